/*
 * Stand-in for Play services' SamplerConfigParcelable (com.google.android.gms.clearcut.sampler),
 * which no registry serves apart from Play services themselves: what a sampling decision is asked
 * for: the sampler kind, the rate and the period in days, written and read as a safe parcel
 * (fields 1 to 5).
 */
package com.google.android.gms.clearcut.sampler;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class SamplerConfigParcelable extends AbstractSafeParcelable {
    /** The sampler kind. */
    public final int a;
    /** The sampling rate. */
    public final double b;
    /** The shortest period, in days. */
    public final int c;
    /** The longest period, in days. */
    public final int d;
    public final int options;

    public SamplerConfigParcelable(int a, double b, int c, int d, int options) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.options = options;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof SamplerConfigParcelable)) {
            return false;
        }
        SamplerConfigParcelable other = (SamplerConfigParcelable) object;
        return a == other.a && b == other.b && c == other.c && d == other.d && options == other.options;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b, c, d, options);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, a);
        SafeParcelWriter.writeDouble(parcel, 2, b);
        SafeParcelWriter.writeInt(parcel, 3, c);
        SafeParcelWriter.writeInt(parcel, 4, d);
        SafeParcelWriter.writeInt(parcel, 5, options);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
