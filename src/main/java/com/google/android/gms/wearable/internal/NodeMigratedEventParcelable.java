/*
 * Carries a node id and a DataHolder through a Parcel as fields 1 and 2 of one header-delimited
 * block.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.BatchManager;
import unnamed.ParcelCreator;

public class NodeMigratedEventParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(4);
    /**
     * Written as a nested parcelable under id 2, using the caller's flags.
     */
    public final DataHolder dataHolder;
    public final String nodeId;

    public NodeMigratedEventParcelable(String nodeId, DataHolder dataHolder) {
        this.nodeId = nodeId;
        this.dataHolder = dataHolder;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The marker must be handed to finishHeader after the DataHolder is written.
        int beginHeader = BatchManager.beginHeader(parcel);
        BatchManager.writeString(parcel, 1, this.nodeId);
        BatchManager.writeParcelable(parcel, 2, this.dataHolder, i);
        BatchManager.finishHeader(parcel, beginHeader);
    }
}
