/*
 * Sends a status code and a request id through a Parcel as fields 2 and 3 of one header-delimited
 * block.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.BatchManager;
import unnamed.ParcelCreator;

public class SendMessageResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(14);
    public final int requestId;
    public final int statusCode;

    /**
     * Both arguments are ints with the status first; swapping them compiles but mixes up the two
     * values.
     */
    public SendMessageResponse(int statusCode, int requestId) {
        this.statusCode = statusCode;
        this.requestId = requestId;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // This marker closes the block through finishHeader.
        int beginHeader = BatchManager.beginHeader(parcel);
        BatchManager.writeInt(parcel, 2, this.statusCode);
        BatchManager.writeInt(parcel, 3, this.requestId);
        BatchManager.finishHeader(parcel, beginHeader);
    }
}
