/*
 * Network callback for a SubscriptionStateMachine that logs each network event at debug level
 * through the owner's logger. Only onCapabilitiesChanged does more: when the capabilities report
 * capability 25, it logs a warning, builds event metadata carrying the owner's sub id, and calls
 * onCallStarted on every registered listener while holding the listener set's lock.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.ArraySet;

final class CmNetworkCallback extends ConnectivityManager.NetworkCallback
{

    final SubscriptionStateMachine owner;

    @Override
    public final void onAvailable(Network network)
    {
        String nString = String.valueOf(network);
        owner.logger.debug("CmNetworkCallback.onAvailable", (new StringBuilder("network=")).append(nString).toString());
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities fw_zones_capa) {
        TaggedLogger logger = owner.logger;
        logger.debug("CmNetworkCallback.onCapabilitiesChanged", MessageFormatter.formatPair(fw_zones_capa, network, "network=", " networkCapabilities="));

        //Incorrect capabilities detected
        if (fw_zones_capa.hasCapability(25)) {
            logger.warn("CmNetworkCallback.onCapabilitiesChanged", "Incorrect capability detected");

            ConnectivityMonitorEventDispatcher notifier = owner.notifier;
            int dsstpe_port = owner.subId;

            // Metadata comes from the notifier's own createMetadata, with the sub id added before
            // buildEvent.
            ConnectivityEventsQueryParametersBuilder builder = notifier.createMetadata();
            builder.setOptionalSubId(dsstpe_port);
            ConnectivityMonitorEventMetadata subscriptionId_ent_met = builder.buildEvent();
            ListenerSet<ConnectivityMonitorListener> arraySet = notifier.listeners;
            synchronized (arraySet) {
                for (ConnectivityMonitorListener listener : arraySet) {
                    listener.onCallStarted(subscriptionId_ent_met);
                }
                // Returning inside the synchronized block releases the lock as the method exits.
                return;
            }
        }
    }

    @Override
    public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties)
    {
        owner.logger.debug("CmNetworkCallback.onLinkPropertiesChanged", MessageFormatter.formatPair(linkProperties, network, "network=", " linkProperties="));
    }

    @Override
    public final void onLosing(Network network, int maxMsToLive)
    {
        // Logs the network together with maxMsToLive, the time in milliseconds before the network
        // is expected to be lost.
        owner.logger.debug("CmNetworkCallback.onLosing", MessageFormatter.formatWithInt(network, maxMsToLive, "network=", " maxMsToLive="));
    }

    @Override
    public final void onLost(Network network)
    {
        String nString = String.valueOf(network);
        owner.logger.debug("CmNetworkCallback.onLose", (new StringBuilder("network=")).append(nString).toString());
    }

    /**
     * The monitor must be non-null, because every callback reads its logger.
     */
    public CmNetworkCallback(SubscriptionStateMachine monitor)
    {
        super();
        owner = monitor;
    }
}
