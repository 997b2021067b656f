/*
 * Holds one beacon's type, id and optional payload bytes as an immutable parcelable value.
 * toString gives a readable form for logging, and writeToParcel gives a field-numbered parcel
 * encoding.
 */
package com.google.android.gms.awareness.snapshot.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.Checks;
import unnamed.CreatorFactory;
import unnamed.ParcelWriter;

public final class BeaconStateImpl$BeaconInfoImpl extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new CreatorFactory(16);
    public final String beaconType;
    public final String beaconId;
    public final byte[] beaconData;

    /**
     * Type and id are checked for null before they are stored. beaconData is stored as the same
     * reference and may be null, and both toString and the parcel writer receive it that way.
     */
    public BeaconStateImpl$BeaconInfoImpl(String beaconType, String beaconId, byte[] beaconData) {
        Checks.checkNotNull(beaconType);
        this.beaconType = beaconType;
        Checks.checkNotNull(beaconId);
        this.beaconId = beaconId;
        this.beaconData = beaconData;
    }

    @Override
    public final String toString() {
        // A null beaconData is shown as "null". The bytes are decoded with the platform default
        // charset.
        String dataString = this.beaconData == null ? "null" : new String(this.beaconData);
        return "(" + beaconType + ", " + beaconId + ", " + dataString + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is handed to finishObjectHeader, so every field write must
        // sit between these two calls.
        int i = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 2, this.beaconType);
        ParcelWriter.writeString(parcel, 3, this.beaconId);
        // Fields go out under ids 2, 3 and 4 in order: type, id, then the possibly null data.
        ParcelWriter.writeByteArray(parcel, 4, this.beaconData);
        ParcelWriter.finishObjectHeader(parcel, i);
    }
}
