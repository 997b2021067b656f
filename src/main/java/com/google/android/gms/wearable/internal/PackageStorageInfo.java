/*
 * Describes one package's storage use (package name, label and a size held as a long), written as
 * fields 2, 3 and 4 of one Parcel block.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.BatchManager;
import unnamed.ParcelCreator;

public class PackageStorageInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(7);
    public final String label;
    public final String packageName;
    /**
     * Because this is a long, values beyond the int range, such as 3000000000, fit.
     */
    public final long size;

    public PackageStorageInfo(String packageName, String label, long size) {
        this.packageName = packageName;
        this.label = label;
        this.size = size;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = BatchManager.beginHeader(parcel);
        BatchManager.writeString(parcel, 2, this.packageName);
        BatchManager.writeString(parcel, 3, this.label);
        // Written with writeLong under id 4, which keeps the full 64-bit value.
        BatchManager.writeLong(parcel, 4, this.size);
        BatchManager.finishHeader(parcel, beginHeader);
    }
}
