/*
 * Sends a status code and a ParcelFileDescriptor through a Parcel as fields 2 and 3, adding a
 * write flag for the descriptor.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.BatchManager;
import unnamed.ResponseCreator;

public class GetFdForAssetResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ResponseCreator(15);
    public final ParcelFileDescriptor fileDescriptor;
    public final int statusCode;

    public GetFdForAssetResponse(int statusCode, ParcelFileDescriptor fileDescriptor) {
        this.statusCode = statusCode;
        this.fileDescriptor = fileDescriptor;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = BatchManager.beginHeader(parcel);
        BatchManager.writeInt(parcel, 2, this.statusCode);
        // OR-ing in 1 sets Parcelable.PARCELABLE_WRITE_RETURN_VALUE, so flags 0 become 1;
        // ParcelFileDescriptor treats that flag as leave to close its descriptor once written.
        BatchManager.writeParcelable(parcel, 3, this.fileDescriptor, i | 1);
        BatchManager.finishHeader(parcel, beginHeader);
    }
}
