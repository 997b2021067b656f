/*
 * Stand-in for Play services' FenceUpdateRequestImpl
 * (com.google.android.gms.contextmanager.fence.internal), which no registry serves apart from Play
 * services themselves: the fence changes of one update call, written and read as a safe parcel
 * (field 2).
 */
package com.google.android.gms.contextmanager.fence.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

import unnamed.ParcelableTypeCreator;

public class FenceUpdateRequestImpl extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableTypeCreator(11);
    public final List<UpdateFenceOperation> operations;

    public FenceUpdateRequestImpl(List<UpdateFenceOperation> operations) {
        this.operations = operations;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList(parcel, 2, operations);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
