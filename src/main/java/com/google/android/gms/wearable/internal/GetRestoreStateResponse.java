/*
 * Sends a status code, a restoreState int and a byte array through a Parcel as fields 1, 2 and 3
 * of one header-delimited block.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.BatchManager;
import unnamed.ResponseCreator;

public class GetRestoreStateResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ResponseCreator(20);
    public final byte[] restoreData;
    public final int restoreState;
    public final int statusCode;

    /**
     * The argument order matches the write order; the array is kept by reference, not copied.
     */
    public GetRestoreStateResponse(int statusCode, int restoreState, byte[] restoreData) {
        this.statusCode = statusCode;
        this.restoreState = restoreState;
        this.restoreData = restoreData;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // finishHeader gets this marker to close the block after the array is written.
        int beginHeader = BatchManager.beginHeader(parcel);
        BatchManager.writeInt(parcel, 1, this.statusCode);
        BatchManager.writeInt(parcel, 2, this.restoreState);
        BatchManager.writeByteArray(parcel, 3, this.restoreData);
        BatchManager.finishHeader(parcel, beginHeader);
    }
}
