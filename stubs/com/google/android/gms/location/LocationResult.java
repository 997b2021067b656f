/*
 * Stand-in for Play services' LocationResult (com.google.android.gms.location), which no registry
 * serves apart from Play services themselves: the locations of one update, oldest first, written
 * and read as a safe parcel (field 1).
 */
package com.google.android.gms.location;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Collections;
import java.util.List;

import unnamed.TypedParcelableCreator;

public class LocationResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelableCreator(19);
    public final List<Location> locations;

    public LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    /** No locations. */
    public static final List a = Collections.emptyList();

    /** The newest location, or null when there is none. */
    public Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList(parcel, 1, locations);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
