/*
 * Stand-in for Play services' SafetyOptions (com.google.android.gms.usagereporting), which no
 * registry serves apart from Play services themselves: the safety options of usage reporting,
 * written and read as a safe parcel (fields 2 to 4).
 */
package com.google.android.gms.usagereporting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.TypedParcelCreator;

public class SafetyOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(7);
    public final boolean first;
    public final boolean second;
    public final int value;

    public SafetyOptions(boolean first, boolean second, int value) {
        this.first = first;
        this.second = second;
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 2, first);
        SafeParcelWriter.writeBoolean(parcel, 3, second);
        SafeParcelWriter.writeInt(parcel, 4, value);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
