/*
 * Stand-in for Play services' GetCloudSyncOptInStatusResponse
 * (com.google.android.gms.wearable.internal), which no registry serves apart from Play services
 * themselves. The two cloud sync choice flags. Its fields are written under the ids that
 * unnamed.ResponseCreator(5) reads back: statusCode under 2, firstFlag under 3, secondFlag under
 * 4.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.ResponseCreator;

public class GetCloudSyncOptInStatusResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ResponseCreator(5);
    public final int statusCode;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public GetCloudSyncOptInStatusResponse(int statusCode, boolean firstFlag, boolean secondFlag) {
        this.statusCode = statusCode;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.statusCode);
        SafeParcelWriter.writeBoolean(parcel, 3, this.firstFlag);
        SafeParcelWriter.writeBoolean(parcel, 4, this.secondFlag);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
