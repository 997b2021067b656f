/*
 * Stand-in for Play services' CapabilityInfoParcelable (com.google.android.gms.wearable.internal),
 * which no registry serves apart from Play services themselves. A capability name and the nodes
 * that have it. Its fields are written under the ids that unnamed.TypedParcelCreator2(6) reads
 * back: name under 2, nodes under 3.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

import unnamed.TypedParcelCreator2;

public class CapabilityInfoParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator2(6);
    public final String name;
    public final List nodes;

    public CapabilityInfoParcelable(String name, List nodes) {
        this.name = name;
        this.nodes = nodes;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.name);
        SafeParcelWriter.writeTypedList(parcel, 3, this.nodes);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
