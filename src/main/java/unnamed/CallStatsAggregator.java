/*
 * Keeps in-memory call statistics for each SIM subscription and notifies listeners when a call is
 * recorded. recordCallEvent finds or creates the stats for the event's subscription and snapshots
 * them as a proto before and after recording. When hasStateChanged is false, it passes both
 * snapshots and event metadata to each listener of the dispatcher. buildReport walks the device's
 * active subscriptions and prints stats only for those already seen in the map. The database
 * provider and dataSourceId serve past-day queries in other classes.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.SubscriptionManager;
import android.util.Log;

import j$.lang.Iterable$_EL;
import j$.util.Collection$_EL;
import j$.util.Map$_EL;
import java.util.stream.Collectors;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

public final class CallStatsAggregator {
    public final Handler handler;
    private final Context context;
    public final ThermalStatsReporter settings;
    public final CategoryConfigHolder eventSink;
    public final MetricsDatabaseProvider database;
    // A map of SIM Subscription ID to the stats recorded for that SIM.
    public final Map<Integer, PerSimCallStats> statsBySubscription;
    /**
     * Filled from the personalised metrics page limit flag and passed to each range query in
     * CallStatsFunction.
     */
    public final int dataSourceId;
    public final PersonalisedNimbusWriter nimbusWriter;

    public CallStatsAggregator(
        final Context context,
        final ThermalStatsReporter settings,
        final CategoryConfigHolder eventSink,
        final Looper looper) {
        final MetricsDatabaseProvider databaseProvider = MetricsDatabaseProvider.getInstance(context);
        this.context = context;
        this.settings = settings;
        this.eventSink = eventSink;
        this.database = databaseProvider;
        // Work posted to this handler runs on the given looper's thread.
        this.handler = new Handler(looper);
        this.nimbusWriter = new PersonalisedNimbusWriter(context);
        this.statsBySubscription = new LinkedHashMap<Integer, PerSimCallStats>();
        this.dataSourceId = (int) ConnectivityMonitorFlags.getPersonalisedMetricsPageLimit();
    }


    /** builds a report for all active SIMs. */
    public final String buildReport() {
        final StringBuilder report = (new StringBuilder())
            .append("\n==== Personalised Voice Call Stats ====\n\n");
        final var subscriptions = Collection$_EL.stream(this.context
            .getSystemService(SubscriptionManager.class).getActiveSubscriptionInfoList());
        final Function function = new MappingFunction(8);
        // The mapped values are read below as Integer subscription IDs.
        final ListenerSet subscriptionIds = (ListenerSet) subscriptions.map(function)
            .collect(Collectors.toCollection(new SupplierByType(1)));
        Iterator iterator = new ListenerSetIterator(subscriptionIds);

        while (iterator.hasNext()) {
            final Integer subscriptionId = (Integer) iterator.next();
            final Map<Integer, PerSimCallStats> statsBySubscription = this.statsBySubscription;
            // SIMs with no recorded calls are skipped here but still counted in the total below.
            if (statsBySubscription.containsKey(subscriptionId)) {
                final Object stats = statsBySubscription.get(subscriptionId);
                report.append(((PerSimCallStats) stats).toString());
            }
        }
        // This counts active subscriptions, not only those that have stats.
        report.append("\nTotal active subscriptions: " + subscriptionIds.size() + "\n");
        return report.toString();
    }

    public final void recordCallEvent(BandKey key, boolean hasStateChanged) {
        int subscriptionId = key.subscriptionId;
        Integer subscriptionKey = subscriptionId;
        CallStatsFactory factory = new CallStatsFactory(subscriptionId, key, 1);
        // Creates the stats for a subscription on its first event, from its ID and this key.
        PerSimCallStats stats = (PerSimCallStats) Map$_EL.computeIfAbsent(statsBySubscription, subscriptionKey, factory);
        // The snapshot is taken before recording so listeners can compare the old and new state.
        CallStats before = stats.buildProto();
        stats.recordCall(key, hasStateChanged);
        // With hasStateChanged true, the call is still recorded, but no listener is notified.
        if (!hasStateChanged) {
            ConnectivityMonitorEventDispatcher dispatcher = ConnectivityMonitorEventDispatcher.INSTANCE;
            CallStats after = stats.buildProto();
            ConnectivityEventsQueryParametersBuilder builder = dispatcher.newEventMetadata();
            // Setting the subscription ID as the event subtype lets consumers tell SIMs apart.
            builder.setEventSubtypeId(subscriptionKey);
            ConnectivityMonitorEventMetadata metadata = builder.buildEvent();
            ListenerSet listenerSet;
            ListenerSet listeners = listenerSet = dispatcher.listeners;
            // Holding the set's own lock keeps it from changing while each listener is visited.
            synchronized (listenerSet) {
                Iterable$_EL.forEach(listeners, new PruningConsumer(metadata, before, after, key, 1));
            }
            return;
        }
    }

    /**
     * Written at debug level under the VoiceCallStatsAggregator tag.
     */
    public final void logReport() {
        String report = this.buildReport();
        Log.d("VoiceCallStatsAggregator", report);
    }
}
