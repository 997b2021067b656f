/*
 * Stand-in for Play services' ChannelReceiveFileResponse
 * (com.google.android.gms.wearable.internal), which no registry serves apart from Play services
 * themselves. The status of receiving a file over a channel. Its fields are written under the ids
 * that unnamed.TypedParcelCreator2(9) reads back: statusCode under 2.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.TypedParcelCreator2;

public class ChannelReceiveFileResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator2(9);
    public final int statusCode;

    public ChannelReceiveFileResponse(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.statusCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
