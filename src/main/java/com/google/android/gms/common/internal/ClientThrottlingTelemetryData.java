/*
 * Parcelable holder for a list, written as field 1 of a single headered object.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.common.collect.ImmutableList;

import java.util.List;

import unnamed.IndexedParcelCreator;
import unnamed.ParcelWriter;

public class ClientThrottlingTelemetryData extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR;
    private final List a;

    static {
        CREATOR = new IndexedParcelCreator(4);
    }

    public ClientThrottlingTelemetryData(List list) {
        this.a = list;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        List list = this.a;
        // A null list is written as an empty list, so a reader sees an empty list rather than
        // null.
        if (list == null) {
            list = ImmutableList.of();
        }
        ParcelWriter.writeList(parcel, 1, list);
        ParcelWriter.finishHeader(parcel, header);
    }
}
