/*
 * Starts and stops per-SIM monitoring whenever the set of active subscriptions changes. Each
 * change re-reads the complete active subscription list and gives each subscription not yet in the
 * owner's monitors map its own three monitors: service state, data call and voice call. All three
 * share the owner's executor, and the data and voice monitors also share its DeviceMonitor. The
 * ids seen in the pass then go to the owner's stopMonitoringExceptFor, and the old and new id
 * lists are logged around the update.
 */
package unnamed;

import android.telecom.TelecomManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import com.google.common.collect.ImmutableSet;

final class PerSimStatsSubscriptionListener
    extends SubscriptionManager.OnSubscriptionsChangedListener {
  final PerSimStatsManager owner;

  public PerSimStatsSubscriptionListener(PerSimStatsManager owner) {
    this.owner = owner;
  }

  @Override
  public final void onSubscriptionsChanged() {
    kkf logger = PerSimStatsManager.LOG;
    kkm logBuilder = (kkm) ((kkm) logger.b()).j("com/google/android/apps/scone/perfstats/PerSimStatsManager", "updateMonitoring", 99, "PerSimStatsManager.java");
    PerSimStatsManager owner = this.owner;
    String subscriptionIds = owner.getSubscriptionIds();
    logBuilder.v("updateMonitoring: old subIds=%s", subscriptionIds);
    List<SubscriptionInfo> activeSubscriptionInfoList =
        owner.subscriptionManager.getCompleteActiveSubscriptionInfoList();
    Set set = new ListenerSet();
    // The carrier slot is updated from the count of active subscriptions before any monitor is
    // built, so it reflects the list read by this pass.
    owner.updateCarrierSlot(activeSubscriptionInfoList.size());
    for (SubscriptionInfo subscriptionInfo : activeSubscriptionInfoList) {
      int subscriptionId = subscriptionInfo.getSubscriptionId();
      // Every active id goes into the set, existing or new, because the set is what the owner
      // keeps after the loop.
      set.add(subscriptionId);
      Map map = owner.monitors;
      // A subscription already in the map keeps the monitors it has. A repeated change event
      // therefore never builds or starts a second set for the same id.
      if (!map.containsKey((subscriptionId))) {
        ((kkm) ((kkm) logger.b()).j("com/google/android/apps/scone/perfstats/PerSimStatsManager", "updateMonitoring",
                111, "PerSimStatsManager.java"))
            .x("adding sub %d (slot %d)", subscriptionId, SubscriptionManager.getSlotIndex(subscriptionId));
        // The TelephonyManager is scoped to this subscription id, so all three monitors read this
        // SIM's state only.
        TelephonyManager createForSubscriptionId = owner.telephonyManager.createForSubscriptionId(subscriptionId);
        Executor executor = owner.executor;
        ServiceStateAggregator listenerFactory = owner.listenerFactory;
        ServiceStateStatsMonitor serviceStateMonitor = new ServiceStateStatsMonitor(executor, subscriptionInfo, createForSubscriptionId, listenerFactory);
        DeviceMonitor deviceMonitor = owner.statsStore;
        DataCallStatsMonitor dataCallStatsMonitor = new DataCallStatsMonitor(executor, subscriptionInfo,
            createForSubscriptionId, deviceMonitor);
        ScheduledExecutorService scheduledExecutorService = owner.scheduler;
        TelecomManager telecomManager = owner.telecomManager;
        WifiNetworkUtils wifiNetworkUtils = owner.perfStatsSink;
        ImmutableSet q = ImmutableSet.of(serviceStateMonitor, dataCallStatsMonitor, new VoiceCallStatsMonitor(executor, scheduledExecutorService,
                subscriptionInfo, createForSubscriptionId, telecomManager, deviceMonitor, wifiNetworkUtils));
        map.put(subscriptionId, q);
        Iterator it = q.iterator();
        // Every element is cast to DataCallMonitor, so each monitor placed in the set must be of
        // that type.
        while (it.hasNext()) {
          ((DataCallMonitor) it.next()).startMonitoring();
        }
      } else {
        ((kkm) ((kkm) logger.b()).j("com/google/android/apps/scone/perfstats/PerSimStatsManager", "updateMonitoring",
                134, "PerSimStatsManager.java"))
            .x("existing sub %d (slot %d)", subscriptionId, SubscriptionManager.getSlotIndex(subscriptionId));
      }
    }
    // This runs only after the loop, when the set holds every id of the current list.
    owner.stopMonitoringExceptFor(set);
    String subscriptionIds2 = owner.getSubscriptionIds();
    ((kkm) ((kkm) logger.b()).j("com/google/android/apps/scone/perfstats/PerSimStatsManager", "updateMonitoring",
            142, "PerSimStatsManager.java"))
        .v("updateMonitoring: new subIds=%s", subscriptionIds2);
  }
}
