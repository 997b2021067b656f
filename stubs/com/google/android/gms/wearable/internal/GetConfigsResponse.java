/*
 * Stand-in for Play services' GetConfigsResponse (com.google.android.gms.wearable.internal), which
 * no registry serves apart from Play services themselves. All connection configurations. Its
 * fields are written under the ids that unnamed.ResponseCreator(9) reads back: statusCode under 2,
 * configs under 3.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.wearable.ConnectionConfiguration;

import unnamed.ResponseCreator;

public class GetConfigsResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ResponseCreator(9);
    public final int statusCode;
    public final ConnectionConfiguration[] configs;

    public GetConfigsResponse(int statusCode, ConnectionConfiguration[] configs) {
        this.statusCode = statusCode;
        this.configs = configs;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.statusCode);
        SafeParcelWriter.writeTypedArray(parcel, 3, this.configs, flags);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
