/*
 * Sends a status code and one account key parcelable through a Parcel; unlike several of the other
 * responses here, its field numbering starts at 1 rather than 2.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.BatchManager;
import unnamed.ResponseCreator;

public class GetFastpairAccountKeyByAccountResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ResponseCreator(13);
    public final FastPairAccountKeyParcelable accountKey;
    public final int statusCode;

    public GetFastpairAccountKeyByAccountResponse(int statusCode, FastPairAccountKeyParcelable accountKey) {
        this.statusCode = statusCode;
        this.accountKey = accountKey;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The marker from beginHeader brackets the fields until finishHeader closes the block.
        int beginHeader = BatchManager.beginHeader(parcel);
        BatchManager.writeInt(parcel, 1, this.statusCode);
        // The caller's flags are forwarded unchanged when the nested key writes itself.
        BatchManager.writeParcelable(parcel, 2, this.accountKey, i);
        BatchManager.finishHeader(parcel, beginHeader);
    }
}
