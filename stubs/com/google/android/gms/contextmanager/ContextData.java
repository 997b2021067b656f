/*
 * Stand-in for Play services' ContextData (com.google.android.gms.contextmanager), which no
 * registry serves apart from Play services themselves: one piece of context data, as bytes,
 * written and read as a safe parcel (field 2).
 */
package com.google.android.gms.contextmanager;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.ParcelableTypeCreator;

public class ContextData extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableTypeCreator(6);
    public final byte[] data;

    public ContextData(byte[] data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeByteArray(parcel, 2, data);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
