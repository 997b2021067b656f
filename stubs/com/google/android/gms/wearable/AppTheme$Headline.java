/*
 * Stand-in for Play services' AppTheme.Headline (com.google.android.gms.wearable), which no
 * registry serves apart from Play services themselves. The headline part of an AppTheme. Its
 * fields are written under the ids that unnamed.TypedParcelCreator(15) reads back: first under 1,
 * second under 2, third under 3.
 */
package com.google.android.gms.wearable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.TypedParcelCreator;

public class AppTheme$Headline extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(15);
    public final int first;
    public final int second;
    public final int third;

    public AppTheme$Headline(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.first);
        SafeParcelWriter.writeInt(parcel, 2, this.second);
        SafeParcelWriter.writeInt(parcel, 3, this.third);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
