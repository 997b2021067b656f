/*
 * Stand-in for Play services' GetCloudSyncOptInOutDoneResponse
 * (com.google.android.gms.wearable.internal), which no registry serves apart from Play services
 * themselves. Whether the cloud sync choice was made. Its fields are written under the ids that
 * unnamed.ResponseCreator(4) reads back: statusCode under 2, done under 3.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.ResponseCreator;

public class GetCloudSyncOptInOutDoneResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ResponseCreator(4);
    public final int statusCode;
    public final boolean done;

    public GetCloudSyncOptInOutDoneResponse(int statusCode, boolean done) {
        this.statusCode = statusCode;
        this.done = done;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.statusCode);
        SafeParcelWriter.writeBoolean(parcel, 3, this.done);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
