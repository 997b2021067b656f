/*
 * Stand-in for Play services' ElCapitanOptions (com.google.android.gms.usagereporting), which no
 * registry serves apart from Play services themselves: an on/off option with a value, written and
 * read as a safe parcel (fields 2 and 3).
 */
package com.google.android.gms.usagereporting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.TypedParcelCreator;

public class ElCapitanOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(6);
    public final boolean enabled;
    public final int value;

    public ElCapitanOptions(boolean enabled, int value) {
        this.enabled = enabled;
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 2, enabled);
        SafeParcelWriter.writeInt(parcel, 3, value);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
