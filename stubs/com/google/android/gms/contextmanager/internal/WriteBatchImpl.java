/*
 * Stand-in for Play services' WriteBatchImpl (com.google.android.gms.contextmanager.internal),
 * which no registry serves apart from Play services themselves: context data written in one batch,
 * written and read as a safe parcel (field 3).
 */
package com.google.android.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.contextmanager.ContextData;

import java.util.List;

import unnamed.ParcelableTypeCreator;

public class WriteBatchImpl extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableTypeCreator(14);
    public final List<ContextData> data;

    public WriteBatchImpl(List<ContextData> data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList(parcel, 3, data);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
