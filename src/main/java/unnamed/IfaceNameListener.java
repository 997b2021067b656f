/*
 * Keeps, for each network interface of interest, the set of interface names stacked on it, fed by
 * ConnectivityManager network callbacks and tethering callbacks. onAvailable and onLost fetch the
 * network's LinkProperties, while onLinkPropertiesChanged receives them directly. Both paths end
 * in stackIface, which merges all interface names of the link into the entry for its base name.
 * onTetheredInterfacesChanged resets each tethered interface to a set holding only itself, and
 * snapshotStacks returns an immutable map for readers. Every public entry point is synchronized on
 * this object and the two private helpers are called only from them, so ifaceStacks changes only
 * under that lock.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.TetheringInterface;

import j$.util.Collection$_EL;
import j$.util.Map$_EL;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.google.common.collect.ImmutableMap;

final class IfaceNameListener extends ConnectivityManager.NetworkCallback implements TetheringListener {
    public static final int UNUSED_INDEX;
    private final ConnectivityManager connectivityManager;
    /**
     * Interface names eligible for stacking, held as given.
     */
    private final Set trackedIfaces;
    /**
     * Maps a base interface name to the mutable set of names stacked under it; entries are added
     * or replaced, never removed in this class.
     */
    private final Map ifaceStacks = new HashMap();

    static {
        UNUSED_INDEX = 0;
    }

    public IfaceNameListener(final ConnectivityManager connectivityManager, final Set set) {
        this.connectivityManager = connectivityManager;
        this.trackedIfaces = set;
    }

    private final void addIface(final Network network) {
        LinkProperties linkProperties;
        // A RuntimeException from the lookup is logged as a warning and the network skipped
        // instead of propagating out of the callback.
        try {
            linkProperties = this.connectivityManager.getLinkProperties(network);
        } catch (RuntimeException e) {
            ErrorLogger.logError(TrafficStatsApCollector.logger.atWarning(), "Failed to get link properties", "com/google/android/apps/scone/perfstats/RelayMetricsApCollectorTrafficStatsPlugin$IfaceNameListener", "addIface", '\u0146', "RelayMetricsApCollectorTrafficStatsPlugin.java", e);
            return;
        }
        // Null link properties are logged and nothing is recorded.
        if (linkProperties == null) {
            ((LogRecord) ((LogRecord) TrafficStatsApCollector.logger.atWarning()).at("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorTrafficStatsPlugin$IfaceNameListener", "addIface", 330, "RelayMetricsApCollectorTrafficStatsPlugin.java")).logFormatSingle("Network %s: null link properties", network);
        } else {
            stackIface(network, linkProperties);
        }
    }

    private final void stackIface(final Network network, final LinkProperties linkProperties) {
        final String interfaceName = linkProperties.getInterfaceName();
        // A name is recorded only when some element of trackedIfaces satisfies SwitchPredicate2
        // built from it; otherwise it is logged and skipped.
        if (interfaceName == null) {
            ((LogRecord) ((LogRecord) TrafficStatsApCollector.logger.atWarning()).at("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorTrafficStatsPlugin$IfaceNameListener", "addIface", 340, "RelayMetricsApCollectorTrafficStatsPlugin.java")).logFormatSingle("Network %s: null iface name", network);
        } else if (Collection$_EL.stream(this.trackedIfaces).noneMatch(new SwitchPredicate2(interfaceName, 1))) {
            ((LogRecord) ((LogRecord) TrafficStatsApCollector.logger.atInfo()).at("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorTrafficStatsPlugin$IfaceNameListener", "addIface", 344, "RelayMetricsApCollectorTrafficStatsPlugin.java")).logFormatVerbose("Network %s: skipping iface %s", network, interfaceName);
        } else {
            final List<String> allInterfaceNames = linkProperties.getAllInterfaceNames();
            // getOrDefault gives a fresh set for a new name and the existing set otherwise, so
            // names accumulate: rmnet0 seen with {rmnet0} and later with {rmnet0, v4-rmnet0} ends
            // as {rmnet0, v4-rmnet0}. The put is needed for the first case, where the fresh set is
            // not yet in the map.
            Set set = (Set) Map$_EL.getOrDefault(this.ifaceStacks, interfaceName, new HashSet());
            set.addAll(allInterfaceNames);
            this.ifaceStacks.put(interfaceName, set);
            ((LogRecord) ((LogRecord) TrafficStatsApCollector.logger.atInfo()).at("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorTrafficStatsPlugin$IfaceNameListener", "addIface", 352, "RelayMetricsApCollectorTrafficStatsPlugin.java")).logFormatVerbose("iface %s stacked %s", interfaceName, set);
        }
    }

    final synchronized ImmutableMap snapshotStacks() {
        // Holds the lock while copying so no callback changes the map mid-copy; each entry is
        // passed through SwitchFunction2(13) and SwitchFunction2(14) to form the result.
        return (ImmutableMap) Collection$_EL.stream(this.ifaceStacks.entrySet()).collect(ImmutableListCollector.toActionMap(new SwitchFunction2(13), new SwitchFunction2(14)));
    }

    @Override
    public final synchronized void onTetheredInterfacesChanged(final Set set) {
        for (TetheringInterface tetheringInterface : (Set<TetheringInterface>) set) {
            String iface = tetheringInterface.getInterface();
            HashSet hashSet = new HashSet();
            // Each tethered interface starts over as a one-name set, dropping names stacked
            // earlier under it; interfaces absent from this call keep their entries.
            hashSet.add(iface);
            this.ifaceStacks.put(iface, hashSet);
        }
        ((LogRecord) ((LogRecord) TrafficStatsApCollector.logger.atInfo()).at("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorTrafficStatsPlugin$IfaceNameListener", "onTetheredInterfacesChanged", 318, "RelayMetricsApCollectorTrafficStatsPlugin.java")).logFormatSingle("onTetheredInterfacesChanged, ifaces: %s", set);
    }

    @Override
    public final void onUpstreamChanged(final Network network) {
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final synchronized void onAvailable(final Network network) {
        addIface(network);
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final synchronized void onLinkPropertiesChanged(final Network network, final LinkProperties linkProperties) {
        stackIface(network, linkProperties);
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final synchronized void onLost(final Network network) {
        // Takes the same lookup-and-merge path as onAvailable; nothing is removed from
        // ifaceStacks.
        addIface(network);
    }
}
