/*
 * Stand-in for Play services' FusedLocationProviderResult
 * (com.google.android.gms.location.internal), which no registry serves apart from Play services
 * themselves: the status of a fused location call, written and read as a safe parcel (field 1).
 */
package com.google.android.gms.location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.SwitchingParcelCreator;

public class FusedLocationProviderResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(2);
    public final Status status;

    public FusedLocationProviderResult(Status status) {
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, status, flags);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
