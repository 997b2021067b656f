/*
 * Stand-in for Play services' GetAllCapabilitiesResponse
 * (com.google.android.gms.wearable.internal), which no registry serves apart from Play services
 * themselves. All capabilities and their nodes. Its fields are written under the ids that
 * unnamed.TypedParcelCreator2(18) reads back: statusCode under 2, capabilities under 3.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

import unnamed.TypedParcelCreator2;

public class GetAllCapabilitiesResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator2(18);
    public final int statusCode;
    public final List capabilities;

    public GetAllCapabilitiesResponse(int statusCode, List capabilities) {
        this.statusCode = statusCode;
        this.capabilities = capabilities;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.statusCode);
        SafeParcelWriter.writeTypedList(parcel, 3, this.capabilities);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
