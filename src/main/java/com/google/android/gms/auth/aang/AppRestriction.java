/*
 * An immutable parcelable that pairs an AppRestrictionState with an AppRestrictionInfo; it defines
 * no equals, so instances compare by identity.
 */
package com.google.android.gms.auth.aang;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.AccountParcelableCreator;
import unnamed.ParcelWriter;

public class AppRestriction extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new AccountParcelableCreator(0);
    public final AppRestrictionState a;
    public final AppRestrictionInfo b;

    public AppRestriction(AppRestrictionState appRestrictionState, AppRestrictionInfo appRestrictionInfo) {
        this.a = appRestrictionState;
        this.b = appRestrictionInfo;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        // Writes the state as field 1 and the info as field 2, passing the caller's flags to each.
        ParcelWriter.writeParcelable(parcel, 1, this.a, i);
        ParcelWriter.writeParcelable(parcel, 2, this.b, i);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
