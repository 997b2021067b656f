/*
 * Carries one restoreToken string, written to a Parcel as field 1 of a header-delimited block.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.BatchManager;
import unnamed.ParcelCreator;

public class RestoreCompletedEventParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(12);
    public final String restoreToken;

    public RestoreCompletedEventParcelable(String restoreToken) {
        // Stored as given; no check for null or empty is made.
        this.restoreToken = restoreToken;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        String restoreToken = this.restoreToken;
        // The marker returned here is passed to finishHeader once the token is written.
        int beginHeader = BatchManager.beginHeader(parcel);
        BatchManager.writeString(parcel, 1, restoreToken);
        BatchManager.finishHeader(parcel, beginHeader);
    }
}
