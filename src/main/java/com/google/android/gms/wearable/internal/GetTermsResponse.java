/*
 * Sends a status code and a list of terms through a Parcel as fields 1 and 2 of one
 * header-delimited block.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

import unnamed.BatchManager;
import unnamed.ParcelCreator;

public class GetTermsResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(0);
    public final int statusCode;
    /**
     * A raw List, kept by reference and written with writeTypedList under id 2.
     */
    public final List terms;

    public GetTermsResponse(int statusCode, List terms) {
        this.statusCode = statusCode;
        this.terms = terms;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // This marker goes back to finishHeader once the list is written.
        int beginHeader = BatchManager.beginHeader(parcel);
        BatchManager.writeInt(parcel, 1, this.statusCode);
        BatchManager.writeTypedList(parcel, 2, this.terms);
        BatchManager.finishHeader(parcel, beginHeader);
    }
}
