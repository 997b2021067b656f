/*
 * Carries uplink and downlink BLER status codes and copies them through a Parcel as two ints,
 * uplink first; readFromParcel reads them in the same order. Both fields start at 0, unlike the -1
 * defaults of the CallKpi records. toString labels the object BlerStatus rather than using the
 * class's own name, so log searches must use that label.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelableCreator;

public class RadioLinkConditionInfo$BlerInd implements Parcelable {
    public int uplinkBlerStatus;
    public int downlinkBlerStatus;

    public RadioLinkConditionInfo$BlerInd(Parcel parcel) {
        readFromParcel(parcel);
    }

    public RadioLinkConditionInfo$BlerInd() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(uplinkBlerStatus);
        parcel.writeInt(downlinkBlerStatus);
    }

    public void readFromParcel(Parcel parcel) {
        uplinkBlerStatus = parcel.readInt();
        downlinkBlerStatus = parcel.readInt();
    }
 public static final Parcelable.Creator CREATOR = new ParcelableCreator(2);

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BlerStatus {");
        builder.append(" uplinkBlerStatus=");
        builder.append(this.uplinkBlerStatus);
        builder.append(" downlinkBlerStatus=");
        builder.append(this.downlinkBlerStatus);
        builder.append("}");
        return builder.toString();
    }
}
