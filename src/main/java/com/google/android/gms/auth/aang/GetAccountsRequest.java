/*
 * An immutable request parcelable holding a string, two string lists and two flags, written as ids
 * 1 to 5 in constructor order.
 */
package com.google.android.gms.auth.aang;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

import unnamed.AccountParcelableCreator;
import unnamed.ParcelWriter;

public final class GetAccountsRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new AccountParcelableCreator(4);
    public final String a;
    public final List b;
    public final List c;
    public final boolean d;
    public final boolean e;

    public GetAccountsRequest(String name, List firstList, List secondList, boolean flag, boolean otherFlag) {
        this.a = name;
        this.b = firstList;
        this.c = secondList;
        this.d = flag;
        this.e = otherFlag;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        // Both lists go through writeStringList, so their elements must be Strings, although the
        // fields are raw List.
        ParcelWriter.writeString(parcel, 1, this.a);
        ParcelWriter.writeStringList(parcel, 2, this.b);
        ParcelWriter.writeStringList(parcel, 3, this.c);
        ParcelWriter.writeBoolean(parcel, 4, this.d);
        ParcelWriter.writeBoolean(parcel, 5, this.e);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
