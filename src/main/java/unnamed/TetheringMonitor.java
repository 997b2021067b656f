/*
 * Tracks how long the device is tethering over the types in WIFI_TETHER_TYPES while its upstream
 * network is cellular. onStart registers this object with TetheringManager, and its two callbacks,
 * run on the given executor, update the wifiTethered and upstreamIsCellular flags. After each
 * change, the conjunction of the two flags is fed to a ConditionDurationTracker. refreshRails
 * feeds the current condition again and flushes, and populateAndReset drains the tracker into the
 * report builder. onStop unregisters and clears both flags.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.TetheringManager;

import com.google.common.collect.ImmutableSet;

import j$.util.Collection$_EL;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class TetheringMonitor
implements TetheringManager.TetheringEventCallback,
CollectorPlugin {
    public static final int DEFAULT_STATE;
    private static final LogPrintStream LOGGER;
    /**
     * Tethering type values that set wifiTethered; interfaces of any other type leave it false.
     */
    private static final ImmutableSet WIFI_TETHER_TYPES;
    /**
     * Receives the combined condition on every change, so duration accrues only while both flags
     * are true.
     */
    private final ConditionDurationTracker upstreamDebouncer = new ConditionDurationTracker();
    /**
     * Both flags start false, so the condition stays false until both callbacks have reported.
     */
    private boolean wifiTethered = false;
    private boolean upstreamIsCellular = false;
    private final Executor executor;
    private final TetheringManager tetheringManager;
    private final ConnectivityManager connectivityManager;

    static {
        DEFAULT_STATE = 0;
        LOGGER = LogPrintStream.forClassName("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorTetheringPlugin");
        WIFI_TETHER_TYPES = ImmutableSet.of(0, 3);
    }

    public TetheringMonitor(Context context, Executor executor) {
        this.executor = executor;
        this.tetheringManager = context.getSystemService(TetheringManager.class);
        this.connectivityManager = context.getSystemService(ConnectivityManager.class);
    }

    @Override
    public final void onStart() {
        try {
            // The callbacks run on this.executor. A registration failure is logged as a warning
            // and swallowed, and the flags then stay false.
            this.tetheringManager.registerTetheringEventCallback(this.executor, this);
            return;
        }
        catch (RuntimeException runtimeException) {
            SupportUtils.logError(LOGGER.atWarning(), "Failed to register tethering event callback", "com/google/android/apps/scone/perfstats/RelayMetricsApCollectorTetheringPlugin", "register", 'G', "RelayMetricsApCollectorTetheringPlugin.java", runtimeException);
            return;
        }
    }

    @Override
    public final void refreshRails() {
        // Feeds the current condition again before flushing, so the flush uses the state in effect
        // now even if no callback fired since the last one.
        boolean bl = this.wifiTethered && this.upstreamIsCellular;
        this.upstreamDebouncer.update(bl);
        this.upstreamDebouncer.flush();
    }

    @Override
    public final void onStop() {
        try {
            this.tetheringManager.unregisterTetheringEventCallback(this);
        }
        catch (RuntimeException runtimeException) {
            SupportUtils.logError(LOGGER.atWarning(), "Failed to unregister tethering event callback", "com/google/android/apps/scone/perfstats/RelayMetricsApCollectorTetheringPlugin", "unregister", 'Q', "RelayMetricsApCollectorTetheringPlugin.java", runtimeException);
        }
        // The flags are cleared even when unregistering threw, so a later start begins from not
        // tethered and not cellular.
        this.wifiTethered = false;
        this.upstreamIsCellular = false;
    }

    @Override
    public final void populateAndReset(MessageBuilder messageBuilder) {
        RailReportDurationConsumer consumer = new RailReportDurationConsumer(messageBuilder, 11);
        CounterConsumer counterConsumer = new CounterConsumer(5);
        // Hands the tracker's accumulated data to the two consumers, the first of which is bound
        // to the report builder.
        this.upstreamDebouncer.drain(consumer, counterConsumer);
    }

    public final void onTetheredInterfacesChanged(Set set) {
        LOGGER.atFine().withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorTetheringPlugin", "onTetheredInterfacesChanged", 47, "RelayMetricsApCollectorTetheringPlugin.java").logArg("onTetheredInterfacesChanged: %s", set);
        // Maps each tethered interface to its type and checks for overlap with WIFI_TETHER_TYPES.
        // Example: interfaces of types 1 and 3 give true, while an empty set gives false.
        boolean bl = !Collections.disjoint((Collection) Collection$_EL.stream(set).map(new SwitchFunction3(2)).collect(hti.b), WIFI_TETHER_TYPES);
        // Stored before logging, so the info line shows the new value next to the unchanged
        // upstream flag.
        this.wifiTethered = bl;
        LOGGER.atInfo().withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorTetheringPlugin", "onTetheredInterfacesChanged", 49, "RelayMetricsApCollectorTetheringPlugin.java").logBooleans("onTetheredInterfacesChanged: wifiTethered=%b upstreamIsCellular=%b", this.wifiTethered, this.upstreamIsCellular);
        boolean bl2 = this.wifiTethered && this.upstreamIsCellular;
        // Recomputed from both flags, because a change in tethering alone can start or end the
        // condition.
        this.upstreamDebouncer.update(bl2);
    }

    public final void onUpstreamChanged(Network network) {
        boolean isCellular;
        LOGGER.atFine().withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorTetheringPlugin", "onUpstreamChanged", 57, "RelayMetricsApCollectorTetheringPlugin.java").logArg("onUpstreamChanged: network=%s", network);
        // A null network, like a network whose capabilities come back null, counts as not
        // cellular, which ends the condition.
        if (network == null) {
            LOGGER.atWarning().withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorTetheringPlugin", "isCellular", 104, "RelayMetricsApCollectorTetheringPlugin.java").log("Got null Network, assuming not cellular");
            isCellular = false;
        } else {
            NetworkCapabilities networkCapabilities = this.connectivityManager.getNetworkCapabilities(network);
            if (networkCapabilities != null) {
                // Cellularity is decided by hasTransport with 0; the network only needs that
                // transport and may have others.
                isCellular = networkCapabilities.hasTransport(0);
            } else {
                LOGGER.atWarning().withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorTetheringPlugin", "isCellular", 111, "RelayMetricsApCollectorTetheringPlugin.java").logArg("getNetworkCapabilities(%s)=null, assuming not cellular", network);
                isCellular = false;
            }
        }
        this.upstreamIsCellular = isCellular;
        LOGGER.atInfo().withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorTetheringPlugin", "onUpstreamChanged", 59, "RelayMetricsApCollectorTetheringPlugin.java").logBooleans("onUpstreamChanged: wifiTethered=%b upstreamIsCellular=%b", this.wifiTethered, this.upstreamIsCellular);
        boolean bl = this.wifiTethered && this.upstreamIsCellular;
        // Same recomputation as for interface changes.
        this.upstreamDebouncer.update(bl);
    }
}
