/*
 * Stand-in for Play services' ContextFenceRegistrationStub
 * (com.google.android.gms.contextmanager.fence.internal), which no registry serves apart from Play
 * services themselves: a fence registered under a key, written and read as a safe parcel (fields 2
 * to 4).
 */
package com.google.android.gms.contextmanager.fence.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.ParcelableTypeCreator;

public class ContextFenceRegistrationStub extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableTypeCreator(7);
    public final String fenceKey;
    public final ContextFenceStub fence;
    public final long registrationTimeMillis;

    public ContextFenceRegistrationStub(String fenceKey, ContextFenceStub fence, long registrationTimeMillis) {
        this.fenceKey = fenceKey;
        this.fence = fence;
        this.registrationTimeMillis = registrationTimeMillis;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, fenceKey);
        SafeParcelWriter.writeParcelable(parcel, 3, fence, flags);
        SafeParcelWriter.writeLong(parcel, 4, registrationTimeMillis);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
