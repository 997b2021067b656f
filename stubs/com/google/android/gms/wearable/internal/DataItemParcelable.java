/*
 * Stand-in for Play services' DataItemParcelable (com.google.android.gms.wearable.internal), which
 * no registry serves apart from Play services themselves. A data item: its uri, its assets and its
 * payload. Its fields are written under the ids that unnamed.TypedParcelCreator2(15) reads back:
 * uri under 2, assets under 4, data under 5.
 */
package com.google.android.gms.wearable.internal;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.TypedParcelCreator2;

public class DataItemParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator2(15);
    public final Uri uri;
    public final Bundle assets;
    public final byte[] data;

    public DataItemParcelable(Uri uri, Bundle assets, byte[] data) {
        this.uri = uri;
        this.assets = assets;
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 2, this.uri, flags);
        SafeParcelWriter.writeBundle(parcel, 4, this.assets);
        SafeParcelWriter.writeByteArray(parcel, 5, this.data);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
