/*
 * Sends a status code and the local node as a nested NodeParcelable, written as fields 2 and 3 of
 * one header-delimited block.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.BatchManager;
import unnamed.ResponseCreator;

public class GetLocalNodeResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ResponseCreator(18);
    /**
     * A nested node; when written, it contributes its own block of fields 2 to 5.
     */
    public final NodeParcelable localNode;
    public final int statusCode;

    public GetLocalNodeResponse(int statusCode, NodeParcelable localNode) {
        this.statusCode = statusCode;
        this.localNode = localNode;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = BatchManager.beginHeader(parcel);
        BatchManager.writeInt(parcel, 2, this.statusCode);
        // The flags pass through unchanged to the node's write.
        BatchManager.writeParcelable(parcel, 3, this.localNode, i);
        BatchManager.finishHeader(parcel, beginHeader);
    }
}
