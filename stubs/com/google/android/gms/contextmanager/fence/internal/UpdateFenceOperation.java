/*
 * Stand-in for Play services' UpdateFenceOperation
 * (com.google.android.gms.contextmanager.fence.internal), which no registry serves apart from Play
 * services themselves: one change to the registered fences (type 2 adds a fence, type 4 removes
 * the fences of a pending intent), written and read as a safe parcel (fields 2 to 8).
 */
package com.google.android.gms.contextmanager.fence.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.ParcelableTypeCreator;

public class UpdateFenceOperation extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableTypeCreator(12);
    public final int type;
    public final ContextFenceRegistrationStub registration;
    public final IBinder listener;
    public final PendingIntent pendingIntent;
    public final String fenceKey;
    public final long startTimeMillis;
    public final long endTimeMillis;

    public UpdateFenceOperation(int type, ContextFenceRegistrationStub registration, IBinder listener, PendingIntent pendingIntent, String fenceKey, long startTimeMillis, long endTimeMillis) {
        this.type = type;
        this.registration = registration;
        this.listener = listener;
        this.pendingIntent = pendingIntent;
        this.fenceKey = fenceKey;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
    }

    public UpdateFenceOperation(int type, ContextFenceRegistrationStub registration, PendingIntent pendingIntent) {
        this(type, registration, null, pendingIntent, null, -1L, -1L);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, type);
        SafeParcelWriter.writeParcelable(parcel, 3, registration, flags);
        SafeParcelWriter.writeIBinder(parcel, 4, listener);
        SafeParcelWriter.writeParcelable(parcel, 5, pendingIntent, flags);
        SafeParcelWriter.writeString(parcel, 6, fenceKey);
        SafeParcelWriter.writeLong(parcel, 7, startTimeMillis);
        SafeParcelWriter.writeLong(parcel, 8, endTimeMillis);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
