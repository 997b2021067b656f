/*
 * Stand-in for Play services' GetConfigResponse (com.google.android.gms.wearable.internal), which
 * no registry serves apart from Play services themselves. One connection configuration. Its fields
 * are written under the ids that unnamed.ResponseCreator(8) reads back: statusCode under 2, config
 * under 3.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.wearable.ConnectionConfiguration;

import unnamed.ResponseCreator;

public class GetConfigResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ResponseCreator(8);
    public final int statusCode;
    public final ConnectionConfiguration config;

    public GetConfigResponse(int statusCode, ConnectionConfiguration config) {
        this.statusCode = statusCode;
        this.config = config;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.statusCode);
        SafeParcelWriter.writeParcelable(parcel, 3, this.config, flags);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
