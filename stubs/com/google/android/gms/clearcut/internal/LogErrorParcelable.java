/*
 * Stand-in for Play services' LogErrorParcelable (com.google.android.gms.clearcut.internal), which
 * no registry serves apart from Play services themselves: an error the logger reports about a log
 * source, written and read as a safe parcel (fields 1 to 3).
 */
package com.google.android.gms.clearcut.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class LogErrorParcelable extends AbstractSafeParcelable {
    public final String logSourceName;
    public final int errorCode;
    public final int count;

    public LogErrorParcelable(String logSourceName, int errorCode, int count) {
        this.logSourceName = logSourceName;
        this.errorCode = errorCode;
        this.count = count;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, logSourceName);
        SafeParcelWriter.writeInt(parcel, 2, errorCode);
        SafeParcelWriter.writeInt(parcel, 3, count);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
