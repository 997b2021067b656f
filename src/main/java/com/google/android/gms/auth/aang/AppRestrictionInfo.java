/*
 * An immutable parcelable carrying four strings and a byte array, written in a fixed field order.
 */
package com.google.android.gms.auth.aang;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.AccountParcelableCreator;
import unnamed.ParcelWriter;

public class AppRestrictionInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new AccountParcelableCreator(2);
    public final String a;
    public final String d;
    public final String c;
    public final String e;
    public final byte[] b;

    /**
     * The field letters do not follow parameter order: title goes to c and description goes to d.
     */
    public AppRestrictionInfo(String name, String title, String description, String detail, byte[] data) {
        this.a = name;
        this.d = description;
        this.c = title;
        this.e = detail;
        this.b = data;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        // The ids used are 1, 3, 4, 5 and 6, with 2 unused: a is 1, c (title) is 3, d
        // (description) is 4, e is 5, and b is 6.
        ParcelWriter.writeString(parcel, 1, this.a);
        ParcelWriter.writeString(parcel, 3, this.c);
        ParcelWriter.writeString(parcel, 4, this.d);
        ParcelWriter.writeString(parcel, 5, this.e);
        ParcelWriter.writeByteArray(parcel, 6, this.b);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
