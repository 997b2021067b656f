/*
 * Stand-in for Play services' GetChannelOutputStreamResponse
 * (com.google.android.gms.wearable.internal), which no registry serves apart from Play services
 * themselves. The descriptor a channel is written to, and a flag. Its fields are written under the
 * ids that unnamed.ResponseCreator(3) reads back: statusCode under 2, fd under 3, flag under 4.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.ResponseCreator;

public class GetChannelOutputStreamResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ResponseCreator(3);
    public final int statusCode;
    public final ParcelFileDescriptor fd;
    public final boolean flag;

    public GetChannelOutputStreamResponse(int statusCode, ParcelFileDescriptor fd, boolean flag) {
        this.statusCode = statusCode;
        this.fd = fd;
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.statusCode);
        SafeParcelWriter.writeParcelable(parcel, 3, this.fd, flags);
        SafeParcelWriter.writeBoolean(parcel, 4, this.flag);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
