/*
 * Stand-in for Play services' FastPairAccountKeyParcelable
 * (com.google.android.gms.wearable.internal), which no registry serves apart from Play services
 * themselves. A Fast Pair account key. Its fields are written under the ids that
 * unnamed.TypedParcelCreator2(17) reads back: accountKey under 1.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.TypedParcelCreator2;

public class FastPairAccountKeyParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator2(17);
    public final byte[] accountKey;

    public FastPairAccountKeyParcelable(byte[] accountKey) {
        this.accountKey = accountKey;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeByteArray(parcel, 1, this.accountKey);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
