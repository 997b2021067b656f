/*
 * Tracks a set of monitors for each subscription id in an insertion-ordered map, and stops them
 * when their subscription drops out. The constructor pulls the subscription, telephony and telecom
 * system services from the context and hands itself to a subscription listener. updateCarrierSlot
 * pushes the current SIM carrier id and a subscription count into the device monitor.
 * stopMonitoringExceptFor prunes the map entries whose ids are absent from a given set.
 */
package unnamed;

import android.content.Context;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import j$.lang.Iterable$_EL;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import com.google.common.collect.ImmutableSet;

public final class PerSimStatsManager {
  public static final kko LOG;
  public final Executor executor;
  public final DeviceMonitor statsStore;
  public final ServiceStateAggregator listenerFactory;
  public final ScheduledExecutorService scheduler;
  public final TelecomManager telecomManager;
  public final SubscriptionManager subscriptionManager;
  public final TelephonyManager telephonyManager;
  public final PerSimStatsSubscriptionListener subscriptionListener;
  /**
   * Keys are Integer subscription ids and values are ImmutableSets whose elements must be
   * DataCallMonitor, because stopMonitoringExceptFor casts them to that type when stopping them.
   */
  public final Map monitors;
  public final WifiNetworkUtils perfStatsSink;

  static {
    kko m = kko.m("com/google/android/apps/scone/perfstats/PerSimStatsManager");
    LOG = m;
  }

  public PerSimStatsManager(Context context, Executor executor, ScheduledExecutorService scheduledExecutorService,
                            DeviceMonitor deviceMonitor, ServiceStateAggregator serviceStateAggregator,
                            WifiNetworkUtils perfStatsSink) {
    this.monitors = new LinkedHashMap();
    this.executor = executor;
    this.scheduler = scheduledExecutorService;
    this.statsStore = deviceMonitor;
    this.listenerFactory = serviceStateAggregator;
    this.subscriptionManager = (SubscriptionManager) context.getSystemService(SubscriptionManager.class);
    this.perfStatsSink = perfStatsSink;
    // The listener receives this before telephonyManager and telecomManager are assigned, so both
    // are still null if it reads them inside its own constructor.
    this.subscriptionListener = new PerSimStatsSubscriptionListener(this);
    this.telephonyManager = (TelephonyManager) context.getSystemService(TelephonyManager.class);
    this.telecomManager = (TelecomManager) context.getSystemService(TelecomManager.class);
  }

  /**
   * Reads the current SIM's carrier id and stores it with the given count; synchronized, so
   * concurrent calls write their pairs one at a time.
   */
  public final synchronized void updateCarrierSlot(int numberOfSubscriptions) {
    int carrierId = this.telephonyManager.getSimCarrierId();
    this.statsStore.setState(carrierId, numberOfSubscriptions);
  }

  /**
   * Uses the key set's collection toString, so tracked ids 1 then 3 give "[1, 3]" in insertion
   * order, and an empty map gives "[]".
   */
  public final String getSubscriptionIds() {
    return this.monitors.keySet().toString();
  }

  /**
   * Builds a set from the tracked ids, takes subscriptionIds out of it, and then logs, stops and
   * removes each id left; for example, tracked {1, 2, 3} with keep {2} stops and drops 1 and 3.
   */
  public final void stopMonitoringExceptFor(Set subscriptionIds) {
    Map map = this.monitors;
    ListenerSet listenerSet = new ListenerSet(map.keySet());
    listenerSet.removeAll(subscriptionIds);
    Iterator iterator = new ListenerIterator(listenerSet);
    while (iterator.hasNext()) {
      Integer num = (Integer) iterator.next();
      int intValue = num.intValue();
      ((kkm) ((kkm) LOG.b()).j("com/google/android/apps/scone/perfstats/PerSimStatsManager", "stopMonitoringExceptFor",
              92, "PerSimStatsManager.java"))
          .t("removing sub %d", intValue);
      ImmutableSet immutableSet = (ImmutableSet) map.get(num);
      // Calling getClass() on a missing set throws NullPointerException before forEach can run.
      immutableSet.getClass();
      // SwitchConsumer case 0 calls stopMonitoring on every monitor in the set.
      Iterable$_EL.forEach(immutableSet, new SwitchConsumer(0));
      map.remove(num);
    }
  }
}
