/*
 * Sends a status code and the eapId string through a Parcel, written as fields 2 and 3 of one
 * header-delimited block.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.BatchManager;
import unnamed.ResponseCreator;

public class GetEapIdResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ResponseCreator(12);
    public final String eapId;
    public final int statusCode;

    public GetEapIdResponse(int statusCode, String eapId) {
        this.statusCode = statusCode;
        this.eapId = eapId;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The result of beginHeader must reach finishHeader so that the block is closed around
        // both fields.
        int beginHeader = BatchManager.beginHeader(parcel);
        BatchManager.writeInt(parcel, 2, this.statusCode);
        // Id 3 here has to stay in step with the id the creator reads.
        BatchManager.writeString(parcel, 3, this.eapId);
        BatchManager.finishHeader(parcel, beginHeader);
    }
}
