/*
 * Receives wearable events on the IWearableListener binder interface and turns each known
 * transaction code into a call on the matching WearableListener method. handleTransaction decodes
 * the payload for codes 1 to 9 and 13 to 17, ends reading, dispatches, and returns true; other
 * codes return false. What each event does is left to subclasses, which implement the listener
 * methods.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.wearable.internal.AmsEntityUpdateParcelable;
import com.google.android.gms.wearable.internal.AncsNotificationParcelable;
import com.google.android.gms.wearable.internal.CapabilityInfoParcelable;
import com.google.android.gms.wearable.internal.ChannelEventParcelable;
import com.google.android.gms.wearable.internal.ConnectionStateEventParcelable;
import com.google.android.gms.wearable.internal.ConsentResponse;
import com.google.android.gms.wearable.internal.MessageEventParcelable;
import com.google.android.gms.wearable.internal.NodeMigratedEventParcelable;
import com.google.android.gms.wearable.internal.NodeParcelable;
import com.google.android.gms.wearable.internal.RestoreCompletedEventParcelable;

import java.util.ArrayList;

/**
 * Abstract because it implements WearableListener without method bodies; a subclass supplies every
 * callback and inherits the decoding.
 */
public abstract class WearableListenerStub extends RemoteInterfaceStub implements WearableListener {
    public WearableListenerStub() {
        super("com.google.android.gms.wearable.internal.IWearableListener");
    }

    /**
     * Unlike WearableCallbacksStub, nothing is written to the reply parcel on success; the boolean
     * is the only result. Example: code 3 decodes a NodeParcelable, ends reading, calls
     * onPeerConnected, then returns true.
     */
    @Override
    protected final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
        // Stays null unless code 13 carries a non-null binder, so onRpcRequest can receive null.
        RpcResponseCallbackProxy rpcCallback = null;
        switch (i) {
            case 1:
                DataHolder dataHolder = (DataHolder) ParcelUtils.readParcelable(parcel, DataHolder.CREATOR);
                ParcelUtils.finishReading(parcel);
                onDataChanged(dataHolder);
                break;
            case 2:
                MessageEventParcelable messageEvent = (MessageEventParcelable) ParcelUtils.readParcelable(parcel, MessageEventParcelable.CREATOR);
                ParcelUtils.finishReading(parcel);
                onMessageReceived(messageEvent);
                break;
            case 3:
                NodeParcelable connectedNode = (NodeParcelable) ParcelUtils.readParcelable(parcel, NodeParcelable.CREATOR);
                ParcelUtils.finishReading(parcel);
                onPeerConnected(connectedNode);
                break;
            case 4:
                NodeParcelable disconnectedNode = (NodeParcelable) ParcelUtils.readParcelable(parcel, NodeParcelable.CREATOR);
                ParcelUtils.finishReading(parcel);
                onPeerDisconnected(disconnectedNode);
                break;
            case 5:
                // Code 5 reads a typed list of NodeParcelable straight from the parcel instead of
                // one parcelable, giving the raw List passed to onConnectedNodesChanged.
                ArrayList nodes = parcel.createTypedArrayList(NodeParcelable.CREATOR);
                ParcelUtils.finishReading(parcel);
                onConnectedNodesChanged(nodes);
                break;
            case 6:
                AncsNotificationParcelable notification = (AncsNotificationParcelable) ParcelUtils.readParcelable(parcel, AncsNotificationParcelable.CREATOR);
                ParcelUtils.finishReading(parcel);
                onNotificationReceived(notification);
                break;
            case 7:
                ChannelEventParcelable channelEvent = (ChannelEventParcelable) ParcelUtils.readParcelable(parcel, ChannelEventParcelable.CREATOR);
                ParcelUtils.finishReading(parcel);
                onChannelEvent(channelEvent);
                break;
            case 8:
                CapabilityInfoParcelable capabilityInfo = (CapabilityInfoParcelable) ParcelUtils.readParcelable(parcel, CapabilityInfoParcelable.CREATOR);
                ParcelUtils.finishReading(parcel);
                onCapabilityChanged(capabilityInfo);
                break;
            case 9:
                AmsEntityUpdateParcelable entityUpdate = (AmsEntityUpdateParcelable) ParcelUtils.readParcelable(parcel, AmsEntityUpdateParcelable.CREATOR);
                ParcelUtils.finishReading(parcel);
                onEntityUpdate(entityUpdate);
                break;
            // Codes 10 to 12 have no case and return false.
            case 13:
                MessageEventParcelable messageEventParcelable = (MessageEventParcelable) ParcelUtils.readParcelable(parcel, MessageEventParcelable.CREATOR);
                // The message is read before the binder; this order has to match the order the
                // sender wrote them.
                IBinder readStrongBinder = parcel.readStrongBinder();
                if (readStrongBinder != null) {
                    // queryLocalInterface returns the local object when the binder lives in this
                    // process, so an existing RpcResponseCallbackProxy is reused; otherwise the
                    // binder is wrapped in a new proxy.
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.wearable.internal.IRpcResponseCallback");
                    rpcCallback = queryLocalInterface instanceof RpcResponseCallbackProxy ? (RpcResponseCallbackProxy) queryLocalInterface : new RpcResponseCallbackProxy(readStrongBinder);
                }
                // Reading ends only after both the message and the callback binder have been
                // taken.
                ParcelUtils.finishReading(parcel);
                onRpcRequest(messageEventParcelable, rpcCallback);
                break;
            case 14:
                // Codes 14, 15 and 17 decode their payload but call hooks that take no argument,
                // so the listener only learns that the event happened.
                ConsentResponse consentResponse = (ConsentResponse) ParcelUtils.readParcelable(parcel, ConsentResponse.CREATOR);
                ParcelUtils.finishReading(parcel);
                onConsentResponse();
                break;
            case 15:
                ConnectionStateEventParcelable connectionStateEvent = (ConnectionStateEventParcelable) ParcelUtils.readParcelable(parcel, ConnectionStateEventParcelable.CREATOR);
                ParcelUtils.finishReading(parcel);
                onConnectionStateChanged();
                break;
            case 16:
                NodeMigratedEventParcelable nodeMigratedEvent = (NodeMigratedEventParcelable) ParcelUtils.readParcelable(parcel, NodeMigratedEventParcelable.CREATOR);
                ParcelUtils.finishReading(parcel);
                onNodeMigrated(nodeMigratedEvent);
                break;
            case 17:
                RestoreCompletedEventParcelable restoreCompletedEvent = (RestoreCompletedEventParcelable) ParcelUtils.readParcelable(parcel, RestoreCompletedEventParcelable.CREATOR);
                ParcelUtils.finishReading(parcel);
                onRestoreCompleted();
                break;
            // Any other code, including 0 and negative values, returns false without reading the
            // parcel.
            default:
                return false;
        }
        return true;
    }
}
