/*
 * Calling-side form of WearableListener, bound to a remote binder under the IWearableListener
 * descriptor. Every listener method here executes throw null, which raises a NullPointerException,
 * so calling any of them on this proxy fails before any transaction is sent.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.wearable.internal.AmsEntityUpdateParcelable;
import com.google.android.gms.wearable.internal.AncsNotificationParcelable;
import com.google.android.gms.wearable.internal.CapabilityInfoParcelable;
import com.google.android.gms.wearable.internal.ChannelEventParcelable;
import com.google.android.gms.wearable.internal.MessageEventParcelable;
import com.google.android.gms.wearable.internal.NodeMigratedEventParcelable;
import com.google.android.gms.wearable.internal.NodeParcelable;

import java.util.List;

public final class WearableListenerProxy extends RemoteInterfaceProxy implements WearableListener {
    /**
     * The descriptor must match the one WearableListenerStub registers, since both sides name the
     * same interface.
     */
    public WearableListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.wearable.internal.IWearableListener");
    }

    @Override
    public final void onDataChanged(DataHolder dataHolder) {
        // throw null raises a NullPointerException at once; no parcel is built and the binder is
        // never called.
        throw null;
    }

    @Override
    public final void onMessageReceived(MessageEventParcelable messageEventParcelable) {
        throw null;
    }

    @Override
    public final void onPeerConnected(NodeParcelable nodeParcelable) {
        throw null;
    }

    @Override
    public final void onPeerDisconnected(NodeParcelable nodeParcelable) {
        throw null;
    }

    @Override
    public final void onConnectedNodesChanged(List list) {
        throw null;
    }

    @Override
    public final void onNotificationReceived(AncsNotificationParcelable ancsNotificationParcelable) {
        throw null;
    }

    @Override
    public final void onChannelEvent(ChannelEventParcelable channelEventParcelable) {
        throw null;
    }

    @Override
    public final void onCapabilityChanged(CapabilityInfoParcelable capabilityInfoParcelable) {
        throw null;
    }

    @Override
    public final void onEntityUpdate(AmsEntityUpdateParcelable amsEntityUpdateParcelable) {
        throw null;
    }

    @Override
    public final void onRpcRequest(MessageEventParcelable messageEventParcelable, RpcResponseCallbackProxy rpcResponseCallbackProxy) {
        // Neither argument is inspected; the method throws before reading the message or the
        // callback proxy.
        throw null;
    }

    @Override
    public final void onConsentResponse() {
        throw null;
    }

    @Override
    public final void onConnectionStateChanged() {
        throw null;
    }

    @Override
    public final void onNodeMigrated(NodeMigratedEventParcelable nodeMigratedEventParcelable) {
        throw null;
    }

    @Override
    public final void onRestoreCompleted() {
        throw null;
    }
}
