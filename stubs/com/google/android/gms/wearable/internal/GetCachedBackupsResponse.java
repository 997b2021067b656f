/*
 * Stand-in for Play services' GetCachedBackupsResponse (com.google.android.gms.wearable.internal),
 * which no registry serves apart from Play services themselves. The cached backups and a flag that
 * comes with them. Its fields are written under the ids that unnamed.ResponseCreator(1) reads
 * back: statusCode under 2, flag under 3, devices under 4.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.ResponseCreator;

public class GetCachedBackupsResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ResponseCreator(1);
    public final int statusCode;
    public final boolean flag;
    public final ParcelableBackupDevice[] devices;

    public GetCachedBackupsResponse(int statusCode, boolean flag, ParcelableBackupDevice[] devices) {
        this.statusCode = statusCode;
        this.flag = flag;
        this.devices = devices;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.statusCode);
        SafeParcelWriter.writeBoolean(parcel, 3, this.flag);
        SafeParcelWriter.writeTypedArray(parcel, 4, this.devices, flags);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
