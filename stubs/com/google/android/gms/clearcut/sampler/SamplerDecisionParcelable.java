/*
 * Stand-in for Play services' SamplerDecisionParcelable (com.google.android.gms.clearcut.sampler),
 * which no registry serves apart from Play services themselves: the sampling service's decision
 * for a sampler config, and until when it holds, written and read as a safe parcel (fields 1 and
 * 2).
 */
package com.google.android.gms.clearcut.sampler;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.time.Instant;

public class SamplerDecisionParcelable extends AbstractSafeParcelable {
    /** The decision. */
    public final int a;
    /** When the decision stops holding, in milliseconds since the epoch. */
    public final long expiryMillis;

    public SamplerDecisionParcelable(int a, long expiryMillis) {
        this.a = a;
        this.expiryMillis = expiryMillis;
    }

    /** When the decision stops holding. */
    public Instant a() {
        return Instant.ofEpochMilli(expiryMillis);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, a);
        SafeParcelWriter.writeLong(parcel, 2, expiryMillis);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
