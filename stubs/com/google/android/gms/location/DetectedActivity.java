/*
 * Stand-in for Play services' DetectedActivity (com.google.android.gms.location), which no
 * registry serves apart from Play services themselves: an activity the device is taken to be in
 * (type 4 is unknown), with the confidence in it, written and read as a safe parcel (fields 1 and
 * 2).
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.TypedParcelableCreator;

public class DetectedActivity extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelableCreator(14);
    public final int type;
    public final int confidence;

    public DetectedActivity(int type, int confidence) {
        this.type = type;
        this.confidence = confidence;
    }

    public int getType() {
        return type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, type);
        SafeParcelWriter.writeInt(parcel, 2, confidence);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
