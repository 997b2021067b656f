/*
 * Stand-in for Play services' ServiceDumpRequest (com.google.android.gms.feedback), which no
 * registry serves apart from Play services themselves: what a feedback report asks a service to
 * dump, written and read as a safe parcel (fields 2 to 6).
 */
package com.google.android.gms.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.TypedParcelCreator;

public class ServiceDumpRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(0);
    public final String serviceName;
    public final String extraArgument;
    public final String[] args;
    public final int timeoutMillis;
    public final boolean asProto;

    public ServiceDumpRequest(String serviceName, String extraArgument, String[] args, int timeoutMillis, boolean asProto) {
        this.serviceName = serviceName;
        this.extraArgument = extraArgument;
        this.args = args;
        this.timeoutMillis = timeoutMillis;
        this.asProto = asProto;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, serviceName);
        SafeParcelWriter.writeStringArray(parcel, 3, args);
        SafeParcelWriter.writeInt(parcel, 4, timeoutMillis);
        SafeParcelWriter.writeBoolean(parcel, 5, asProto);
        SafeParcelWriter.writeString(parcel, 6, extraArgument);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
