/*
 * Holds call audio timing figures and a list of audio interruptions, and moves them across a
 * Parcel. writeToParcel and readFromParcel must use the same field order, and here the
 * interruption list sits between the second and third latency ints. The Parcel constructor simply
 * delegates to readFromParcel. The three latency ints start at -1 rather than 0.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import unnamed.IndexedParcelableCreator;

public class CallKpi$AudioInfo implements Parcelable {
    public boolean isMt;
    public int setupLatencyMs = -1;
    public int imsSetupToFirstTxPktLatencyMs = -1;
    public int imsConnectToFirstRxPktLatencyMs = -1;
    /**
     * Stays null after the no-argument constructor, so toString prints null for it; after
     * readFromParcel it always refers to a fresh list.
     */
    public List<CallKpi$AudioInterrupt> audioInterrupt;

    public CallKpi$AudioInfo() {
    }

    public CallKpi$AudioInfo(Parcel parcel) {
        readFromParcel(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBoolean(isMt);
        parcel.writeInt(setupLatencyMs);
        parcel.writeInt(imsSetupToFirstTxPktLatencyMs);
        // The list is written before imsConnectToFirstRxPktLatencyMs, not after all the ints, and
        // readFromParcel reads it at the same point; moving it on one side only would shift every
        // later value.
        parcel.writeList(this.audioInterrupt);
        parcel.writeInt(imsConnectToFirstRxPktLatencyMs);
    }

    public void readFromParcel(Parcel parcel) {
        isMt = parcel.readBoolean();
        setupLatencyMs = parcel.readInt();
        imsSetupToFirstTxPktLatencyMs = parcel.readInt();
        // A new list is assigned first because readList appends into the list it is given;
        // elements are loaded through the AudioInterrupt class loader.
        this.audioInterrupt = new ArrayList();
        parcel.readList(this.audioInterrupt, CallKpi$AudioInterrupt.class.getClassLoader());
        imsConnectToFirstRxPktLatencyMs = parcel.readInt();
    }
 public static final Parcelable.Creator CREATOR = new IndexedParcelableCreator(20);

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AudioInfo {");
        builder.append(" isMt=");
        builder.append(this.isMt);
        builder.append(" setupLatencyMs=");
        builder.append(this.setupLatencyMs);
        builder.append(" imsSetupToFirstTxPktLatencyMs=");
        builder.append(this.imsSetupToFirstTxPktLatencyMs);
        builder.append(" imsConnectToFirstRxPktLatencyMs=");
        builder.append(this.imsConnectToFirstRxPktLatencyMs);
        builder.append(" audioInterrupt=");
        builder.append(this.audioInterrupt);
        builder.append("}");
        return builder.toString();
    }
}
