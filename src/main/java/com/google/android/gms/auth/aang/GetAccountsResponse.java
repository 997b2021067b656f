/*
 * An immutable response parcelable carrying two lists, each written as a typed list.
 */
package com.google.android.gms.auth.aang;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

import unnamed.AccountParcelableCreator;
import unnamed.ParcelWriter;

public final class GetAccountsResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new AccountParcelableCreator(5);
    public final List a;
    public final List b;

    public GetAccountsResponse(List firstList, List secondList) {
        this.a = firstList;
        this.b = secondList;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        // writeTypedList needs Parcelable elements, and the raw List type does not enforce this,
        // so both lists must hold parcelables.
        ParcelWriter.writeTypedList(parcel, 1, this.a);
        ParcelWriter.writeTypedList(parcel, 2, this.b);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
