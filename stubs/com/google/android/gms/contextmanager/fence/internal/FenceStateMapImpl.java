/*
 * Stand-in for Play services' FenceStateMapImpl
 * (com.google.android.gms.contextmanager.fence.internal), which no registry serves apart from Play
 * services themselves: the state of each fence, by key, written and read as a safe parcel (field
 * 2).
 */
package com.google.android.gms.contextmanager.fence.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.ParcelableTypeCreator;

public class FenceStateMapImpl extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableTypeCreator(10);
    public final Bundle states;

    public FenceStateMapImpl(Bundle states) {
        this.states = states;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 2, states);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
