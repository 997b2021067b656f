/*
 * Stand-in for Play services' ActivityRecognitionRequest (com.google.android.gms.location), which
 * no registry serves apart from Play services themselves: how often and for whom activity
 * recognition runs, written and read as a safe parcel (fields 1 to 9).
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.TypedParcelableCreator;

public class ActivityRecognitionRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelableCreator(7);
    public final long intervalMillis;
    public final boolean triggerUpdate;
    public final WorkSource workSource;
    public final String tag;
    public final int[] nonDefaultActivityTypes;
    public final boolean requestSensorData;
    public final String accountName;
    public final long maxReportLatencyMillis;
    public final String contextAttributionTag;

    public ActivityRecognitionRequest(long intervalMillis, boolean triggerUpdate, WorkSource workSource, String tag, int[] nonDefaultActivityTypes, boolean requestSensorData, String accountName, long maxReportLatencyMillis, String contextAttributionTag) {
        this.intervalMillis = intervalMillis;
        this.triggerUpdate = triggerUpdate;
        this.workSource = workSource;
        this.tag = tag;
        this.nonDefaultActivityTypes = nonDefaultActivityTypes;
        this.requestSensorData = requestSensorData;
        this.accountName = accountName;
        this.maxReportLatencyMillis = maxReportLatencyMillis;
        this.contextAttributionTag = contextAttributionTag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 1, intervalMillis);
        SafeParcelWriter.writeBoolean(parcel, 2, triggerUpdate);
        SafeParcelWriter.writeParcelable(parcel, 3, workSource, flags);
        SafeParcelWriter.writeString(parcel, 4, tag);
        SafeParcelWriter.writeIntArray(parcel, 5, nonDefaultActivityTypes);
        SafeParcelWriter.writeBoolean(parcel, 6, requestSensorData);
        SafeParcelWriter.writeString(parcel, 7, accountName);
        SafeParcelWriter.writeLong(parcel, 8, maxReportLatencyMillis);
        SafeParcelWriter.writeString(parcel, 9, contextAttributionTag);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
