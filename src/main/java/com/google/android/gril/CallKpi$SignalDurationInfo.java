/*
 * Pairs a signal level with a duration in seconds, serialized as two ints, level then durationSec.
 * readFromParcel, which the Parcel constructor calls, reads them back in the same order. Both
 * start at -1. Its layout matches the band and RAT duration records, so the three differ only in
 * what the first int holds.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelableCreatorFactory;

public class CallKpi$SignalDurationInfo implements Parcelable {
    public int level = -1;
    public int durationSec = -1;

    public CallKpi$SignalDurationInfo(Parcel parcel) {
        readFromParcel(parcel);
    }

    public CallKpi$SignalDurationInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(level);
        parcel.writeInt(durationSec);
    }

    public void readFromParcel(Parcel parcel) {
        level = parcel.readInt();
        durationSec = parcel.readInt();
    }
 public static final Parcelable.Creator CREATOR = new ParcelableCreatorFactory(9);

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SignalDurationInfo {");
        builder.append(" level=");
        builder.append(this.level);
        builder.append(" durationSec=");
        builder.append(this.durationSec);
        builder.append("}");
        return builder.toString();
    }
}
