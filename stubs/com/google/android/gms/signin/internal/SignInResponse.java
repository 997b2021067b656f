/*
 * Stand-in for Play services' SignInResponse (com.google.android.gms.signin.internal), which no
 * registry serves apart from Play services themselves: the outcome of a sign-in: the connection
 * result and the resolved account, written and read as a safe parcel (fields 1 to 3).
 */
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.TypedParcelCreator;

public class SignInResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(3);
    public final int version;
    /** The outcome of the sign-in. */
    public final ConnectionResult b;
    /** The account it resolved to. */
    public final ResolveAccountResponse c;

    public SignInResponse(int version, ConnectionResult b, ResolveAccountResponse c) {
        this.version = version;
        this.b = b;
        this.c = c;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.writeParcelable(parcel, 2, b, flags);
        SafeParcelWriter.writeParcelable(parcel, 3, c, flags);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
