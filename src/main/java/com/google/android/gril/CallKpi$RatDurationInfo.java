/*
 * Pairs a RAT value with a duration in seconds, written to and read from a Parcel as two ints, rat
 * then durationSec. The Parcel constructor fills the object through readFromParcel. Both fields
 * default to -1, which toString prints unchanged for an object that was never filled.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelableCreatorFactory;

public class CallKpi$RatDurationInfo implements Parcelable {
    public int rat = -1;
    public int durationSec = -1;

    public CallKpi$RatDurationInfo(Parcel parcel) {
        readFromParcel(parcel);
    }

    public CallKpi$RatDurationInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(rat);
        parcel.writeInt(durationSec);
    }

    public void readFromParcel(Parcel parcel) {
        rat = parcel.readInt();
        durationSec = parcel.readInt();
    }
 public static final Parcelable.Creator CREATOR = new ParcelableCreatorFactory(7);

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RatDurationInfo {");
        builder.append(" rat=");
        builder.append(this.rat);
        builder.append(" durationSec=");
        builder.append(this.durationSec);
        builder.append("}");
        return builder.toString();
    }
}
