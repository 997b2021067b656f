/*
 * Stand-in for Play services' ND4CSettings (com.google.android.gms.googlehelp), which no registry
 * serves apart from Play services themselves: a help setting, written and read as a safe parcel
 * (fields 2 and 3).
 */
package com.google.android.gms.googlehelp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.TypedParcelableCreator;

public class ND4CSettings extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelableCreator(1);
    public final boolean enabled;
    public final String value;

    public ND4CSettings(boolean enabled, String value) {
        this.enabled = enabled;
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 2, enabled);
        SafeParcelWriter.writeString(parcel, 3, value);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
