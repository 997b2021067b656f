/*
 * Stand-in for Play services' AppTheme.Description (com.google.android.gms.wearable), which no
 * registry serves apart from Play services themselves. The description part of an AppTheme. Its
 * fields are written under the ids that unnamed.TypedParcelCreator(14) reads back: first under 1,
 * second under 2.
 */
package com.google.android.gms.wearable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.TypedParcelCreator;

public class AppTheme$Description extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(14);
    public final int first;
    public final int second;

    public AppTheme$Description(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.first);
        SafeParcelWriter.writeInt(parcel, 2, this.second);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
