/*
 * Parcelable value wrapping a single long. Two instances are equal when their longs match, and
 * hashCode derives from the same long, so it stays consistent with equals. toString prints the
 * value as SourceUserContext(value). writeToParcel stores the long as field 1 inside a header that
 * finishHeader closes.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.CommonUtils;
import unnamed.ParcelWriter;
import unnamed.SourceUserContextCreator;

public final class SourceUserContext extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR;
    public final long a;

    static {
        CREATOR = new SourceUserContextCreator(18);
    }

    public SourceUserContext(long value) {
        this.a = value;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof SourceUserContext)) {
            return false;
        }
        object = (SourceUserContext) object;
        return this.a == ((SourceUserContext) object).a;
    }

    @Override
    public final int hashCode() {
        return CommonUtils.hashLong(this.a);
    }

    @Override
    public final String toString() {
        long value = this.a;
        StringBuilder stringBuilder = new StringBuilder("SourceUserContext(");
        stringBuilder.append(value);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned by beginHeader must be passed to finishHeader once all fields are
        // written.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeLong(parcel, 1, this.a);
        ParcelWriter.finishHeader(parcel, header);
    }
}
