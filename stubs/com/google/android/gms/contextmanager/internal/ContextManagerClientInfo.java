/*
 * Stand-in for Play services' ContextManagerClientInfo
 * (com.google.android.gms.contextmanager.internal), which no registry serves apart from Play
 * services themselves: who calls the context manager, written and read as a safe parcel (fields 2
 * to 12).
 */
package com.google.android.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.ParcelableTypeCreator;

public class ContextManagerClientInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableTypeCreator(13);
    public final String accountName;
    public final String packageName;
    public final int uid;
    public final String moduleId;
    public final int pid;
    public final int clientVersion;
    public final String first;
    public final String second;
    public final int third;
    public final int fourth;
    public final String fifth;

    public ContextManagerClientInfo(String accountName, String packageName, int uid, String moduleId, int pid, int clientVersion, String first, String second, int third, int fourth, String fifth) {
        this.accountName = accountName;
        this.packageName = packageName;
        this.uid = uid;
        this.moduleId = moduleId;
        this.pid = pid;
        this.clientVersion = clientVersion;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, accountName);
        SafeParcelWriter.writeString(parcel, 3, packageName);
        SafeParcelWriter.writeInt(parcel, 4, uid);
        SafeParcelWriter.writeString(parcel, 5, moduleId);
        SafeParcelWriter.writeInt(parcel, 6, pid);
        SafeParcelWriter.writeInt(parcel, 7, clientVersion);
        SafeParcelWriter.writeString(parcel, 8, first);
        SafeParcelWriter.writeString(parcel, 9, second);
        SafeParcelWriter.writeInt(parcel, 10, third);
        SafeParcelWriter.writeInt(parcel, 11, fourth);
        SafeParcelWriter.writeString(parcel, 12, fifth);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
