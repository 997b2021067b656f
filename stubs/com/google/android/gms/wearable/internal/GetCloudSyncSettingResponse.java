/*
 * Stand-in for Play services' GetCloudSyncSettingResponse
 * (com.google.android.gms.wearable.internal), which no registry serves apart from Play services
 * themselves. Whether cloud sync is on. Its fields are written under the ids that
 * unnamed.ResponseCreator(6) reads back: statusCode under 2, enabled under 3.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.ResponseCreator;

public class GetCloudSyncSettingResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ResponseCreator(6);
    public final int statusCode;
    public final boolean enabled;

    public GetCloudSyncSettingResponse(int statusCode, boolean enabled) {
        this.statusCode = statusCode;
        this.enabled = enabled;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.statusCode);
        SafeParcelWriter.writeBoolean(parcel, 3, this.enabled);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
