/*
 * Stand-in for the receiving side of Play services' Wearable callbacks (IWearableCallbacks.Stub; no
 * registry serves it) that WearableApiOperation sends with its request, to get the reply for its
 * call. Which transaction carries the reply and its layout are not shown in the tree, so a
 * transaction throws.
 */
package unnamed;

import android.os.Parcel;

public final class WearableOperationCallback extends RemoteInterfaceStub {
    /** The call the reply is for. */
    public final WearableApiCall call;

    public WearableOperationCallback(WearableApiCall call) {
        super("com.google.android.gms.wearable.internal.IWearableCallbacks");
        this.call = call;
    }

    @Override
    protected boolean handleTransaction(int code, Parcel data, Parcel reply) {
        throw new UnsupportedOperationException("The Wearable callback transaction " + code + " is not shown");
    }
}
