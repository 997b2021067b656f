/*
 * Stand-in for Play services' ActivityTransition (com.google.android.gms.location), which no
 * registry serves apart from Play services themselves: an activity type and whether the device
 * enters it (0) or leaves it (1), written and read as a safe parcel (fields 1 and 2); its Builder
 * takes both values and refuses to build until each is set.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.TypedParcelableCreator;

public class ActivityTransition extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelableCreator(9);
    public final int activityType;
    public final int transitionType;

    public ActivityTransition(int activityType, int transitionType) {
        this.activityType = activityType;
        this.transitionType = transitionType;
    }

    public int getActivityType() {
        return activityType;
    }

    /** Collects an activity type and a transition type; -1 means not set yet. */
    public static class Builder {
        public int activityType = -1;
        public int transitionType = -1;

        public Builder setTransitionType(int transitionType) {
            this.transitionType = transitionType;
            return this;
        }

        public ActivityTransition build() {
            if (activityType == -1) {
                throw new IllegalStateException("Activity type not set.");
            }
            if (transitionType == -1) {
                throw new IllegalStateException("Activity transition type not set.");
            }
            return new ActivityTransition(activityType, transitionType);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, activityType);
        SafeParcelWriter.writeInt(parcel, 2, transitionType);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
