/*
 * Sends a status code, a separate response code and a byte-array payload through a Parcel as
 * fields 1, 2 and 3 of one block.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.BatchManager;
import unnamed.ParcelCreator;

public class RpcResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(13);
    public final byte[] payload;
    public final int responseCode;
    public final int statusCode;

    /**
     * statusCode and responseCode are both ints, so swapping the first two arguments compiles but
     * stores each value in the other field.
     */
    public RpcResponse(int statusCode, int responseCode, byte[] payload) {
        this.statusCode = statusCode;
        this.responseCode = responseCode;
        this.payload = payload;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = BatchManager.beginHeader(parcel);
        BatchManager.writeInt(parcel, 1, this.statusCode);
        BatchManager.writeInt(parcel, 2, this.responseCode);
        // The payload is written after both codes, under id 3.
        BatchManager.writeByteArray(parcel, 3, this.payload);
        BatchManager.finishHeader(parcel, beginHeader);
    }
}
