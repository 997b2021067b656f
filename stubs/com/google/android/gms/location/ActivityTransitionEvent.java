/*
 * Stand-in for Play services' ActivityTransitionEvent (com.google.android.gms.location), which no
 * registry serves apart from Play services themselves: the device entering or leaving an activity,
 * and when, written and read as a safe parcel (fields 1 to 3).
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.TypedParcelableCreator;

public class ActivityTransitionEvent extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelableCreator(10);
    public final int activityType;
    public final int transitionType;
    public final long elapsedRealtimeNanos;

    public ActivityTransitionEvent(int activityType, int transitionType, long elapsedRealtimeNanos) {
        this.activityType = activityType;
        this.transitionType = transitionType;
        this.elapsedRealtimeNanos = elapsedRealtimeNanos;
    }

    public int getActivityType() {
        return activityType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, activityType);
        SafeParcelWriter.writeInt(parcel, 2, transitionType);
        SafeParcelWriter.writeLong(parcel, 3, elapsedRealtimeNanos);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
