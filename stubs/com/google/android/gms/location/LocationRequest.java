/*
 * Stand-in for Play services' LocationRequest (com.google.android.gms.location), which no registry
 * serves apart from Play services themselves: a request for location updates: the priority and how
 * often, written and read as a safe parcel (fields 1 to 4).
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Holds four settings of a location request and moves them through a safe parcel; fields missing
 * from the parcel read back as the defaults set in createFromParcel.
 */
public class LocationRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new LocationRequestCreator();

    public final int priority;
    public final long intervalMillis;
    public final long minUpdateIntervalMillis;
    public final long maxUpdateAgeMillis;

    public LocationRequest(int priority, long intervalMillis, long minUpdateIntervalMillis, long maxUpdateAgeMillis) {
        this.priority = priority;
        this.intervalMillis = intervalMillis;
        this.minUpdateIntervalMillis = minUpdateIntervalMillis;
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
    }

    private static final class LocationRequestCreator implements Parcelable.Creator<LocationRequest> {
        @Override
        public LocationRequest createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int priority = Priority.PRIORITY_BALANCED_POWER_ACCURACY;
            long interval = 3600000L;
            long minInterval = 600000L;
            long maxAge = -1L;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        priority = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        interval = SafeParcelReader.readLong(parcel, header);
                        break;
                    case 3:
                        minInterval = SafeParcelReader.readLong(parcel, header);
                        break;
                    case 4:
                        maxAge = SafeParcelReader.readLong(parcel, header);
                        break;
                    default:
                        // Other field ids are skipped, so settings the public class also carries,
                        // such as an expiry time or an update count, are lost on reading.
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new LocationRequest(priority, interval, minInterval, maxAge);
        }

        @Override
        public LocationRequest[] newArray(int size) {
            return new LocationRequest[size];
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, priority);
        SafeParcelWriter.writeLong(parcel, 2, intervalMillis);
        SafeParcelWriter.writeLong(parcel, 3, minUpdateIntervalMillis);
        SafeParcelWriter.writeLong(parcel, 4, maxUpdateAgeMillis);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
