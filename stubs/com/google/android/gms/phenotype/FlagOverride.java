/*
 * Stand-in for Play services' phenotype FlagOverride (com.google.android.gms.phenotype), which no
 * registry serves apart from Play services themselves: a flag value set over a configuration's
 * for one user, written and read as a safe parcel (fields 2 to 5).
 */
package com.google.android.gms.phenotype;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.SwitchingParcelCreator;

public class FlagOverride extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(11);
    public final String configurationName;
    public final String userName;
    public final Flag flag;
    public final boolean committed;

    public FlagOverride(String configurationName, String userName, Flag flag, boolean committed) {
        this.configurationName = configurationName;
        this.userName = userName;
        this.flag = flag;
        this.committed = committed;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, configurationName);
        SafeParcelWriter.writeString(parcel, 3, userName);
        SafeParcelWriter.writeParcelable(parcel, 4, flag, flags);
        SafeParcelWriter.writeBoolean(parcel, 5, committed);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
