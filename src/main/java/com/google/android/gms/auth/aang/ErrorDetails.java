/*
 * A final, immutable parcelable with two boolean flags and no equality of its own.
 */
package com.google.android.gms.auth.aang;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.AccountParcelableCreator;
import unnamed.ParcelWriter;

public final class ErrorDetails extends AbstractSafeParcelable implements ReflectedParcelable {
    public static final Parcelable.Creator CREATOR = new AccountParcelableCreator(3);
    public final boolean a;
    public final boolean b;

    public ErrorDetails(boolean flag, boolean otherFlag) {
        this.a = flag;
        this.b = otherFlag;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        // a goes to id 1 and b to id 2; a reader goes by the ids, so swapping the ids would swap
        // the flags, but reordering these lines would not.
        ParcelWriter.writeBoolean(parcel, 1, this.a);
        ParcelWriter.writeBoolean(parcel, 2, this.b);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
