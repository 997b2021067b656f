/*
 * Stand-in for Play services' ConnectionStateEventParcelable
 * (com.google.android.gms.wearable.internal), which no registry serves apart from Play services
 * themselves. A node's new connection state. Its fields are written under the ids that
 * unnamed.TypedParcelCreator2(12) reads back: state under 1, nodeId under 2.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.TypedParcelCreator2;

public class ConnectionStateEventParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator2(12);
    public final int state;
    public final String nodeId;

    public ConnectionStateEventParcelable(int state, String nodeId) {
        this.state = state;
        this.nodeId = nodeId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.state);
        SafeParcelWriter.writeString(parcel, 2, this.nodeId);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
