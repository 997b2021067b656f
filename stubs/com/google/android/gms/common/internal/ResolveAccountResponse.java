/*
 * Stand-in for Play services' ResolveAccountResponse (com.google.android.gms.common.internal),
 * which no registry serves apart from Play services themselves: the account a sign-in resolved to:
 * a binder to reach the account, and the connection outcome, written and read as a safe parcel
 * (fields 1 to 5).
 */
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.AccountHandle;
import unnamed.ParcelableTypeCreator;

public class ResolveAccountResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableTypeCreator(3);
    public final int version;
    public final IBinder accountAccessor;
    /** The outcome of resolving the account. */
    public final ConnectionResult c;
    public final boolean saveDefaultAccount;
    public final boolean isFromCrossClientAuth;

    public ResolveAccountResponse(int version, IBinder accountAccessor, ConnectionResult c, boolean saveDefaultAccount, boolean isFromCrossClientAuth) {
        this.version = version;
        this.accountAccessor = accountAccessor;
        this.c = c;
        this.saveDefaultAccount = saveDefaultAccount;
        this.isFromCrossClientAuth = isFromCrossClientAuth;
    }

    /** The account accessor behind the binder, or null when there is none. */
    public AccountHandle a() {
        if (accountAccessor == null) {
            return null;
        }
        IInterface local = accountAccessor.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
        return local instanceof AccountHandle ? (AccountHandle) local : null;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.writeIBinder(parcel, 2, accountAccessor);
        SafeParcelWriter.writeParcelable(parcel, 3, c, flags);
        SafeParcelWriter.writeBoolean(parcel, 4, saveDefaultAccount);
        SafeParcelWriter.writeBoolean(parcel, 5, isFromCrossClientAuth);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
