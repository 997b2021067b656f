/*
 * Sends a status code and a restoreSupported boolean through a Parcel as fields 1 and 2; its
 * creator comes from ParcelCreator rather than ResponseCreator.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.BatchManager;
import unnamed.ParcelCreator;

public class GetRestoreSupportedResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(1);
    public final boolean restoreSupported;
    public final int statusCode;

    public GetRestoreSupportedResponse(int statusCode, boolean restoreSupported) {
        this.statusCode = statusCode;
        this.restoreSupported = restoreSupported;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The marker returned by beginHeader brackets both fields until finishHeader.
        int beginHeader = BatchManager.beginHeader(parcel);
        BatchManager.writeInt(parcel, 1, this.statusCode);
        // The boolean sits under id 2, which the reader must use too.
        BatchManager.writeBoolean(parcel, 2, this.restoreSupported);
        BatchManager.finishHeader(parcel, beginHeader);
    }
}
