/*
 * Tracks active subscriptions. register stores the callback and subscribes this object to
 * SubscriptionManager changes, delivered through a SerialExecutor around the given executor. Each
 * change compares the active subscription IDs with the keys of listenersBySubId: new IDs get an
 * entry built by a MetricsMapper, and vanished IDs lose their entry. A removed entry is also the
 * key into the client's nbIotCallbacks map, whose listener is then unregistered from the framework
 * for that subscription. register and unregister are synchronized; onSubscriptionsChanged is not.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.content.Context;
import android.telephony.SubscriptionManager;
import android.telephony.satellite.wrapper.CarrierRoamingNtnModeListenerWrapper2;
import android.telephony.satellite.wrapper.SatelliteManagerWrapper;

import j$.util.Collection$_EL;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import j$.util.concurrent.ConcurrentMap$_EL;
import java.util.stream.Collector;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Listens for subscription changes and keeps one P2P availability entry per active subscription.
 */
public final class P2pAvailabilityListenerImpl extends SubscriptionManager.OnSubscriptionsChangedListener
    implements P2pAvailabilityListener {

  private static final Logger LOGGER =
      Logger.forClassName(
          "com/google/android/apps/scone/satellite/configservice/notifications/P2PAvailabilityListenerImpl");
  public static final int DEFAULT_SUB_ID = 0;
  /**
   * Keyed by subscription ID. A ConcurrentHashMap makes computeIfAbsent and remove atomic per key.
   */
  private final ConcurrentHashMap<Integer, ListenerEntry> listenersBySubId =
      new ConcurrentHashMap<>();
  public final SatelliteManagerClient satelliteClient;
  private final SubscriptionManager subscriptionManager;
  private final Executor executor;

  /**
   * Empty until register; unregister resets it to empty.
   */
  public Optional<P2pAvailabilityCallback> currentCallback = Optional.empty();

  public P2pAvailabilityListenerImpl(
      Context context,
      Executor executor,
      SatelliteManagerClient satelliteClient) {
    // Subscription-change callbacks are delivered through this serial wrapper rather than the raw
    // executor.
    this.executor = new SerialExecutor(executor);
    this.subscriptionManager = context.getSystemService(SubscriptionManager.class);
    this.satelliteClient = satelliteClient;
  }

  /**
   * Stores the callback and starts listening for subscription changes.
   */
  @Override
  public final synchronized void register(P2pAvailabilityCallback callback) {
    ((LogCall) ((LogCall) LOGGER.atInfo().with(LogKeys.CONFIG, "SCONE_SATELLITE_LOG_CONFIG"))
            .withLogSite(
                "com/google/android/apps/scone/satellite/configservice/notifications/P2PAvailabilityListenerImpl",
                "register", 50, "P2PAvailabilityListenerImpl.java"))
        .log("Registering P2P availability listener: %s", callback);
    currentCallback = Optional.of(callback);
    // Registering on the serial executor makes onSubscriptionsChanged run there rather than on the
    // framework's thread.
    subscriptionManager.addOnSubscriptionsChangedListener(
        executor,
        this);
  }

  /**
   * Clears the callback and stops listening for subscription changes.
   */
  @Override
  public final synchronized void unregister() {
    ((LogCall) ((LogCall) LOGGER.atInfo().with(LogKeys.CONFIG, "SCONE_SATELLITE_LOG_CONFIG"))
            .withLogSite(
                "com/google/android/apps/scone/satellite/configservice/notifications/P2PAvailabilityListenerImpl",
                "unregister", 57, "P2PAvailabilityListenerImpl.java"))
        .log("Unregistering P2P availability listener");
    currentCallback = Optional.empty();
    subscriptionManager.removeOnSubscriptionsChangedListener(this);
  }

  @Override
  public final void onSubscriptionsChanged() {
    ((LogCall) ((LogCall) LOGGER.atInfo().with(LogKeys.CONFIG, "SCONE_SATELLITE_LOG_CONFIG"))
            .withLogSite(
                "com/google/android/apps/scone/satellite/configservice/notifications/P2PAvailabilityListenerImpl",
                "onSubscriptionsChanged", 64, "P2PAvailabilityListenerImpl.java"))
        .log("onSubscriptionsChanged");
    Collector collector = ImmutableListCollector.COLLECTOR;
    // A null active list is treated as empty, so every tracked subscription then counts as
    // inactive and is removed.
    List activeSubIds =
        (ImmutableList) Collection$_EL.stream(
                Optional.ofNullable(subscriptionManager.getActiveSubscriptionInfoList())
                    .orElse(ImmutableList.of()))
            .map(info -> info.getSubscriptionId())
            .collect(collector);
    // Inactive IDs are taken from the keys before any entries are added. For example, with tracked
    // keys {1, 2} and active IDs [2, 3], the inactive list is [1]; 3 is added and 1 removed.
    List inactiveSubIds =
        (ImmutableList) Collection$_EL.stream(listenersBySubId.keySet())
            .filter(subId -> !activeSubIds.contains(subId))
            .collect(collector);
    int activeCount = activeSubIds.size();
    for (int i = 0; i < activeCount; i++) {
      // computeIfAbsent leaves entries for still-active IDs untouched, so only IDs seen for the
      // first time get a new entry.
      ConcurrentMap$_EL.computeIfAbsent(
          listenersBySubId, (Integer) activeSubIds.get(i), new MetricsMapper(this, 18));
    }

    // Drop the entries of subscriptions that are no longer active and unregister their listeners.
    int inactiveCount = inactiveSubIds.size();
    for (int i = 0; i < inactiveCount; i++) {
      Integer subId = (Integer) inactiveSubIds.get(i);
      SatelliteManagerClient client = satelliteClient;
      // The entry removed from listenersBySubId is the lookup key for the client's nbIotCallbacks.
      ListenerEntry entry = listenersBySubId.remove(subId);
      Optional listener =
          Optional.ofNullable(
              (CarrierRoamingNtnModeListenerWrapper2) client.nbIotCallbacks.remove(entry));
      // The framework call happens only when a listener was stored for that entry; otherwise the
      // subscription is simply dropped from tracking.
      if (listener.isPresent()) {
        SatelliteManagerWrapper.getInstance(client.context)
            .unregisterForCarrierRoamingNtnModeChanged(
                subId, (CarrierRoamingNtnModeListenerWrapper2) listener.get());
      }
    }
  }

}
