/*
 * Pairs an integer power connection state with a battery percentage held as a double. It parcels
 * both under fields 2 and 3 and formats them for logging.
 */
package com.google.android.gms.awareness.snapshot.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.CreatorFactory;
import unnamed.ParcelWriter;

public class PowerStateImpl extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new CreatorFactory(20);
    public final int powerState;
    public final double batteryPercentage;

    public PowerStateImpl(int powerState, double batteryPercentage) {
        this.powerState = powerState;
        this.batteryPercentage = batteryPercentage;
    }

    @Override
    public final String toString() {
        // The double uses Java's default formatting, so 85.0 prints as "85.0" and values below
        // 0.001 switch to exponent form such as "1.0E-4".
        return "PowerConnectionState = " + Integer.toString(powerState) + " Battery Percentage = " + batteryPercentage;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int i = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 2, powerState);
        // The battery percentage goes out as a double under field 3, after the int power state
        // under field 2.
        ParcelWriter.writeDouble(parcel, 3, batteryPercentage);
        ParcelWriter.finishObjectHeader(parcel, i);
    }
}
