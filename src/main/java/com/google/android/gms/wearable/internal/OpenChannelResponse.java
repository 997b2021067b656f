/*
 * Sends a status code and a ChannelImpl through a Parcel as fields 2 and 3 of one header-delimited
 * block.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.BatchManager;
import unnamed.ParcelCreator;

public class OpenChannelResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(6);
    public final ChannelImpl channel;
    public final int statusCode;

    public OpenChannelResponse(int statusCode, ChannelImpl channel) {
        this.statusCode = statusCode;
        this.channel = channel;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The marker from beginHeader must be passed to finishHeader once the channel is written.
        int beginHeader = BatchManager.beginHeader(parcel);
        BatchManager.writeInt(parcel, 2, this.statusCode);
        // The channel writes itself as a nested parcelable with the caller's flags.
        BatchManager.writeParcelable(parcel, 3, this.channel, i);
        BatchManager.finishHeader(parcel, beginHeader);
    }
}
