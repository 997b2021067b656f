/*
 * Stand-in for Play services' FenceStateImpl
 * (com.google.android.gms.contextmanager.fence.internal), which no registry serves apart from Play
 * services themselves: the state of one fence, written and read as a safe parcel (fields 2 to 6).
 */
package com.google.android.gms.contextmanager.fence.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.contextmanager.ContextData;

import java.util.List;

import unnamed.ParcelableTypeCreator;

public class FenceStateImpl extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableTypeCreator(9);
    public final int currentState;
    public final long lastFenceUpdateTimeMillis;
    public final String fenceKey;
    public final int previousState;
    public final List<ContextData> contextData;

    public FenceStateImpl(int currentState, long lastFenceUpdateTimeMillis, String fenceKey, int previousState, List<ContextData> contextData) {
        this.currentState = currentState;
        this.lastFenceUpdateTimeMillis = lastFenceUpdateTimeMillis;
        this.fenceKey = fenceKey;
        this.previousState = previousState;
        this.contextData = contextData;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, currentState);
        SafeParcelWriter.writeLong(parcel, 3, lastFenceUpdateTimeMillis);
        SafeParcelWriter.writeString(parcel, 4, fenceKey);
        SafeParcelWriter.writeInt(parcel, 5, previousState);
        SafeParcelWriter.writeTypedList(parcel, 6, contextData);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
