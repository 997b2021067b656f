/*
 * Stand-in for Play services' ChannelEventParcelable (com.google.android.gms.wearable.internal),
 * which no registry serves apart from Play services themselves. A channel event: the channel, the
 * event type, the close reason and the app's error code. Its fields are written under the ids that
 * unnamed.TypedParcelCreator2(7) reads back: channel under 2, eventType under 3, closeReason under
 * 4, appSpecificErrorCode under 5.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.ChannelListener;
import unnamed.TypedParcelCreator2;

public class ChannelEventParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator2(7);
    public final ChannelImpl channel;
    public final int eventType;
    public final int closeReason;
    public final int appSpecificErrorCode;

    public ChannelEventParcelable(ChannelImpl channel, int eventType, int closeReason, int appSpecificErrorCode) {
        this.channel = channel;
        this.eventType = eventType;
        this.closeReason = closeReason;
        this.appSpecificErrorCode = appSpecificErrorCode;
    }

    /** Tells listener of the event: opened (1), closed (2), input closed (3), output closed (4). */
    public void a(ChannelListener listener) {
        switch (eventType) {
            case 1:
                listener.onChannelOpened(channel);
                return;
            case 2:
                listener.onChannelClosed(channel);
                return;
            case 3:
                listener.onInputClosed(channel);
                return;
            case 4:
                listener.onOutputClosed(channel);
                return;
            default:
                Log.w("ChannelEventParcelable", "Unknown type: " + eventType);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 2, this.channel, flags);
        SafeParcelWriter.writeInt(parcel, 3, this.eventType);
        SafeParcelWriter.writeInt(parcel, 4, this.closeReason);
        SafeParcelWriter.writeInt(parcel, 5, this.appSpecificErrorCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
