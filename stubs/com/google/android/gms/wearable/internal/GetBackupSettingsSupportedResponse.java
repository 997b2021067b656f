/*
 * Stand-in for Play services' GetBackupSettingsSupportedResponse
 * (com.google.android.gms.wearable.internal), which no registry serves apart from Play services
 * themselves. Whether backup settings are supported. Its fields are written under the ids that
 * unnamed.TypedParcelCreator2(20) reads back: statusCode under 1, supported under 2.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.TypedParcelCreator2;

public class GetBackupSettingsSupportedResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator2(20);
    public final int statusCode;
    public final boolean supported;

    public GetBackupSettingsSupportedResponse(int statusCode, boolean supported) {
        this.statusCode = statusCode;
        this.supported = supported;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.statusCode);
        SafeParcelWriter.writeBoolean(parcel, 2, this.supported);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
