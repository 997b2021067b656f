/*
 * Stand-in for Play services' BooleanResponse (com.google.android.gms.wearable.internal), which no
 * registry serves apart from Play services themselves. A status and one boolean answer. Its fields
 * are written under the ids that unnamed.TypedParcelCreator2(5) reads back: statusCode under 1,
 * value under 2.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.TypedParcelCreator2;

public class BooleanResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator2(5);
    public final int statusCode;
    public final boolean value;

    public BooleanResponse(int statusCode, boolean value) {
        this.statusCode = statusCode;
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.statusCode);
        SafeParcelWriter.writeBoolean(parcel, 2, this.value);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
