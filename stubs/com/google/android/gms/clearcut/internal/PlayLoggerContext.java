/*
 * Stand-in for Play services' PlayLoggerContext (com.google.android.gms.clearcut.internal), which
 * no registry serves apart from Play services themselves: who logs an event: the log source, the
 * app version, the account, the logging id and the quality-of-service tier, written and read as a
 * safe parcel (fields 2 to 6); the logger mode is held, not written.
 */
package com.google.android.gms.clearcut.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class PlayLoggerContext extends AbstractSafeParcelable {
    public final String logSourceName;
    public final int packageVersionCode;
    public final String uploadAccountName;
    public final String loggingId;
    public final int qosTier;
    /** The logger mode; not written to the parcel. */
    public final Object mode;

    public PlayLoggerContext(String logSourceName, int packageVersionCode, String uploadAccountName, String loggingId, int qosTier, Object mode) {
        this.logSourceName = logSourceName;
        this.packageVersionCode = packageVersionCode;
        this.uploadAccountName = uploadAccountName;
        this.loggingId = loggingId;
        this.qosTier = qosTier;
        this.mode = mode;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, logSourceName);
        SafeParcelWriter.writeInt(parcel, 3, packageVersionCode);
        SafeParcelWriter.writeString(parcel, 4, uploadAccountName);
        SafeParcelWriter.writeString(parcel, 5, loggingId);
        SafeParcelWriter.writeInt(parcel, 6, qosTier);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
