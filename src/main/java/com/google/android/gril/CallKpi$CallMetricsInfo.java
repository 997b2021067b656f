/*
 * Holds a call end reason, whether the call was active, and six timer status codes. They move
 * through a Parcel in declaration order: one int, one boolean, then six ints. readFromParcel
 * mirrors writeToParcel line for line, and the Parcel constructor delegates to it. All ints start
 * at -1 and wasCallActive starts false.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelableCreatorFactory;

public class CallKpi$CallMetricsInfo implements Parcelable {
    public int callEndReason = -1;
    /**
     * Written as a boolean between two ints; readFromParcel must read it with readBoolean at the
     * same position, or the six timer fields after it are read from the wrong offsets.
     */
    public boolean wasCallActive = false;
    public int tcallTimerStatus = -1;
    public int timerbTimerStatus = -1;
    public int qosTimerStatus = -1;
    public int ringbackTimerStatus = -1;
    public int emcTimerStatus = -1;
    public int emcAnswerTimerStatus = -1;

    public CallKpi$CallMetricsInfo(Parcel parcel) {
        readFromParcel(parcel);
    }

    public CallKpi$CallMetricsInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(callEndReason);
        parcel.writeBoolean(wasCallActive);
        parcel.writeInt(tcallTimerStatus);
        parcel.writeInt(timerbTimerStatus);
        parcel.writeInt(qosTimerStatus);
        parcel.writeInt(ringbackTimerStatus);
        parcel.writeInt(emcTimerStatus);
        parcel.writeInt(emcAnswerTimerStatus);
    }

    /**
     * Overwrites every field in place, so calling it on an existing object replaces earlier values
     * rather than merging them. The Parcel's read position must sit at the start of a record
     * written by writeToParcel.
     */
    public void readFromParcel(Parcel parcel) {
        callEndReason = parcel.readInt();
        wasCallActive = parcel.readBoolean();
        tcallTimerStatus = parcel.readInt();
        timerbTimerStatus = parcel.readInt();
        qosTimerStatus = parcel.readInt();
        ringbackTimerStatus = parcel.readInt();
        emcTimerStatus = parcel.readInt();
        emcAnswerTimerStatus = parcel.readInt();
    }
 public static final Parcelable.Creator CREATOR = new ParcelableCreatorFactory(3);

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CallMetricsInfo {");
        builder.append(" callEndReason=");
        builder.append(this.callEndReason);
        builder.append(" wasCallActive=");
        builder.append(this.wasCallActive);
        builder.append(" tcallTimerStatus=");
        builder.append(this.tcallTimerStatus);
        builder.append(" timerbTimerStatus=");
        builder.append(this.timerbTimerStatus);
        builder.append(" qosTimerStatus=");
        builder.append(this.qosTimerStatus);
        builder.append(" ringbackTimerStatus=");
        builder.append(this.ringbackTimerStatus);
        builder.append(" emcTimerStatus=");
        builder.append(this.emcTimerStatus);
        builder.append(" emcAnswerTimerStatus=");
        builder.append(this.emcAnswerTimerStatus);
        builder.append("}");
        return builder.toString();
    }
}
