/*
 * Stand-in for Play services' DataItemAssetParcelable (com.google.android.gms.wearable.internal),
 * which no registry serves apart from Play services themselves. An asset of a data item: its id
 * and its key in the item. Its fields are written under the ids that
 * unnamed.TypedParcelCreator2(14) reads back: id under 2, dataItemKey under 3.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.TypedParcelCreator2;

public class DataItemAssetParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator2(14);
    public final String id;
    public final String dataItemKey;

    public DataItemAssetParcelable(String id, String dataItemKey) {
        this.id = id;
        this.dataItemKey = dataItemKey;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.id);
        SafeParcelWriter.writeString(parcel, 3, this.dataItemKey);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
