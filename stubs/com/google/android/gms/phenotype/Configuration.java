/*
 * Stand-in for Play services' phenotype Configuration (com.google.android.gms.phenotype), which no
 * registry serves apart from Play services themselves: the flags of one flag type, and the names
 * of flags to delete, written and read as a safe parcel (fields 2 to 4).
 */
package com.google.android.gms.phenotype;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.SwitchingParcelCreator;

public class Configuration extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(6);
    public final int flagType;
    /** The flags. */
    public final Flag[] b;
    public final String[] deleteFlags;

    public Configuration(int flagType, Flag[] flags, String[] deleteFlags) {
        this.flagType = flagType;
        this.b = flags;
        this.deleteFlags = deleteFlags;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, flagType);
        SafeParcelWriter.writeTypedArray(parcel, 3, b, flags);
        SafeParcelWriter.writeStringArray(parcel, 4, deleteFlags);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
