/*
 * Stand-in for Play services' phenotype ExperimentTokens (com.google.android.gms.phenotype), which
 * no registry serves apart from Play services themselves: the experiment tokens a logged event
 * carries, written and read as a safe parcel (fields 2 to 11, held in b to k).
 */
package com.google.android.gms.phenotype;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

import unnamed.SwitchingParcelCreator;

public class ExperimentTokens extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(9);

    /** Picks one of the byte-array-array fields of a token set. */
    public interface TokensSelector {
        byte[][] a(ExperimentTokens tokens);
    }

    /** The user the tokens belong to. */
    public final String b;
    public final byte[] c;
    public final byte[][] d;
    public final byte[][] e;
    public final byte[][] f;
    public final byte[][] g;
    public final int[] h;
    public final byte[][] i;
    public final int[] j;
    public final byte[][] k;

    public ExperimentTokens(String user, byte[] direct, byte[][] d, byte[][] e, byte[][] f,
            byte[][] g, int[] h, byte[][] i, int[] j, byte[][] k) {
        this.b = user;
        this.c = direct;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }

    /**
     * Joins the field the selector picks from each token set, in list order; null when no set has
     * a value for it.
     */
    public static byte[][] a(List tokensList, TokensSelector selector) {
        int count = 0;
        boolean missing = true;
        for (Object item : tokensList) {
            byte[][] selected = item == null ? null : selector.a((ExperimentTokens) item);
            if (selected != null) {
                count += selected.length;
                missing = false;
            }
        }
        if (missing) {
            return null;
        }
        byte[][] merged = new byte[count][];
        int index = 0;
        for (Object item : tokensList) {
            byte[][] selected = item == null ? null : selector.a((ExperimentTokens) item);
            if (selected != null) {
                for (byte[] token : selected) {
                    merged[index++] = token;
                }
            }
        }
        return merged;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, b);
        SafeParcelWriter.writeByteArray(parcel, 3, c);
        SafeParcelWriter.writeByteArrayArray(parcel, 4, d);
        SafeParcelWriter.writeByteArrayArray(parcel, 5, e);
        SafeParcelWriter.writeByteArrayArray(parcel, 6, f);
        SafeParcelWriter.writeByteArrayArray(parcel, 7, g);
        SafeParcelWriter.writeIntArray(parcel, 8, h);
        SafeParcelWriter.writeByteArrayArray(parcel, 9, i);
        SafeParcelWriter.writeIntArray(parcel, 10, j);
        SafeParcelWriter.writeByteArrayArray(parcel, 11, k);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
