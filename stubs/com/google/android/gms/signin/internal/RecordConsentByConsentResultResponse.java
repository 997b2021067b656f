/*
 * Stand-in for Play services' RecordConsentByConsentResultResponse
 * (com.google.android.gms.signin.internal), which no registry serves apart from Play services
 * themselves: the accounts a consent was recorded for, written and read as a safe parcel (fields 1
 * and 2).
 */
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

import unnamed.TypedParcelCreator;

public class RecordConsentByConsentResultResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(1);
    public final List<String> grantedScopes;
    public final String consentToken;

    public RecordConsentByConsentResultResponse(List<String> grantedScopes, String consentToken) {
        this.grantedScopes = grantedScopes;
        this.consentToken = consentToken;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeStringList(parcel, 1, grantedScopes);
        SafeParcelWriter.writeString(parcel, 2, consentToken);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
