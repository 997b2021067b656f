/*
 * Stand-in for Play services' LocationRequestInternal (com.google.android.gms.location.internal),
 * which no registry serves apart from Play services themselves: a location request as the service
 * gets it, written and read as a safe parcel (fields 1, 5, 8, 9, 11, 12 and 14).
 */
package com.google.android.gms.location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.location.LocationRequest;

import java.util.List;

import unnamed.SwitchingParcelCreator;

/**
 * Wraps a LocationRequest with its client identities, four booleans and a maximum update age, and
 * writes them under fixed field ids for the service.
 */
public class LocationRequestInternal extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(4);
    public final LocationRequest request;
    public final List<ClientIdentity> clients;
    public final boolean hideFromAppOps;
    public final boolean forceCoarseLocation;
    public final boolean exemptFromBackgroundThrottle;
    public final boolean inaccuratePermissionsAllowed;
    public final long maxUpdateAgeMillis;

    public LocationRequestInternal(LocationRequest request, List<ClientIdentity> clients, boolean hideFromAppOps, boolean forceCoarseLocation, boolean exemptFromBackgroundThrottle, boolean inaccuratePermissionsAllowed, long maxUpdateAgeMillis) {
        this.request = request;
        this.clients = clients;
        this.hideFromAppOps = hideFromAppOps;
        this.forceCoarseLocation = forceCoarseLocation;
        this.exemptFromBackgroundThrottle = exemptFromBackgroundThrottle;
        this.inaccuratePermissionsAllowed = inaccuratePermissionsAllowed;
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, request, flags);
        SafeParcelWriter.writeTypedList(parcel, 5, clients);
        SafeParcelWriter.writeBoolean(parcel, 8, hideFromAppOps);
        SafeParcelWriter.writeBoolean(parcel, 9, forceCoarseLocation);
        SafeParcelWriter.writeBoolean(parcel, 11, exemptFromBackgroundThrottle);
        SafeParcelWriter.writeBoolean(parcel, 12, inaccuratePermissionsAllowed);
        SafeParcelWriter.writeLong(parcel, 14, maxUpdateAgeMillis);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
