/*
 * Describes a node by id, display name, hop count and nearby flag; equality and hashing rest on
 * the id alone, and the four values are written as fields 2 to 5 of one Parcel block.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.BatchManager;
import unnamed.ParcelCreator;

public class NodeParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(5);
    public final String displayName;
    public final int hops;
    public final String id;
    public final boolean isNearby;

    public NodeParcelable(String id, String displayName, int hops, boolean isNearby) {
        this.id = id;
        this.displayName = displayName;
        this.hops = hops;
        this.isNearby = isNearby;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof NodeParcelable)) {
            return false;
        }
        return ((NodeParcelable) obj).id.equals(this.id);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes only the id, matching equals; throws NullPointerException when id is null.
        return this.id.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Node{" + this.displayName + ", id=" + this.id + ", hops=" + this.hops + ", isNearby=" + this.isNearby + "}";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        String id = this.id;
        int beginHeader = BatchManager.beginHeader(parcel);
        BatchManager.writeString(parcel, 2, id);
        BatchManager.writeString(parcel, 3, this.displayName);
        BatchManager.writeInt(parcel, 4, this.hops);
        BatchManager.writeBoolean(parcel, 5, this.isNearby);
        BatchManager.finishHeader(parcel, beginHeader);
    }
}
