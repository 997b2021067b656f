/*
 * Stand-in for Play services' phenotype Configurations (com.google.android.gms.phenotype), which
 * no registry serves apart from Play services themselves: the configurations a package gets in one
 * snapshot, with the tokens that name the snapshot, written and read as a safe parcel (fields 2
 * to 7).
 */
package com.google.android.gms.phenotype;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.SwitchingParcelCreator;

public class Configurations extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(7);
    /** Names the snapshot; committing it commits this token. */
    public final String snapshotToken;
    public final String serverToken;
    /** The configurations, one a flag type. */
    public final Configuration[] d;
    /** True when the configurations hold only the flags changed since the last commit. */
    public final boolean isDelta;
    public final byte[] experimentToken;
    public final long configHash;

    public Configurations(String snapshotToken, String serverToken, Configuration[] configurations,
            boolean isDelta, byte[] experimentToken, long configHash) {
        this.snapshotToken = snapshotToken;
        this.serverToken = serverToken;
        this.d = configurations;
        this.isDelta = isDelta;
        this.experimentToken = experimentToken;
        this.configHash = configHash;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, snapshotToken);
        SafeParcelWriter.writeString(parcel, 3, serverToken);
        SafeParcelWriter.writeTypedArray(parcel, 4, d, flags);
        SafeParcelWriter.writeBoolean(parcel, 5, isDelta);
        SafeParcelWriter.writeByteArray(parcel, 6, experimentToken);
        SafeParcelWriter.writeLong(parcel, 7, configHash);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
