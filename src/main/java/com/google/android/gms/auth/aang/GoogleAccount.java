/*
 * An immutable parcelable of three account strings, with value equality that accepts nulls and a
 * toString that prints two of them.
 */
package com.google.android.gms.auth.aang;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Objects;

import java.util.Arrays;

import unnamed.AccountParcelableCreator;
import unnamed.ParcelWriter;

public final class GoogleAccount extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new AccountParcelableCreator(7);
    public final String a;
    public final String b;
    public final String c;

    public GoogleAccount(String obfuscatedGaiaId, String value, String accountName) {
        this.a = obfuscatedGaiaId;
        this.b = value;
        this.c = accountName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoogleAccount)) {
            return false;
        }
        GoogleAccount googleAccount = (GoogleAccount) obj;
        // All three fields are compared with Objects.equals, so null fields are allowed; the
        // same-instance check above returns early.
        return Objects.equals(this.a, googleAccount.a) && Objects.equals(this.c, googleAccount.c) && Objects.equals(this.b, googleAccount.b);
    }

    public final int hashCode() {
        // Hashes the same three fields that equals compares, in the same order.
        return Arrays.hashCode(new Object[]{this.a, this.c, this.b});
    }

    public final String toString() {
        return "Account=" + this.c + ",obfuscated gaiaId=" + this.a;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        // The ids follow constructor order: a is 1, b is 2, c is 3.
        ParcelWriter.writeString(parcel, 1, this.a);
        ParcelWriter.writeString(parcel, 2, this.b);
        ParcelWriter.writeString(parcel, 3, this.c);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
