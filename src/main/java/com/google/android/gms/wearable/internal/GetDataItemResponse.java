/*
 * Carries a status code and a data item through a Parcel as two numbered fields in one
 * header-delimited block.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.BatchManager;
import unnamed.ResponseCreator;

public class GetDataItemResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ResponseCreator(11);
    public final int statusCode;
    public final DataItemParcelable dataItem;

    public GetDataItemResponse(int statusCode, DataItemParcelable dataItem) {
        this.statusCode = statusCode;
        this.dataItem = dataItem;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The start marker returned here must be passed to finishHeader once every field is
        // written.
        int beginHeader = BatchManager.beginHeader(parcel);
        BatchManager.writeInt(parcel, 2, this.statusCode);
        // Field id 3 must match what the creator reads; the caller's flags pass through unchanged.
        BatchManager.writeParcelable(parcel, 3, this.dataItem, i);
        BatchManager.finishHeader(parcel, beginHeader);
    }
}
