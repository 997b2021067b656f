/*
 * Stand-in for Play services' ChannelImpl (com.google.android.gms.wearable.internal), which no
 * registry serves apart from Play services themselves. An open channel: its token, node id and
 * path. Its fields are written under the ids that unnamed.TypedParcelCreator2(8) reads back: token
 * under 2, nodeId under 3, path under 4.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.wearable.Channel;

import unnamed.TypedParcelCreator2;

public class ChannelImpl extends AbstractSafeParcelable implements Channel {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator2(8);
    public final String token;
    public final String nodeId;
    public final String path;

    public ChannelImpl(String token, String nodeId, String path) {
        this.token = token;
        this.nodeId = nodeId;
        this.path = path;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.token);
        SafeParcelWriter.writeString(parcel, 3, this.nodeId);
        SafeParcelWriter.writeString(parcel, 4, this.path);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
