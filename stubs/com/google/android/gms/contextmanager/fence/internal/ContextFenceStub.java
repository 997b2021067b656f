/*
 * Stand-in for Play services' ContextFenceStub
 * (com.google.android.gms.contextmanager.fence.internal), which no registry serves apart from Play
 * services themselves: a fence described by its bytes, written and read as a safe parcel (field
 * 2).
 */
package com.google.android.gms.contextmanager.fence.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.awareness.fence.AwarenessFence;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.ParcelableTypeCreator;

public class ContextFenceStub extends AwarenessFence {
    public static final Parcelable.Creator CREATOR = new ParcelableTypeCreator(8);
    public final byte[] fenceBytes;

    public ContextFenceStub(byte[] fenceBytes) {
        this.fenceBytes = fenceBytes;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeByteArray(parcel, 2, fenceBytes);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
