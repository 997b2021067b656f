/*
 * Stand-in for Play services' AbstractSafeParcelable (com.google.android.gms.common.internal.safeparcel),
 * which no registry serves apart from Play services themselves. The base of the parcelables that
 * write their fields with SafeParcelWriter and are read back with SafeParcelReader.
 */
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }
}
