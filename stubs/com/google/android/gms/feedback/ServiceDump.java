/*
 * Stand-in for Play services' ServiceDump (com.google.android.gms.feedback), which no registry
 * serves apart from Play services themselves: a service dump taken for a feedback report, written
 * and read as a safe parcel (fields 2 and 3).
 */
package com.google.android.gms.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.SwitchingParcelCreator;

public class ServiceDump extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new SwitchingParcelCreator(0);
    public final ServiceDumpRequest request;
    public final byte[] dump;

    public ServiceDump(ServiceDumpRequest request, byte[] dump) {
        this.request = request;
        this.dump = dump;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 2, request, flags);
        SafeParcelWriter.writeByteArray(parcel, 3, dump);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
