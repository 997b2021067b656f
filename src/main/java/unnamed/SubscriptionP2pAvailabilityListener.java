/*
 * Tracks active subscriptions and keeps one non-terrestrial-network listener entry per
 * subscription id while a callback is registered. register stores the callback and starts
 * subscription-change events; unregister clears it and stops them. Each event adds entries for ids
 * that have become active and removes entries, with their registry callbacks, for ids that are no
 * longer active.
 */
package unnamed;

import android.content.Context;
import android.telephony.SubscriptionManager;
import android.telephony.satellite.wrapper.CarrierRoamingNtnModeListenerWrapper2;

import j$.util.Collection$_EL;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import j$.util.concurrent.ConcurrentMap$_EL;

import java.util.List;
import java.util.concurrent.Executor;

public final class SubscriptionP2pAvailabilityListener extends SubscriptionManager.OnSubscriptionsChangedListener implements P2pAvailabilityListener {

    public static final int DEFAULT_SLOT = 0;

    private static final LoggerFactory logger = LoggerFactory.forClassName("com/google/android/apps/scone/satellite/configservice/notifications/P2PAvailabilityListenerImpl");

    private final Executor callbackExecutor;

    private final SubscriptionManager subscriptionManager;

    public final SatelliteManagerClient ntnModeRegistry;

    /**
     * Maps subscription id to its listener entry. Entries are added and removed only in
     * onSubscriptionsChanged.
     */
    private final ConcurrentHashMap listenersBySubId = new ConcurrentHashMap<>();

    /**
     * Holds the callback from register; it is emptied on unregister.
     */
    public Optional currentListener = Optional.empty();


    public SubscriptionP2pAvailabilityListener(Context context, Executor executor, SatelliteManagerClient registry) {
        // Subscription callbacks run on a serial wrapper around the given executor, so change
        // handling does not run on the caller's thread.
        this.callbackExecutor = new SerialExecutor(executor);
        this.subscriptionManager = context.getSystemService(SubscriptionManager.class);
        this.ntnModeRegistry = registry;
    }

    @Override
    public synchronized void register(P2pAvailabilityCallback listener) {
        LogBuilder logBuilder = (LogBuilder) ((LogBuilder) logger.atInfo().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/configservice/notifications/P2PAvailabilityListenerImpl", "register", 50, "P2PAvailabilityListenerImpl.java");
        logBuilder.log("Registering P2P availability listener: %s", listener);
        this.currentListener = Optional.of(listener);
        this.subscriptionManager.addOnSubscriptionsChangedListener(this.callbackExecutor, this);
    }

    @Override
    public synchronized void unregister() {
        ((LogBuilder) ((LogBuilder) logger.atInfo().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/configservice/notifications/P2PAvailabilityListenerImpl", "unregister", 57, "P2PAvailabilityListenerImpl.java")).log("Unregistering P2P availability listener");
        this.currentListener = Optional.empty();
        this.subscriptionManager.removeOnSubscriptionsChangedListener(this);
    }

    @Override
    public void onSubscriptionsChanged() {
        ((LogBuilder) ((LogBuilder) logger.atInfo().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/configservice/notifications/P2PAvailabilityListenerImpl", "onSubscriptionsChanged", 64, "P2PAvailabilityListenerImpl.java")).log("onSubscriptionsChanged");
        // A null active list counts as empty, so every tracked id then becomes inactive and is
        // removed below.
        List activeIds = (List) Collection$_EL.stream(Optional.ofNullable(this.subscriptionManager.getActiveSubscriptionInfoList()).orElse(java.util.Collections.emptyList())).map(new SwitchFunction(9)).collect(ImmutableListCollector.TO_LIST);
        // Inactive ids are tracked keys that the predicate built from the active list selects.
        // Example: tracked {1, 2} and active [2, 3] gives inactive [1].
        List inactiveIds = (List) Collection$_EL.stream(this.listenersBySubId.keySet()).filter(new SwitchPredicate2(activeIds, 7)).collect(ImmutableListCollector.TO_LIST);
        int size = activeIds.size();
        for (int i = 0; i < size; i++) {
            // computeIfAbsent only builds an entry for an id that has none, so repeated events for
            // the same id keep the existing entry.
            ConcurrentMap$_EL.computeIfAbsent(this.listenersBySubId, (Integer) activeIds.get(i), new MetricsMapper(this, 18));
        }
        int size2 = inactiveIds.size();
        for (int i2 = 0; i2 < size2; i2++) {
            Integer removed = (Integer) inactiveIds.get(i2);
            SatelliteManagerClient satelliteContext = this.ntnModeRegistry;
            // The removed entry is the key for its callback wrapper in the registry's map. Only if
            // that wrapper was present does the consumer run with the subscription id.
            Optional.ofNullable((CarrierRoamingNtnModeListenerWrapper2) ((ConcurrentHashMap) satelliteContext.nbIotCallbacks).remove((ListenerEntry) this.listenersBySubId.remove(removed))).ifPresent(new ModemStateConsumer(satelliteContext, removed.intValue(), 1));
        }
    }

}
