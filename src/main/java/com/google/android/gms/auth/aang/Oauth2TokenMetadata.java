/*
 * An immutable parcelable holding a Long value and a string list.
 */
package com.google.android.gms.auth.aang;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

import unnamed.AccountParcelableCreator;
import unnamed.ParcelWriter;

public final class Oauth2TokenMetadata extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new AccountParcelableCreator(8);
    public final Long a;
    public final List b;

    public Oauth2TokenMetadata(Long time, List values) {
        this.a = time;
        this.b = values;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        // The boxed Long goes through writeLong as field 1, and the list goes through
        // writeStringList as field 2.
        ParcelWriter.writeLong(parcel, 1, this.a);
        ParcelWriter.writeStringList(parcel, 2, this.b);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
