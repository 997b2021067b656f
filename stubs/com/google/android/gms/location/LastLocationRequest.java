/*
 * Stand-in for Play services' LastLocationRequest (com.google.android.gms.location), which no
 * registry serves apart from Play services themselves: a request for the last known location: how
 * old it may be, at what granularity, for whom, written and read as a safe parcel (fields 1, 2, 3
 * and 5).
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.libs.identity.ClientIdentity;

import unnamed.TypedParcelableCreator;

public class LastLocationRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelableCreator(17);
    public final long maxUpdateAgeMillis;
    public final int granularity;
    public final boolean bypass;
    public final ClientIdentity impersonation;

    public LastLocationRequest(long maxUpdateAgeMillis, int granularity, boolean bypass, ClientIdentity impersonation) {
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
        this.granularity = granularity;
        this.bypass = bypass;
        this.impersonation = impersonation;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 1, maxUpdateAgeMillis);
        SafeParcelWriter.writeInt(parcel, 2, granularity);
        SafeParcelWriter.writeBoolean(parcel, 3, bypass);
        SafeParcelWriter.writeParcelable(parcel, 5, impersonation, flags);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
