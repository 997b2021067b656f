/*
 * Sends a status code and a DataItemParcelable through a Parcel as fields 2 and 3 of one
 * header-delimited block, the same layout GetDataItemResponse writes.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.BatchManager;
import unnamed.ParcelCreator;

public class PutDataResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(10);
    public final DataItemParcelable dataItem;
    public final int statusCode;

    public PutDataResponse(int statusCode, DataItemParcelable dataItem) {
        this.statusCode = statusCode;
        this.dataItem = dataItem;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The marker from beginHeader must reach finishHeader after the nested item is written.
        int beginHeader = BatchManager.beginHeader(parcel);
        BatchManager.writeInt(parcel, 2, this.statusCode);
        // The caller's flags are forwarded unchanged to the item.
        BatchManager.writeParcelable(parcel, 3, this.dataItem, i);
        BatchManager.finishHeader(parcel, beginHeader);
    }
}
