/*
 * Pairs an integer connection state with an integer metered state. It writes both to a parcel
 * under fields 2 and 3 and formats them together for logging.
 */
package com.google.android.gms.awareness.snapshot.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.CreatorFactory;
import unnamed.ParcelWriter;

public class NetworkStateImpl extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new CreatorFactory(19);
    public final int connectionState;
    public final int meteredState;

    public NetworkStateImpl(int connectionState, int meteredState) {
        this.connectionState = connectionState;
        this.meteredState = meteredState;
    }

    @Override
    public final String toString() {
        // With a connection state of 1 and a metered state of 0, this yields "ConnectionState = 1
        // NetworkMeteredState = 0".
        return "ConnectionState = " + Integer.toString(connectionState) + " NetworkMeteredState = " + Integer.toString(meteredState);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int i = ParcelWriter.beginObjectHeader(parcel);
        // Field ids fix the order: the connection state goes under 2 and the metered state under
        // 3, between the header begin and finish calls.
        ParcelWriter.writeInt(parcel, 2, connectionState);
        ParcelWriter.writeInt(parcel, 3, meteredState);
        ParcelWriter.finishObjectHeader(parcel, i);
    }
}
