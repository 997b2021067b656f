/*
 * Stand-in for Play services' TrailsInteraction (com.google.android.gms.googlehelp.trails), which
 * no registry serves apart from Play services themselves: one interaction of a help trail, written
 * and read as a safe parcel (fields 1 to 3).
 */
package com.google.android.gms.googlehelp.trails;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.TypedParcelableCreator;

public class TrailsInteraction extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelableCreator(5);
    public final String id;
    public final long timeMillis;
    public final String transitionName;

    public TrailsInteraction(String id, long timeMillis, String transitionName) {
        this.id = id;
        this.timeMillis = timeMillis;
        this.transitionName = transitionName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, id);
        SafeParcelWriter.writeLong(parcel, 2, timeMillis);
        SafeParcelWriter.writeString(parcel, 3, transitionName);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
