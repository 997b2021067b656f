/*
 * Sends a status code, a total byte count and a list of packages through a Parcel as fields 2, 3
 * and 4 of one header-delimited block.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

import unnamed.BatchManager;
import unnamed.ParcelCreator;

public class StorageInfoResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(15);
    public final List packages;
    public final int statusCode;
    /**
     * Because this is a long, totals above the int maximum of 2147483647 still fit.
     */
    public final long totalBytes;

    public StorageInfoResponse(int statusCode, long totalBytes, List packages) {
        this.statusCode = statusCode;
        this.totalBytes = totalBytes;
        this.packages = packages;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = BatchManager.beginHeader(parcel);
        BatchManager.writeInt(parcel, 2, this.statusCode);
        BatchManager.writeLong(parcel, 3, this.totalBytes);
        // The raw list is written with writeTypedList under id 4, after the two numbers.
        BatchManager.writeTypedList(parcel, 4, this.packages);
        BatchManager.finishHeader(parcel, beginHeader);
    }
}
