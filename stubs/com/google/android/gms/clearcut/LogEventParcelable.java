/*
 * Stand-in for Play services' LogEventParcelable (com.google.android.gms.clearcut), which no
 * registry serves apart from Play services themselves: one event handed to the logger: its
 * context, the message and its bytes, the experiment ids and tokens, and the event code, written
 * and read as a safe parcel (fields 2 to 10); the message object is held, not written.
 */
package com.google.android.gms.clearcut;

import android.os.Parcel;

import com.google.android.gms.clearcut.internal.PlayLoggerContext;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.phenotype.ExperimentTokens;

public class LogEventParcelable extends AbstractSafeParcelable {
    public final PlayLoggerContext loggerContext;
    /** The event message; its bytes are logBytes. */
    public final Object message;
    public final byte[] logBytes;
    public final int[] testCodes;
    public final String[] mendelPackages;
    public final int[] experimentIds;
    public final ExperimentTokens[] experimentTokens;
    public final String[] extraTags;
    public final int eventCode;

    public LogEventParcelable(PlayLoggerContext loggerContext, Object message, byte[] logBytes, int[] testCodes, String[] mendelPackages, int[] experimentIds, ExperimentTokens[] experimentTokens, String[] extraTags, int eventCode) {
        this.loggerContext = loggerContext;
        this.message = message;
        this.logBytes = logBytes;
        this.testCodes = testCodes;
        this.mendelPackages = mendelPackages;
        this.experimentIds = experimentIds;
        this.experimentTokens = experimentTokens;
        this.extraTags = extraTags;
        this.eventCode = eventCode;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 2, loggerContext, flags);
        SafeParcelWriter.writeByteArray(parcel, 3, logBytes);
        SafeParcelWriter.writeIntArray(parcel, 4, testCodes);
        SafeParcelWriter.writeStringArray(parcel, 5, mendelPackages);
        SafeParcelWriter.writeIntArray(parcel, 6, experimentIds);
        SafeParcelWriter.writeTypedArray(parcel, 7, experimentTokens, flags);
        SafeParcelWriter.writeStringArray(parcel, 8, extraTags);
        SafeParcelWriter.writeInt(parcel, 9, eventCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
