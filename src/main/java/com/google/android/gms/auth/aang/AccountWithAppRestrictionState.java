/*
 * Pairs a GoogleAccount with an AppRestrictionState as an immutable parcelable, with value
 * equality, a readable toString and a two-field parcel layout.
 */
package com.google.android.gms.auth.aang;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Objects;

import unnamed.AccountParcelableCreator;
import unnamed.ParcelWriter;

public class AccountWithAppRestrictionState extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new AccountParcelableCreator(1);
    public final GoogleAccount a;
    public final AppRestrictionState b;

    public AccountWithAppRestrictionState(GoogleAccount googleAccount, AppRestrictionState appRestrictionState) {
        this.a = googleAccount;
        this.b = appRestrictionState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountWithAppRestrictionState)) {
            return false;
        }
        AccountWithAppRestrictionState accountWithAppRestrictionState = (AccountWithAppRestrictionState) obj;
        // Calls equals on this object's own fields, so a and b must be non-null here; the other
        // object's fields may be null.
        return this.a.equals(accountWithAppRestrictionState.a) && this.b.equals(accountWithAppRestrictionState.b);
    }

    public final int hashCode() {
        // Objects.hash accepts nulls and combines the same two fields that equals checks.
        return Objects.hash(new Object[]{this.a, this.b});
    }

    public final String toString() {
        return String.format("AccountWithAppRestrictionState{googleAccount=%s, appRestrictionState=%s}", new Object[]{this.a, this.b});
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        // Both parts are written as nested parcelables under ids 1 and 2, and the caller's write
        // flags i are passed through to each.
        ParcelWriter.writeParcelable(parcel, 1, this.a, i);
        ParcelWriter.writeParcelable(parcel, 2, this.b, i);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
