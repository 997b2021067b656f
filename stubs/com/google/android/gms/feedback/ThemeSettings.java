/*
 * Stand-in for Play services' ThemeSettings (com.google.android.gms.feedback), which no registry
 * serves apart from Play services themselves: the theme a feedback screen is shown in, written and
 * read as a safe parcel (fields 2 and 3).
 */
package com.google.android.gms.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.ParcelableTypeCreator;

public class ThemeSettings extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableTypeCreator(18);
    public final int theme;
    public final int primaryColor;

    public ThemeSettings(int theme, int primaryColor) {
        this.theme = theme;
        this.primaryColor = primaryColor;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, theme);
        SafeParcelWriter.writeInt(parcel, 3, primaryColor);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
