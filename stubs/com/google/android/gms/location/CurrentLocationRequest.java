/*
 * Stand-in for Play services' CurrentLocationRequest (com.google.android.gms.location), which no
 * registry serves apart from Play services themselves: a request for one fresh location: how old a
 * cached one may be, how long to wait, at what priority, for whom, written and read as a safe
 * parcel (fields 1 to 7 and 9).
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.libs.identity.ClientIdentity;

import unnamed.TypedParcelableCreator;

public class CurrentLocationRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelableCreator(13);
    public final long maxUpdateAgeMillis;
    public final int granularity;
    public final int priority;
    public final long durationMillis;
    public final boolean bypass;
    public final int throttleBehavior;
    public final WorkSource workSource;
    public final ClientIdentity impersonation;

    public CurrentLocationRequest(long maxUpdateAgeMillis, int granularity, int priority, long durationMillis, boolean bypass, int throttleBehavior, WorkSource workSource, ClientIdentity impersonation) {
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
        this.granularity = granularity;
        this.priority = priority;
        this.durationMillis = durationMillis;
        this.bypass = bypass;
        this.throttleBehavior = throttleBehavior;
        this.workSource = workSource;
        this.impersonation = impersonation;
    }

    /** Builds a request; a balanced-power request that waits at most a minute for a fix up to a minute old. */
    public static final class Builder {
        private long maxUpdateAgeMillis = 60000L;
        /**
         * Unlike Play services, whose Builder also has setGranularity, this stub gives no way to
         * set granularity, so every request it builds keeps granularity 0; bypass, throttle
         * behavior and the work source likewise keep the defaults below.
         */
        private int granularity = 0;
        private int priority = Priority.PRIORITY_BALANCED_POWER_ACCURACY;
        private long durationMillis = Long.MAX_VALUE;
        private boolean bypass;
        private int throttleBehavior = 0;
        private WorkSource workSource = new WorkSource();

        public Builder setPriority(int priority) {
            Priority.check(priority);
            this.priority = priority;
            return this;
        }

        public Builder setDurationMillis(long durationMillis) {
            if (durationMillis <= 0) {
                throw new IllegalArgumentException("durationMillis must be greater than 0");
            }
            this.durationMillis = durationMillis;
            return this;
        }

        public Builder setMaxUpdateAgeMillis(long maxUpdateAgeMillis) {
            if (maxUpdateAgeMillis < 0) {
                throw new IllegalArgumentException("maxUpdateAgeMillis must be greater than or equal to 0");
            }
            this.maxUpdateAgeMillis = maxUpdateAgeMillis;
            return this;
        }

        public CurrentLocationRequest build() {
            return new CurrentLocationRequest(maxUpdateAgeMillis, granularity, priority, durationMillis, bypass,
                    throttleBehavior, new WorkSource(workSource), null);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 1, maxUpdateAgeMillis);
        SafeParcelWriter.writeInt(parcel, 2, granularity);
        SafeParcelWriter.writeInt(parcel, 3, priority);
        SafeParcelWriter.writeLong(parcel, 4, durationMillis);
        SafeParcelWriter.writeBoolean(parcel, 5, bypass);
        SafeParcelWriter.writeParcelable(parcel, 6, workSource, flags);
        SafeParcelWriter.writeInt(parcel, 7, throttleBehavior);
        SafeParcelWriter.writeParcelable(parcel, 9, impersonation, flags);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
