/*
 * Stand-in for Play services' ResolveAccountRequest (com.google.android.gms.common.internal),
 * which no registry serves apart from Play services themselves: a request to resolve the account a
 * client signs in with, written and read as a safe parcel (fields 1 to 4).
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.ParcelableTypeCreator;

public class ResolveAccountRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableTypeCreator(2);
    public final int version;
    public final Account account;
    public final int sessionId;
    public final GoogleSignInAccount signInAccountHint;

    public ResolveAccountRequest(int version, Account account, int sessionId, GoogleSignInAccount signInAccountHint) {
        this.version = version;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccountHint = signInAccountHint;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.writeParcelable(parcel, 2, account, flags);
        SafeParcelWriter.writeInt(parcel, 3, sessionId);
        SafeParcelWriter.writeParcelable(parcel, 4, signInAccountHint, flags);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
