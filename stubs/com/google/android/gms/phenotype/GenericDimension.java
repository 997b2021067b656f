/*
 * Stand-in for Play services' phenotype GenericDimension (com.google.android.gms.phenotype), which
 * no registry serves apart from Play services themselves: a dimension key and its value, written
 * and read as a safe parcel (fields 1 and 2).
 */
package com.google.android.gms.phenotype;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.SwitchingParcelCreator;

public class GenericDimension extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(13);
    public final int key;
    public final int value;

    public GenericDimension(int key, int value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, key);
        SafeParcelWriter.writeInt(parcel, 2, value);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
