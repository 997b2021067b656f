/*
 * Stand-in for Play services' LocationReceiver (com.google.android.gms.location.internal), which
 * no registry serves apart from Play services themselves: where location updates go: a listener, a
 * callback or a pending intent, written and read as a safe parcel (fields 1 to 4 and 6).
 */
package com.google.android.gms.location.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.SwitchingParcelCreator;

public class LocationReceiver extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(3);
    public final int type;
    public final IBinder listener;
    public final IBinder callback;
    public final PendingIntent pendingIntent;
    public final String tag;

    public LocationReceiver(int type, IBinder listener, IBinder callback, PendingIntent pendingIntent, String tag) {
        this.type = type;
        this.listener = listener;
        this.callback = callback;
        this.pendingIntent = pendingIntent;
        this.tag = tag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, type);
        SafeParcelWriter.writeIBinder(parcel, 2, listener);
        SafeParcelWriter.writeIBinder(parcel, 3, callback);
        SafeParcelWriter.writeParcelable(parcel, 4, pendingIntent, flags);
        SafeParcelWriter.writeString(parcel, 6, tag);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
