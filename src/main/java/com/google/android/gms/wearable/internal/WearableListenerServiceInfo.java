/*
 * Carries one service name string, written to a Parcel as field 1 of a header-delimited block.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.BatchManager;
import unnamed.ParcelCreator;

public class WearableListenerServiceInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(16);
    public final String serviceName;

    public WearableListenerServiceInfo(String serviceName) {
        // Stored as given; no null check is made here.
        this.serviceName = serviceName;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        String serviceName = this.serviceName;
        // The marker from beginHeader is handed to finishHeader once the name is written.
        int beginHeader = BatchManager.beginHeader(parcel);
        BatchManager.writeString(parcel, 1, serviceName);
        BatchManager.finishHeader(parcel, beginHeader);
    }
}
