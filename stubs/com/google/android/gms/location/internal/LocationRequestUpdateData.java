/*
 * Stand-in for Play services' LocationRequestUpdateData
 * (com.google.android.gms.location.internal), which no registry serves apart from Play services
 * themselves: location updates asked for (operation 1) or stopped (2), written and read as a safe
 * parcel (fields 1 to 6 and 8).
 */
package com.google.android.gms.location.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.SwitchingParcelCreator;

/**
 * Packs an operation, the internal request and where updates go into one safe parcel; field ids,
 * not declaration order, fix the layout, so the pending intent is field 4 and the callback field
 * 5.
 */
public class LocationRequestUpdateData extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(5);
    public final int operation;
    public final LocationRequestInternal request;
    public final IBinder listener;
    public final IBinder callback;
    public final PendingIntent pendingIntent;
    public final IBinder resultCallback;
    public final String tag;

    public LocationRequestUpdateData(int operation, LocationRequestInternal request, IBinder listener, IBinder callback, PendingIntent pendingIntent, IBinder resultCallback, String tag) {
        this.operation = operation;
        this.request = request;
        this.listener = listener;
        this.callback = callback;
        this.pendingIntent = pendingIntent;
        this.resultCallback = resultCallback;
        this.tag = tag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, operation);
        SafeParcelWriter.writeParcelable(parcel, 2, request, flags);
        SafeParcelWriter.writeIBinder(parcel, 3, listener);
        SafeParcelWriter.writeParcelable(parcel, 4, pendingIntent, flags);
        SafeParcelWriter.writeIBinder(parcel, 5, callback);
        SafeParcelWriter.writeIBinder(parcel, 6, resultCallback);
        SafeParcelWriter.writeString(parcel, 8, tag);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
