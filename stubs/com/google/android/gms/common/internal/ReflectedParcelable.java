/*
 * Stand-in for Play services' ReflectedParcelable (com.google.android.gms.common.internal), which
 * no registry serves apart from Play services themselves: marks a parcelable whose creator is found
 * by reflection; it adds nothing to Parcelable.
 */
package com.google.android.gms.common.internal;

import android.os.Parcelable;

public interface ReflectedParcelable extends Parcelable {
}
