/*
 * Stand-in for Play services' ConnectionDelayFilters (com.google.android.gms.wearable), which no
 * registry serves apart from Play services themselves. The data item filters whose changes may
 * wait for a connection. Its fields are written under the ids that unnamed.TypedParcelCreator(11)
 * reads back: filters under 1.
 */
package com.google.android.gms.wearable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

import unnamed.TypedParcelCreator;

public class ConnectionDelayFilters extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(11);
    public final List filters;

    public ConnectionDelayFilters(List filters) {
        this.filters = filters;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList(parcel, 1, this.filters);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
