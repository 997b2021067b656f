/*
 * Stand-in for Play services' DeviceOrientationRequest (com.google.android.gms.location), which no
 * registry serves apart from Play services themselves: how often orientation updates come, written
 * and read as a safe parcel (fields 2 and 6).
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.TypedParcelableCreator;

public class DeviceOrientationRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelableCreator(16);
    public final long samplingPeriodMicros;
    public final boolean lowPowerMode;

    public DeviceOrientationRequest(long samplingPeriodMicros, boolean lowPowerMode) {
        this.samplingPeriodMicros = samplingPeriodMicros;
        this.lowPowerMode = lowPowerMode;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 2, samplingPeriodMicros);
        SafeParcelWriter.writeBoolean(parcel, 6, lowPowerMode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
