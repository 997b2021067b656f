/*
 * Stand-in for Play services' DeviceOrientationRequestUpdateData
 * (com.google.android.gms.location.internal), which no registry serves apart from Play services
 * themselves: an orientation listener added (operation 1) or removed (2), written and read as a
 * safe parcel (fields 1 to 4).
 */
package com.google.android.gms.location.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.SwitchingParcelCreator;

public class DeviceOrientationRequestUpdateData extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(1);
    public final int operation;
    public final DeviceOrientationRequestInternal request;
    public final IBinder listener;
    public final IBinder callback;

    public DeviceOrientationRequestUpdateData(int operation, DeviceOrientationRequestInternal request, IBinder listener, IBinder callback) {
        this.operation = operation;
        this.request = request;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, operation);
        SafeParcelWriter.writeParcelable(parcel, 2, request, flags);
        SafeParcelWriter.writeIBinder(parcel, 3, listener);
        SafeParcelWriter.writeIBinder(parcel, 4, callback);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
