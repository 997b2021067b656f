/*
 * Holds one token result as an immutable parcelable: a non-empty token, a Long, two flags, a list,
 * an extra string and a version number. equals and hashCode use the same six fields and leave out
 * the version. writeToParcel writes all seven fields under ids 1 to 7.
 */
package com.google.android.gms.auth;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Objects;

import java.util.Arrays;
import java.util.List;

import unnamed.Checks;
import unnamed.CoreParcelableCreator;
import unnamed.ParcelWriter;

public class TokenData extends AbstractSafeParcelable implements ReflectedParcelable {
    public static final Parcelable.Creator CREATOR = new CoreParcelableCreator(19);
    final int a;
    public final String b;
    public final Long c;
    public final boolean d;
    public final boolean e;
    public final List f;
    public final String g;

    public TokenData(int version, String token, Long expiration, boolean flag, boolean otherFlag, List values, String extra) {
        this.a = version;
        Checks.checkNotEmpty(token);
        this.b = token;
        this.c = expiration;
        this.d = flag;
        this.e = otherFlag;
        this.f = values;
        this.g = extra;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof TokenData)) {
            return false;
        }
        TokenData tokenData = (TokenData) obj;
        // Version a is not compared, so two objects that differ only in version are equal;
        // TextUtils.equals and Objects.equals both accept nulls.
        return TextUtils.equals(this.b, tokenData.b) && Objects.equals(this.c, tokenData.c) && this.d == tokenData.d && this.e == tokenData.e && Objects.equals(this.f, tokenData.f) && Objects.equals(this.g, tokenData.g);
    }

    public final int hashCode() {
        // Hashes exactly the six fields that equals compares, so equal objects get equal hashes.
        return Arrays.hashCode(new Object[]{this.b, this.c, Boolean.valueOf(this.d), Boolean.valueOf(this.e), this.f, this.g});
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // The field ids are what a parcel reader matches on, so renumbering one changes the wire
        // format; the returned header position is needed by finishObjectHeader to close the
        // object.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.a);
        ParcelWriter.writeString(parcel, 2, this.b);
        ParcelWriter.writeLong(parcel, 3, this.c);
        ParcelWriter.writeBoolean(parcel, 4, this.d);
        ParcelWriter.writeBoolean(parcel, 5, this.e);
        ParcelWriter.writeStringList(parcel, 6, this.f);
        ParcelWriter.writeString(parcel, 7, this.g);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
