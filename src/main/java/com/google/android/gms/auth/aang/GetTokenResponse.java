/*
 * An immutable response parcelable that pairs a token string with Oauth2TokenMetadata.
 */
package com.google.android.gms.auth.aang;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.AccountParcelableCreator;
import unnamed.ParcelWriter;

public final class GetTokenResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new AccountParcelableCreator(6);
    public final String a;
    public final Oauth2TokenMetadata b;

    public GetTokenResponse(String token, Oauth2TokenMetadata oauth2TokenMetadata) {
        this.a = token;
        this.b = oauth2TokenMetadata;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, this.a);
        // The metadata is nested as a parcelable under id 2, with the caller's flags; the token
        // string is id 1.
        ParcelWriter.writeParcelable(parcel, 2, this.b, i);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
