/*
 * Stand-in for Play services' GetChannelInputStreamResponse
 * (com.google.android.gms.wearable.internal), which no registry serves apart from Play services
 * themselves. The descriptor a channel is read from. Its fields are written under the ids that
 * unnamed.ResponseCreator(2) reads back: statusCode under 2, fd under 3.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.ResponseCreator;

public class GetChannelInputStreamResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ResponseCreator(2);
    public final int statusCode;
    public final ParcelFileDescriptor fd;

    public GetChannelInputStreamResponse(int statusCode, ParcelFileDescriptor fd) {
        this.statusCode = statusCode;
        this.fd = fd;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.statusCode);
        SafeParcelWriter.writeParcelable(parcel, 3, this.fd, flags);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
