/*
 * Pairs a handover type code with its latency in milliseconds, and copies both through a Parcel as
 * two ints, type first; readFromParcel reads them back in that order. Both start at -1.
 * HandoverInfo keeps a list of these and reloads them with this class's class loader.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelableCreatorFactory;

public class CallKpi$HandoverSuccess implements Parcelable {
    public int type = -1;
    public int latencyMs = -1;

    public CallKpi$HandoverSuccess(Parcel parcel) {
        readFromParcel(parcel);
    }

    public CallKpi$HandoverSuccess() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(type);
        parcel.writeInt(latencyMs);
    }

    public void readFromParcel(Parcel parcel) {
        type = parcel.readInt();
        latencyMs = parcel.readInt();
    }
 public static final Parcelable.Creator CREATOR = new ParcelableCreatorFactory(6);

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("HandoverSuccess {");
        builder.append(" type=");
        builder.append(this.type);
        builder.append(" latencyMs=");
        builder.append(this.latencyMs);
        builder.append("}");
        return builder.toString();
    }
}
