/*
 * Stand-in for Play services' LocationAvailability (com.google.android.gms.location), which no
 * registry serves apart from Play services themselves: whether locations can be had (status below
 * 1000), written and read as a safe parcel (field 4).
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.TypedParcelableCreator;

public class LocationAvailability extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelableCreator(18);
    public final int status;

    public LocationAvailability(int status) {
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 4, status);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
