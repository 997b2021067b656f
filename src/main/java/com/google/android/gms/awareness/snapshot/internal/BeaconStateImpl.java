/*
 * Wraps a list of beacon info objects as a parcelable snapshot. toString joins each entry's
 * parenthesized form, and writeToParcel writes the whole list as a typed list under field 2.
 */
package com.google.android.gms.awareness.snapshot.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;
import java.util.List;

import unnamed.CreatorFactory;
import unnamed.ParcelWriter;

public final class BeaconStateImpl extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new CreatorFactory(17);
    public final ArrayList beacons;

    public BeaconStateImpl(ArrayList beacons) {
        this.beacons = beacons;
    }

    @Override
    public final String toString() {
        ArrayList beacons = this.beacons;
        // A null list and an empty list both print as "BeaconState: empty".
        if (beacons != null && !beacons.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            builder.append("BeaconState: ");
            List list = beacons;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                // Entries are appended with no separator, so two beacons give "BeaconState: (a, 1,
                // x)(b, 2, y)". The cast throws ClassCastException if the list holds any other
                // type.
                builder.append((BeaconStateImpl$BeaconInfoImpl) list.get(i));
            }
            return builder.toString();
        }
        return "BeaconState: empty";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int i = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeTypedList(parcel, 2, this.beacons);
        ParcelWriter.finishObjectHeader(parcel, i);
    }
}
