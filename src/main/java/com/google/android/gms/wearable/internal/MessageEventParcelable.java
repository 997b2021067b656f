/*
 * Holds one message event (request id, path, payload bytes and source node id), writes it to a
 * Parcel as fields 2 to 5, and summarises it in toString without the payload contents.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.BatchManager;
import unnamed.ParcelCreator;

public class MessageEventParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(3);
    /**
     * The payload is kept by reference and may be null, which toString reports as size=null.
     */
    public final byte[] data;
    public final String path;
    public final int requestId;
    public final String sourceNodeId;

    public MessageEventParcelable(int requestId, String path, byte[] data, String sourceNodeId) {
        this.requestId = requestId;
        this.path = path;
        this.data = data;
        this.sourceNodeId = sourceNodeId;
    }

    @Override // java.lang.Object
    public final String toString() {
        byte[] data = this.data;
        // Shows the payload length instead of its bytes; for example, requestId 7, path "/a" and 5
        // bytes give "MessageEventParcelable[7,/a, size=5]", and sourceNodeId never appears.
        Object size = data == null ? "null" : Integer.valueOf(data.length);
        String path = this.path;
        return "MessageEventParcelable[" + this.requestId + "," + path + ", size=" + size.toString() + "]";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The fields are written in id order, 2 to 5, within one block.
        int requestId = this.requestId;
        int beginHeader = BatchManager.beginHeader(parcel);
        BatchManager.writeInt(parcel, 2, requestId);
        BatchManager.writeString(parcel, 3, this.path);
        BatchManager.writeByteArray(parcel, 4, this.data);
        BatchManager.writeString(parcel, 5, this.sourceNodeId);
        BatchManager.finishHeader(parcel, beginHeader);
    }
}
