/*
 * Stand-in for Play services' DeviceOrientation (com.google.android.gms.location), which no
 * registry serves apart from Play services themselves: the device's attitude (a quaternion), its
 * heading and how far the heading may be off, written and read as a safe parcel (fields 1 and 4 to
 * 9).
 */
package com.google.android.gms.location;

import android.hardware.SensorManager;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.TypedParcelableCreator;

public class DeviceOrientation extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelableCreator(15);
    /** The attitude quaternion x, y, z, w. */
    public final float[] attitude;
    public final float headingDegrees;
    /** How many degrees the heading may be off. */
    public final float b;
    public final long elapsedRealtimeNanos;
    public final byte fieldsMask;
    public final float conservativeHeadingErrorVonMisesKappa;
    public final float headingErrorVonMisesKappa;

    public DeviceOrientation(float[] attitude, float headingDegrees, float b, long elapsedRealtimeNanos, byte fieldsMask, float conservativeHeadingErrorVonMisesKappa, float headingErrorVonMisesKappa) {
        this.attitude = attitude;
        this.headingDegrees = headingDegrees;
        this.b = b;
        this.elapsedRealtimeNanos = elapsedRealtimeNanos;
        this.fieldsMask = fieldsMask;
        this.conservativeHeadingErrorVonMisesKappa = conservativeHeadingErrorVonMisesKappa;
        this.headingErrorVonMisesKappa = headingErrorVonMisesKappa;
    }

    /** The 3 by 3 rotation matrix of the attitude, row by row. */
    public float[] c() {
        float[] matrix = new float[9];
        SensorManager.getRotationMatrixFromVector(matrix, attitude);
        return matrix;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeFloatArray(parcel, 1, attitude);
        SafeParcelWriter.writeFloat(parcel, 4, headingDegrees);
        SafeParcelWriter.writeFloat(parcel, 5, b);
        SafeParcelWriter.writeLong(parcel, 6, elapsedRealtimeNanos);
        SafeParcelWriter.writeByte(parcel, 7, fieldsMask);
        SafeParcelWriter.writeFloat(parcel, 8, conservativeHeadingErrorVonMisesKappa);
        SafeParcelWriter.writeFloat(parcel, 9, headingErrorVonMisesKappa);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
