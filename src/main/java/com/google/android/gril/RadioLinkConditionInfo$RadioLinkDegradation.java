/*
 * Holds a degraded flag and a degradation event code, and moves them through a Parcel as a boolean
 * followed by an int. readFromParcel reads them in the same order, and the Parcel constructor
 * delegates to it. isDegraded starts false and degradationEvent starts at -1, so a default object
 * prints isDegraded=false degradationEvent=-1. readFromParcel overwrites both fields, so reusing
 * an object discards its previous values.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelableCreator;

public class RadioLinkConditionInfo$RadioLinkDegradation implements Parcelable {
    public boolean isDegraded;
    public int degradationEvent = -1;

    public RadioLinkConditionInfo$RadioLinkDegradation(Parcel parcel) {
        readFromParcel(parcel);
    }

    public RadioLinkConditionInfo$RadioLinkDegradation() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBoolean(isDegraded);
        parcel.writeInt(degradationEvent);
    }

    public void readFromParcel(Parcel parcel) {
        isDegraded = parcel.readBoolean();
        degradationEvent = parcel.readInt();
    }
 public static final Parcelable.Creator CREATOR = new ParcelableCreator(3);

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RadioLinkDegradation {");
        builder.append(" isDegraded=");
        builder.append(this.isDegraded);
        builder.append(" degradationEvent=");
        builder.append(this.degradationEvent);
        builder.append("}");
        return builder.toString();
    }
}
