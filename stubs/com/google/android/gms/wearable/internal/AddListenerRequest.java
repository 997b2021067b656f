/*
 * Stand-in for Play services' AddListenerRequest (com.google.android.gms.wearable.internal), which
 * no registry serves apart from Play services themselves. Adds a listener binder for the intents
 * its filters match. Its fields are written under the ids that unnamed.TypedParcelCreator(19)
 * reads back: listener under 2, filters under 3, firstString under 4, secondString under 5.
 */
package com.google.android.gms.wearable.internal;

import android.content.IntentFilter;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.TypedParcelCreator;
import unnamed.WearableListenerEntry;

public class AddListenerRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(19);
    public final IBinder listener;
    public final IntentFilter[] filters;
    public final String firstString;
    public final String secondString;

    public AddListenerRequest(IBinder listener, IntentFilter[] filters, String firstString, String secondString) {
        this.listener = listener;
        this.filters = filters;
        this.firstString = firstString;
        this.secondString = secondString;
    }

    /** The request that adds a kept listener entry again. */
    public AddListenerRequest(WearableListenerEntry entry) {
        this(entry.listener, entry.filters, entry.firstString, entry.secondString);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeIBinder(parcel, 2, this.listener);
        SafeParcelWriter.writeTypedArray(parcel, 3, this.filters, flags);
        SafeParcelWriter.writeString(parcel, 4, this.firstString);
        SafeParcelWriter.writeString(parcel, 5, this.secondString);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
