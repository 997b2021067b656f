/*
 * Stand-in for Play services' TogglingData (com.google.android.gms.googlehelp.internal.common),
 * which no registry serves apart from Play services themselves: texts of a help toggle, written
 * and read as a safe parcel (fields 2 to 4).
 */
package com.google.android.gms.googlehelp.internal.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.TypedParcelableCreator;

public class TogglingData extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelableCreator(4);
    public final String first;
    public final String second;
    public final String third;

    public TogglingData(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, first);
        SafeParcelWriter.writeString(parcel, 3, second);
        SafeParcelWriter.writeString(parcel, 4, third);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
