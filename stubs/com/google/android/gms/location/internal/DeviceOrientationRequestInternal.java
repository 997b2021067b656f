/*
 * Stand-in for Play services' DeviceOrientationRequestInternal
 * (com.google.android.gms.location.internal), which no registry serves apart from Play services
 * themselves: an orientation request as the service gets it, written and read as a safe parcel
 * (field 1).
 */
package com.google.android.gms.location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.location.DeviceOrientationRequest;

import unnamed.TypedParcelableCreator;

public class DeviceOrientationRequestInternal extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelableCreator(20);
    /** The request read back when a parcel carries none: the app's own (20 ms, not low power). */
    public static final DeviceOrientationRequest a_2 = new DeviceOrientationRequest(20000L, false);
    public final DeviceOrientationRequest request;

    public DeviceOrientationRequestInternal(DeviceOrientationRequest request) {
        this.request = request;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, request, flags);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
