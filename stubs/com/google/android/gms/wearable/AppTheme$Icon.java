/*
 * Stand-in for Play services' AppTheme.Icon (com.google.android.gms.wearable), which no registry
 * serves apart from Play services themselves. The icon part of an AppTheme. Its fields are written
 * under the ids that unnamed.TypedParcelCreator(16) reads back: value under 1.
 */
package com.google.android.gms.wearable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.TypedParcelCreator;

public class AppTheme$Icon extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(16);
    public final int value;

    public AppTheme$Icon(int value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.value);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
