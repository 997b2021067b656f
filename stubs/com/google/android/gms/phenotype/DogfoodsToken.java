/*
 * Stand-in for Play services' phenotype DogfoodsToken (com.google.android.gms.phenotype), which no
 * registry serves apart from Play services themselves: one token, written and read as a safe
 * parcel (field 2).
 */
package com.google.android.gms.phenotype;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class DogfoodsToken extends AbstractSafeParcelable {
    public final byte[] token;

    public DogfoodsToken(byte[] token) {
        this.token = token;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeByteArray(parcel, 2, token);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
