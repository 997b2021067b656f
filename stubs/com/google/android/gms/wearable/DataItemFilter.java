/*
 * Stand-in for Play services' DataItemFilter (com.google.android.gms.wearable), which no registry
 * serves apart from Play services themselves. A data item uri and its filter type. Its fields are
 * written under the ids that unnamed.TypedParcelCreator(13) reads back: uri under 1, filterType
 * under 2.
 */
package com.google.android.gms.wearable;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.TypedParcelCreator;

public class DataItemFilter extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(13);
    public final Uri uri;
    public final int filterType;

    public DataItemFilter(Uri uri, int filterType) {
        this.uri = uri;
        this.filterType = filterType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, this.uri, flags);
        SafeParcelWriter.writeInt(parcel, 2, this.filterType);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
