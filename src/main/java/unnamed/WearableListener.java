/*
 * Declares the fourteen event callbacks that WearableListenerStub dispatches incoming
 * IWearableListener transactions to and that WearableListenerProxy implements on the calling side.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.wearable.internal.AmsEntityUpdateParcelable;
import com.google.android.gms.wearable.internal.AncsNotificationParcelable;
import com.google.android.gms.wearable.internal.CapabilityInfoParcelable;
import com.google.android.gms.wearable.internal.ChannelEventParcelable;
import com.google.android.gms.wearable.internal.MessageEventParcelable;
import com.google.android.gms.wearable.internal.NodeMigratedEventParcelable;
import com.google.android.gms.wearable.internal.NodeParcelable;

import java.util.List;

public interface WearableListener extends IInterface {
    void onCapabilityChanged(CapabilityInfoParcelable capabilityInfoParcelable);

    void onChannelEvent(ChannelEventParcelable channelEventParcelable);

    /**
     * The stub passes an ArrayList of NodeParcelable here.
     */
    void onConnectedNodesChanged(List list);

    /**
     * This method, onConsentResponse and onRestoreCompleted take no argument; the stub decodes
     * their event payloads but does not pass them on.
     */
    void onConnectionStateChanged();

    void onConsentResponse();

    void onDataChanged(DataHolder dataHolder);

    void onEntityUpdate(AmsEntityUpdateParcelable amsEntityUpdateParcelable);

    void onMessageReceived(MessageEventParcelable messageEventParcelable);

    void onNodeMigrated(NodeMigratedEventParcelable nodeMigratedEventParcelable);

    void onNotificationReceived(AncsNotificationParcelable ancsNotificationParcelable);

    void onPeerConnected(NodeParcelable nodeParcelable);

    void onPeerDisconnected(NodeParcelable nodeParcelable);

    void onRestoreCompleted();

    /**
     * The callback proxy is null when the incoming transaction held no binder.
     */
    void onRpcRequest(MessageEventParcelable messageEventParcelable, RpcResponseCallbackProxy rpcResponseCallbackProxy);
}
