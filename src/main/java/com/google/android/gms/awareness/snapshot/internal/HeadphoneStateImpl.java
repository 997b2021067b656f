/*
 * Carries a single integer headphone state through a parcel under field 2 and prints it as the
 * bare number.
 */
package com.google.android.gms.awareness.snapshot.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.CreatorFactory;
import unnamed.ParcelWriter;

public final class HeadphoneStateImpl extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new CreatorFactory(18);
    public final int headphoneState;

    public HeadphoneStateImpl(int headphoneState) {
        this.headphoneState = headphoneState;
    }

    @Override
    public final String toString() {
        // Only the raw integer is shown, with no label, so a state of 1 prints as "1".
        return Integer.toString(headphoneState);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header position returned here must be passed to finishObjectHeader after the field
        // write.
        int i = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 2, headphoneState);
        ParcelWriter.finishObjectHeader(parcel, i);
    }
}
