/*
 * Stand-in for Play services' GetCompanionPackageForNodeResponse
 * (com.google.android.gms.wearable.internal), which no registry serves apart from Play services
 * themselves. The companion package of a node. Its fields are written under the ids that
 * unnamed.ResponseCreator(7) reads back: statusCode under 2, packageName under 3.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.ResponseCreator;

public class GetCompanionPackageForNodeResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ResponseCreator(7);
    public final int statusCode;
    public final String packageName;

    public GetCompanionPackageForNodeResponse(int statusCode, String packageName) {
        this.statusCode = statusCode;
        this.packageName = packageName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.statusCode);
        SafeParcelWriter.writeString(parcel, 3, this.packageName);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
