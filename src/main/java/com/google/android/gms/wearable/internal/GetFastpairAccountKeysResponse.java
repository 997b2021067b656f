/*
 * Sends a status code and a list of account keys through a Parcel as fields 1 and 2 of one
 * header-delimited block.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

import unnamed.BatchManager;
import unnamed.ResponseCreator;

public class GetFastpairAccountKeysResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ResponseCreator(14);
    /**
     * Kept as the caller's list, so any changes made to it before writing show in the parcel.
     */
    public final List accountKeys;
    public final int statusCode;

    public GetFastpairAccountKeysResponse(int statusCode, List accountKeys) {
        this.statusCode = statusCode;
        this.accountKeys = accountKeys;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The marker from beginHeader must be given back to finishHeader after the list is
        // written.
        int beginHeader = BatchManager.beginHeader(parcel);
        BatchManager.writeInt(parcel, 1, this.statusCode);
        BatchManager.writeTypedList(parcel, 2, this.accountKeys);
        BatchManager.finishHeader(parcel, beginHeader);
    }
}
