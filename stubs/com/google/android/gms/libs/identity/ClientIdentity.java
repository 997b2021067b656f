/*
 * Stand-in for Play services' ClientIdentity (com.google.android.gms.libs.identity), which no
 * registry serves apart from Play services themselves: the app (and attribution) a request is made
 * for, and the client it is made through, written and read as a safe parcel (fields 1, 3, 4, 6, 7
 * and 8).
 */
package com.google.android.gms.libs.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

import unnamed.TypedParcelableCreator;

public class ClientIdentity extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelableCreator(6);
    public final int uid;
    public final String packageName;
    public final String attributionTag;
    public final String listenerId;
    public final List<Feature> features;
    public final ClientIdentity impersonator;

    public ClientIdentity(int uid, String packageName, String attributionTag, String listenerId, List<Feature> features, ClientIdentity impersonator) {
        this.uid = uid;
        this.packageName = packageName;
        this.attributionTag = attributionTag;
        this.listenerId = listenerId;
        this.features = features;
        this.impersonator = impersonator;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, uid);
        SafeParcelWriter.writeString(parcel, 3, packageName);
        SafeParcelWriter.writeString(parcel, 4, attributionTag);
        SafeParcelWriter.writeString(parcel, 6, listenerId);
        SafeParcelWriter.writeParcelable(parcel, 7, impersonator, flags);
        SafeParcelWriter.writeTypedList(parcel, 8, features);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
