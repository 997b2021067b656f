/*
 * Stand-in for Play services' GetConnectedNodesResponse
 * (com.google.android.gms.wearable.internal), which no registry serves apart from Play services
 * themselves. The connected nodes. Its fields are written under the ids that
 * unnamed.ResponseCreator(10) reads back: statusCode under 2, nodes under 3.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

import unnamed.ResponseCreator;

public class GetConnectedNodesResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ResponseCreator(10);
    public final int statusCode;
    public final List nodes;

    public GetConnectedNodesResponse(int statusCode, List nodes) {
        this.statusCode = statusCode;
        this.nodes = nodes;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.statusCode);
        SafeParcelWriter.writeTypedList(parcel, 3, this.nodes);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
