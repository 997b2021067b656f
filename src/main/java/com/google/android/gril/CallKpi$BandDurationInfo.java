/*
 * Records a band value with a duration in seconds, and serializes them to a Parcel as two ints,
 * band then durationSec. readFromParcel reads them back in that order, and the Parcel constructor
 * relies on it. Both fields start at -1, so an unfilled record prints band=-1 durationSec=-1 from
 * toString.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelableCreatorFactory;

public class CallKpi$BandDurationInfo implements Parcelable {
    public int band = -1;
    public int durationSec = -1;

    public CallKpi$BandDurationInfo(Parcel parcel) {
        readFromParcel(parcel);
    }

    public CallKpi$BandDurationInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(band);
        parcel.writeInt(durationSec);
    }

    public void readFromParcel(Parcel parcel) {
        band = parcel.readInt();
        durationSec = parcel.readInt();
    }
 public static final Parcelable.Creator CREATOR = new ParcelableCreatorFactory(0);

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BandDurationInfo {");
        builder.append(" band=");
        builder.append(this.band);
        builder.append(" durationSec=");
        builder.append(this.durationSec);
        builder.append("}");
        return builder.toString();
    }
}
