/*
 * Sends a status code and a node id string through a Parcel as fields 2 and 3 of one
 * header-delimited block.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.BatchManager;
import unnamed.ResponseCreator;

public class GetNodeIdResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ResponseCreator(19);
    /**
     * The node id is kept as given; no check for null or empty is made here.
     */
    public final String nodeId;
    public final int statusCode;

    public GetNodeIdResponse(int statusCode, String nodeId) {
        this.statusCode = statusCode;
        this.nodeId = nodeId;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The start marker must be passed to finishHeader after the last field so that the block
        // is closed.
        int beginHeader = BatchManager.beginHeader(parcel);
        BatchManager.writeInt(parcel, 2, this.statusCode);
        BatchManager.writeString(parcel, 3, this.nodeId);
        BatchManager.finishHeader(parcel, beginHeader);
    }
}
