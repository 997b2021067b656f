/*
 * Stand-in for Play services' phenotype FlagOverrides (com.google.android.gms.phenotype), which no
 * registry serves apart from Play services themselves: a list of FlagOverride, written and read as
 * a safe parcel (field 2).
 */
package com.google.android.gms.phenotype;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

import unnamed.SwitchingParcelCreator;

public class FlagOverrides extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(12);
    public final List<FlagOverride> overrides;

    public FlagOverrides(List<FlagOverride> overrides) {
        this.overrides = overrides;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList(parcel, 2, overrides);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
