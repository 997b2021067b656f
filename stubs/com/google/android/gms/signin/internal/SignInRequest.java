/*
 * Stand-in for Play services' SignInRequest (com.google.android.gms.signin.internal), which no
 * registry serves apart from Play services themselves: a request to sign in with the account to
 * resolve, written and read as a safe parcel (fields 1 and 2).
 */
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.TypedParcelCreator;

public class SignInRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(2);
    public final int version;
    public final ResolveAccountRequest resolveAccountRequest;

    public SignInRequest(int version, ResolveAccountRequest resolveAccountRequest) {
        this.version = version;
        this.resolveAccountRequest = resolveAccountRequest;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.writeParcelable(parcel, 2, resolveAccountRequest, flags);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
