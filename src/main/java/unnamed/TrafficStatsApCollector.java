/*
 * Reports how interface counters grew between successive calls, split into a wlan group and an
 * rmnet/wwan group. register hooks IfaceNameListener into ConnectivityManager and the tethering
 * dispatcher, and the listener's stack snapshot decides which interfaces are read. fillMetrics and
 * reset both go through updateStats, which builds a new reading, diffs it against lastStats and
 * keeps the new reading as the next baseline; reset does this without writing. Each group's diffs
 * are summed by sumDiffs and handed to builder setters through dispatchCounters.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;

import j$.util.Collection$_EL;
import j$.util.DesugarArrays;
import java.util.Optional;

import java.util.Map;
import java.util.Set;
import java.util.function.LongConsumer;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Sets;

public final class TrafficStatsApCollector implements MetricsPlugin {
  /**
   * Clearing capabilities first means networks are matched on transport alone. Networks of other
   * UIDs are included, and either of the two added transport types qualifies.
   */
  private static final NetworkRequest NETWORK_REQUEST = new NetworkRequest.Builder()
      .clearCapabilities()
      .setIncludeOtherUidNetworks(true)
      .addTransportType(1)
      .addTransportType(0)
      .build();
  public static final Logger6 logger = Logger6.m(
      "com/google/android/apps/scone/perfstats/RelayMetricsApCollectorTrafficStatsPlugin");
  private final ConnectivityManager connectivityManager;
  private final IfaceNameListener ifaceListener;
  private final TetheringEventDispatcher tetheringDispatcher;
  /**
   * The baseline for the next diff, keyed like the map built in updateStats. It starts as kjl.b
   * and is set back to that by unregister.
   */
  public ImmutableMap lastStats = kjl.b;

  public TrafficStatsApCollector(Context context, TetheringEventDispatcher tetheringDispatcher) {
    this.connectivityManager = (ConnectivityManager) context.getSystemService(ConnectivityManager.class);
    this.tetheringDispatcher = tetheringDispatcher;
    this.ifaceListener = new IfaceNameListener(this.connectivityManager, ImmutableSet.of("wlan", "rmnet", "wwan"));
  }

  /**
   * Keeps the entries that KeyMatchPredicate accepts for str, maps and flattens each one, and
   * collects the results into an ImmutableSet, so an element reached from two entries appears
   * once.
   */
  public static final ImmutableSet ifacesMatching(ImmutableMap actionMap, String str) {
    return (ImmutableSet) Collection$_EL.stream(actionMap.entrySet()).filter(new KeyMatchPredicate(str, 19)).map(new SwitchFunction2(6)).flatMap(new SwitchFunction2(5)).collect(kep.b);
  }

  /**
   * An empty optional calls none of the consumers, so the matching builder fields stay as they
   * were. A present one feeds each of the four counters to the consumer that
   * TrafficCounterConsumer holds for it.
   */
  public static final void dispatchCounters(Optional optional, LongConsumer longConsumer, LongConsumer longConsumer2, LongConsumer longConsumer3, LongConsumer longConsumer4) {
    TrafficCounterConsumer trafficCounterConsumer = new TrafficCounterConsumer(longConsumer, longConsumer2, longConsumer3, longConsumer4);
    if (true == optional.isPresent()) {
      Object obj = optional.get();
      LongConsumer longConsumer5 = trafficCounterConsumer.txBytesConsumer;
      LongConsumer longConsumer6 = trafficCounterConsumer.rxBytesConsumer;
      LongConsumer longConsumer7 = trafficCounterConsumer.txPacketsConsumer;
      LongConsumer longConsumer8 = trafficCounterConsumer.rxPacketsConsumer;
      TrafficCounters trafficCounters = (TrafficCounters) obj;
      longConsumer5.accept(trafficCounters.txBytes);
      longConsumer6.accept(trafficCounters.rxBytes);
      longConsumer7.accept(trafficCounters.txPackets);
      longConsumer8.accept(trafficCounters.rxPackets);
    }
  }

  /**
   * Sums the counters of the entries whose keys are in set, but only if every one passes
   * SwitchPredicate(7). For example, three matching entries with one rejected give lengths 2 and
   * 3, so the mismatch is logged and the result is empty. No matching entries also gives empty,
   * not zero counters. The long sums wrap silently on overflow.
   */
  public static final Optional sumDiffs(Map map, Set set) {
    TrafficCounters[] trafficCountersArr = (TrafficCounters[]) Collection$_EL.stream(map.entrySet()).filter(new KeyMatchPredicate(set, 20)).map(new SwitchFunction2(7)).filter(new SwitchPredicate(6)).map(new SwitchFunction2(8)).toArray(new ArrayFactory(3));
    TrafficCounters[] trafficCountersArr2 = (TrafficCounters[]) DesugarArrays.stream(trafficCountersArr).filter(new SwitchPredicate(7)).toArray(new ArrayFactory(4));
    int length = trafficCountersArr2.length;
    if (length == trafficCountersArr.length) {
      return length == 0 ? Optional.empty() : Optional.of(new TrafficCounters(DesugarArrays.stream(trafficCountersArr2).mapToLong(new ToLongMapper(4)).sum(), DesugarArrays.stream(trafficCountersArr2).mapToLong(new ToLongMapper(5)).sum(), DesugarArrays.stream(trafficCountersArr2).mapToLong(new ToLongMapper(6)).sum(), DesugarArrays.stream(trafficCountersArr2).mapToLong(new ToLongMapper(7)).sum()));
    }
    ((LogRecord) ((LogRecord) logger.f()).j("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorTrafficStatsPlugin", "sumIfNoNegative", 201, "RelayMetricsApCollectorTrafficStatsPlugin.java")).v("some stats rolled back for %s, skipping", set);
    ((LogRecord) ((LogRecord) logger.b()).j("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorTrafficStatsPlugin", "sumIfNoNegative", 202, "RelayMetricsApCollectorTrafficStatsPlugin.java")).v("diffs=%s", map);
    return Optional.empty();
  }

  private final void updateStats(Optional optional) {
    // The listener's current stacks decide the interface set; their values are flattened and
    // deduplicated into immutableSet before any reading is built.
    ImmutableMap snapshotStacks = this.ifaceListener.snapshotStacks();
    ImmutableSet immutableSet = (ImmutableSet) Collection$_EL.stream(snapshotStacks.values()).flatMap(new SwitchFunction2(5)).collect(kep.b);
    ImmutableMap immutableMap = (ImmutableMap) Collection$_EL.stream(immutableSet).map(new SwitchFunction2(10)).filter(new SwitchPredicate(8)).collect(kep.a(new SwitchFunction2(11), new SwitchFunction2(12)));
    // When the keys differ from the baseline's, for example {wlan0} before and {wlan0, rmnet0}
    // now, the new map only becomes the baseline. Nothing is written even if a builder was passed,
    // and diffs resume on the next call.
    if (!immutableMap.keySet().equals(this.lastStats.keySet())) {
      ((LogRecord) ((LogRecord) logger.f()).j("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorTrafficStatsPlugin", "updateStats", 134, "RelayMetricsApCollectorTrafficStatsPlugin.java")).G("iface set changed: %s -> %s", this.lastStats.keySet(), immutableMap.keySet());
      this.lastStats = immutableMap;
      return;
    }
    // FunctionAdapter 2 reads the old lastStats, so the diffs must be built before the assignment
    // below replaces it.
    ImmutableMap actionMap = (ImmutableMap) Collection$_EL.stream(immutableSet).collect(kep.a(new SwitchFunction2(9), new FunctionAdapter(this, immutableMap, 2)));
    this.lastStats = immutableMap;
    PerfStatsEntry perfStatsEntry = new PerfStatsEntry(snapshotStacks, actionMap, 14, null);
    // reset passes empty, so it only advances the baseline; the next fillMetrics then reports the
    // growth since that reset.
    if (true == optional.isPresent()) {
      Object obj = optional.get();
      ImmutableMap actionMap2 = (ImmutableMap) perfStatsEntry.second;
      ImmutableMap actionMap3 = (ImmutableMap) perfStatsEntry.first;
      ImmutableSet ifacesMatching = ifacesMatching(actionMap2, "wlan");
      // The rmnet and wwan groups are joined as a union view, so an interface in both is summed
      // once.
      Sets.SetView cellularStats = Sets.union(ifacesMatching(actionMap2, "rmnet"), ifacesMatching(actionMap2, "wwan"));
      Optional sumDiffs = sumDiffs(actionMap3, ifacesMatching);
      Optional sumDiffs2 = sumDiffs(actionMap3, cellularStats);
      ((LogRecord) ((LogRecord) logger.b()).j("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorTrafficStatsPlugin", "updateStats", 160, "RelayMetricsApCollectorTrafficStatsPlugin.java")).G("wifiDiff=%s cellularDiff=%s", sumDiffs, sumDiffs2);
      MessageBuilder messageBuilder = (MessageBuilder) obj;
      // Each group goes to its own four setters and is written independently, so an empty sum for
      // one group leaves only that group's fields untouched.
      dispatchCounters(sumDiffs, new MetricFieldSetter(messageBuilder, 19), new MetricFieldSetter(messageBuilder, 20), new MetricFieldSetter2(messageBuilder, 1), new MetricFieldSetter2(messageBuilder, 0));
      dispatchCounters(sumDiffs2, new MetricFieldSetter2(messageBuilder, 2), new MetricFieldSetter2(messageBuilder, 3), new MetricFieldSetter(messageBuilder, 17), new MetricFieldSetter(messageBuilder, 18));
    }
  }

  @Override // unnamed.MetricsPlugin
  public final void register() {
    ConnectivityManager connectivityManager = this.connectivityManager;
    try {
      // On failure nothing else is registered: the early return skips the tethering listener and
      // the seeding loop.
      connectivityManager.registerNetworkCallback(NETWORK_REQUEST, this.ifaceListener);
    } catch (RuntimeException e) {
      ErrorLogger.logWithCause(logger.b(), "Failed to register network callback", "com/google/android/apps/scone/perfstats/RelayMetricsApCollectorTrafficStatsPlugin", "register", 'X', "RelayMetricsApCollectorTrafficStatsPlugin.java", e);
      return;
    }
    TetheringEventDispatcher tetheringEventDispatcher = this.tetheringDispatcher;
    IfaceNameListener ifaceNameListener = this.ifaceListener;
    tetheringEventDispatcher.addListener(ifaceNameListener);
    // Networks that already exist are passed to onAvailable by hand, so the listener learns of
    // them without waiting for a callback.
    for (Network network : connectivityManager.getAllNetworks()) {
      ifaceNameListener.onAvailable(network);
    }
    ((LogRecord) ((LogRecord) logger.b()).j("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorTrafficStatsPlugin", "register", 99, "RelayMetricsApCollectorTrafficStatsPlugin.java")).s("registered");
  }

  @Override // unnamed.MetricsPlugin
  public final void reset() {
    updateStats(Optional.empty());
  }

  @Override // unnamed.MetricsPlugin
  public final void unregister() {
    ConnectivityManager connectivityManager = this.connectivityManager;
    try {
      // A failure here is logged but not fatal: the tethering listener is still removed and the
      // baseline is cleared.
      connectivityManager.unregisterNetworkCallback(this.ifaceListener);
    } catch (RuntimeException e) {
      ErrorLogger.logWithCause(logger.b(), "Failed to unregister network callback", "com/google/android/apps/scone/perfstats/RelayMetricsApCollectorTrafficStatsPlugin", "unregister", 'k', "RelayMetricsApCollectorTrafficStatsPlugin.java", e);
    }
    this.tetheringDispatcher.removeListener(this.ifaceListener);
    // Sets lastStats back to the value it starts with, so a later register begins from the same
    // baseline as a fresh instance.
    this.lastStats = kjl.b;
    ((LogRecord) ((LogRecord) logger.b()).j("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorTrafficStatsPlugin", "unregister", 113, "RelayMetricsApCollectorTrafficStatsPlugin.java")).s("unregistered");
  }

  @Override // unnamed.MetricsPlugin
  public final void fillMetrics(MessageBuilder messageBuilder) {
    updateStats(Optional.of(messageBuilder));
  }
}
