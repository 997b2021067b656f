/*
 * Stand-in for Play services' GetCapabilityResponse (com.google.android.gms.wearable.internal),
 * which no registry serves apart from Play services themselves. One capability and its nodes. Its
 * fields are written under the ids that unnamed.ResponseCreator(0) reads back: statusCode under 2,
 * capability under 3.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.ResponseCreator;

public class GetCapabilityResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ResponseCreator(0);
    public final int statusCode;
    public final CapabilityInfoParcelable capability;

    public GetCapabilityResponse(int statusCode, CapabilityInfoParcelable capability) {
        this.statusCode = statusCode;
        this.capability = capability;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.statusCode);
        SafeParcelWriter.writeParcelable(parcel, 3, this.capability, flags);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
