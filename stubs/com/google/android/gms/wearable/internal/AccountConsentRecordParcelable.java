/*
 * Stand-in for Play services' AccountConsentRecordParcelable
 * (com.google.android.gms.wearable.internal), which no registry serves apart from Play services
 * themselves. One account's consent: the account and whether it consented. Its fields are written
 * under the ids that unnamed.TypedParcelCreator(18) reads back: account under 1, consented under
 * 2.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.TypedParcelCreator;

public class AccountConsentRecordParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(18);
    public final String account;
    public final boolean consented;

    public AccountConsentRecordParcelable(String account, boolean consented) {
        this.account = account;
        this.consented = consented;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.account);
        SafeParcelWriter.writeBoolean(parcel, 2, this.consented);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
