/*
 * Stand-in for Play services' DeleteDataItemsResponse (com.google.android.gms.wearable.internal),
 * which no registry serves apart from Play services themselves. The status of a delete and how
 * many items went. Its fields are written under the ids that unnamed.TypedParcelCreator2(16) reads
 * back: statusCode under 2, numDeleted under 3.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.TypedParcelCreator2;

public class DeleteDataItemsResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator2(16);
    public final int statusCode;
    public final int numDeleted;

    public DeleteDataItemsResponse(int statusCode, int numDeleted) {
        this.statusCode = statusCode;
        this.numDeleted = numDeleted;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.statusCode);
        SafeParcelWriter.writeInt(parcel, 3, this.numDeleted);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
