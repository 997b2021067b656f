/*
 * Wraps one non-null byte array and writes it to a Parcel as field 1 of a header-delimited block.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.BatchManager;
import unnamed.ParcelCreator;

public class ParcelableBackupDevice extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(8);
    public final byte[] backupData;

    public ParcelableBackupDevice(byte[] backupData) {
        // throws NullPointerException when backupData is null
        backupData.getClass();
        // The array is kept by reference, not copied, so later changes by the caller show when it
        // is written.
        this.backupData = backupData;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        byte[] backupData = this.backupData;
        // The marker is closed by finishHeader after the array is written.
        int beginHeader = BatchManager.beginHeader(parcel);
        BatchManager.writeByteArray(parcel, 1, backupData);
        BatchManager.finishHeader(parcel, beginHeader);
    }
}
