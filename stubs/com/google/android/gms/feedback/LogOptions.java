/*
 * Stand-in for Play services' LogOptions (com.google.android.gms.feedback), which no registry
 * serves apart from Play services themselves: which logs a feedback report takes, written and read
 * as a safe parcel (fields 2 to 7).
 */
package com.google.android.gms.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.ParcelableTypeCreator;

public class LogOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableTypeCreator(17);
    public final String logFilter;
    public final boolean includeRadioLogs;
    public final boolean includeSystemLogs;
    public final boolean includeEventLogs;
    public final boolean includeKernelLogs;
    public final ServiceDumpRequest[] serviceDumpRequests;

    public LogOptions(String logFilter, boolean includeRadioLogs, boolean includeSystemLogs, boolean includeEventLogs, boolean includeKernelLogs, ServiceDumpRequest[] serviceDumpRequests) {
        this.logFilter = logFilter;
        this.includeRadioLogs = includeRadioLogs;
        this.includeSystemLogs = includeSystemLogs;
        this.includeEventLogs = includeEventLogs;
        this.includeKernelLogs = includeKernelLogs;
        this.serviceDumpRequests = serviceDumpRequests;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, logFilter);
        SafeParcelWriter.writeBoolean(parcel, 3, includeRadioLogs);
        SafeParcelWriter.writeBoolean(parcel, 4, includeSystemLogs);
        SafeParcelWriter.writeBoolean(parcel, 5, includeEventLogs);
        SafeParcelWriter.writeBoolean(parcel, 6, includeKernelLogs);
        SafeParcelWriter.writeTypedArray(parcel, 7, serviceDumpRequests, flags);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
