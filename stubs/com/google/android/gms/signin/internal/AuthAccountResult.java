/*
 * Stand-in for Play services' AuthAccountResult (com.google.android.gms.signin.internal), which no
 * registry serves apart from Play services themselves: the outcome of resolving a sign-in account,
 * written and read as a safe parcel (fields 1 to 3).
 */
package com.google.android.gms.signin.internal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.SwitchingParcelCreator;

public class AuthAccountResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(14);
    public final int version;
    public final int connectionResultCode;
    public final Intent rawAuthResolutionIntent;

    public AuthAccountResult(int version, int connectionResultCode, Intent rawAuthResolutionIntent) {
        this.version = version;
        this.connectionResultCode = connectionResultCode;
        this.rawAuthResolutionIntent = rawAuthResolutionIntent;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.writeInt(parcel, 2, connectionResultCode);
        SafeParcelWriter.writeParcelable(parcel, 3, rawAuthResolutionIntent, flags);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
