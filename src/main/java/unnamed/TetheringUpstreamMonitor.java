/*
 * Tracks whether tethering is active on selected interface types while the upstream network is
 * cellular, and records how long that combination holds. After register, TetheringEventDispatcher
 * callbacks update two flags, and each update pushes their AND into gate. reset re-applies the
 * current AND and flushes gate. fillMetrics drains gate into MetricFieldSetter kind 10 and
 * LongSink kind 6. unregister detaches the listener and clears both flags.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import j$.util.Collection$_EL;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

final class TetheringUpstreamMonitor implements MetricsPlugin, TetheringListener {
    public static final int defaultValue = 0;
    private static final Logger6 logger = Logger6.forName("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorTetheringPlugin");
    /**
     * Values that, after mapping by SwitchFunction2(4), make an interface set count as tethered.
     */
    private static final com.google.common.collect.ImmutableSet tetherTransports = com.google.common.collect.ImmutableSet.of(0, 3);
    private final ConnectivityManager connectivityManager;
    private final AtomicBooleanConditionStats gate = new AtomicBooleanConditionStats();
    private final TetheringEventDispatcher registry;
    /**
     * Both flags start false and each is set by its own callback; gate only goes true when both
     * are true.
     */
    private boolean upstreamIsCellular = false;
    private boolean wifiTethered = false;

    public TetheringUpstreamMonitor(Context context, TetheringEventDispatcher tetheringEventDispatcher) {
        this.registry = tetheringEventDispatcher;
        this.connectivityManager = (ConnectivityManager) context.getSystemService(ConnectivityManager.class);
    }

    @Override
    public final void register() {
        this.registry.addListener(this);
    }

    @Override
    public final void reset() {
        // Recomputes the AND from the stored flags so gate holds the current state when flush
        // runs; e.g. tethered with a non-cellular upstream gives false.
        boolean z = false;
        if (this.wifiTethered && this.upstreamIsCellular) {
            z = true;
        }
        AtomicBooleanConditionStats atomicBooleanConditionStats = this.gate;
        atomicBooleanConditionStats.updateState(z);
        atomicBooleanConditionStats.flush();
    }

    @Override
    public final void unregister() {
        this.registry.removeListener(this);
        // Clearing the flags means a later reset pushes false even if tethering was active at
        // unregister time; gate itself is not updated here.
        this.wifiTethered = false;
        this.upstreamIsCellular = false;
    }

    @Override
    public final void fillMetrics(MessageBuilder perfStatsBuilder) {
        // A null builder fails here with NullPointerException before anything is drained.
        perfStatsBuilder.getClass();
        this.gate.drain(new MetricFieldSetter(perfStatsBuilder, 10), new LongSink(6));
    }

    @Override
    public final void onTetheredInterfacesChanged(Set set) {
        ((LogRecord) ((LogRecord) logger.atFine()).withSource("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorTetheringPlugin", "onTetheredInterfacesChanged", 51, "RelayMetricsApCollectorTetheringPlugin.java")).log("onTetheredInterfacesChanged: %s", set);
        int i = 1;
        // True when any mapped entry is in tetherTransports; an empty set maps to an empty list,
        // which is disjoint, so wifiTethered becomes false.
        this.wifiTethered = !Collections.disjoint((Collection) Collection$_EL.stream(set).map(new SwitchFunction2(4)).collect(ImmutableListCollector.TO_LIST), tetherTransports);
        Logger6 logger6 = logger;
        ((LogRecord) ((LogRecord) logger6.atInfo()).withSource("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorTetheringPlugin", "onTetheredInterfacesChanged", 53, "RelayMetricsApCollectorTetheringPlugin.java")).log("onTetheredInterfacesChanged: wifiTethered=%b upstreamIsCellular=%b", this.wifiTethered, this.upstreamIsCellular);
        boolean z = this.wifiTethered;
        if (!z || !this.upstreamIsCellular) {
            i = 0;
        }
        this.gate.updateState(i != 0);
    }

    @Override
    public final void onUpstreamChanged(Network network) {
        ((LogRecord) ((LogRecord) logger.atFine()).withSource("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorTetheringPlugin", "onUpstreamChanged", 61, "RelayMetricsApCollectorTetheringPlugin.java")).log("onUpstreamChanged: network=%s", network);
        boolean z = false;
        // A null network or missing capabilities counts as not cellular, so gate goes false.
        boolean isCellular = isCellular(network);
        this.upstreamIsCellular = isCellular;
        ((LogRecord) ((LogRecord) logger.atInfo()).withSource("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorTetheringPlugin", "onUpstreamChanged", 63, "RelayMetricsApCollectorTetheringPlugin.java")).log("onUpstreamChanged: wifiTethered=%b upstreamIsCellular=%b", this.wifiTethered, this.upstreamIsCellular);
        if (this.wifiTethered && isCellular) {
            z = true;
        }
        this.gate.updateState(z);
    }

    private final boolean isCellular(Network network) {
        if (network == null) {
            ((LogRecord) ((LogRecord) logger.atWarning()).withSource("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorTetheringPlugin", "isCellular", 98, "RelayMetricsApCollectorTetheringPlugin.java")).log("Got null Network, assuming not cellular");
            return false;
        }
        // Capabilities can be null; that case is logged and treated as not cellular.
        NetworkCapabilities networkCapabilities = this.connectivityManager.getNetworkCapabilities(network);
        if (networkCapabilities == null) {
            ((LogRecord) ((LogRecord) logger.atWarning()).withSource("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorTetheringPlugin", "isCellular", 105, "RelayMetricsApCollectorTetheringPlugin.java")).log("getNetworkCapabilities(%s)=null, assuming not cellular", network);
            return false;
        }
        // Transport 0 is NetworkCapabilities.TRANSPORT_CELLULAR; a network with several transports
        // counts as long as cellular is one of them.
        return networkCapabilities.hasTransport(0);
    }
}
