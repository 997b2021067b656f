/*
 * Stand-in for Play services' AmsEntityUpdateParcelable
 * (com.google.android.gms.wearable.internal), which no registry serves apart from Play services
 * themselves. A media entity update from a paired phone: entity, attribute and value. Its fields
 * are written under the ids that unnamed.TypedParcelCreator2(1) reads back: entityId under 2,
 * attributeId under 3, value under 4.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.TypedParcelCreator2;

public class AmsEntityUpdateParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator2(1);
    public final byte entityId;
    public final byte attributeId;
    public final String value;

    public AmsEntityUpdateParcelable(byte entityId, byte attributeId, String value) {
        this.entityId = entityId;
        this.attributeId = attributeId;
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeByte(parcel, 2, this.entityId);
        SafeParcelWriter.writeByte(parcel, 3, this.attributeId);
        SafeParcelWriter.writeString(parcel, 4, this.value);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
