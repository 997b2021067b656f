/*
 * Sends a status code and a result string through a Parcel as fields 2 and 3 of one
 * header-delimited block.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.BatchManager;
import unnamed.ParcelCreator;

public class PerformEapAkaResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(9);
    public final String result;
    public final int statusCode;

    public PerformEapAkaResponse(int statusCode, String result) {
        this.statusCode = statusCode;
        this.result = result;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The start marker from beginHeader must be passed to finishHeader after the string is
        // written.
        int beginHeader = BatchManager.beginHeader(parcel);
        BatchManager.writeInt(parcel, 2, this.statusCode);
        // Id 3 must stay in step with what the creator reads.
        BatchManager.writeString(parcel, 3, this.result);
        BatchManager.finishHeader(parcel, beginHeader);
    }
}
