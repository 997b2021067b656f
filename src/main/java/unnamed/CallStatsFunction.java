/*
 * Rebuilds one SIM's call statistics from stored events. It pages through personalised call metric
 * events between startTime and endTime and parses each one. Only events whose subscription matches
 * are recorded into a fresh PerSimCallStats, and its proto is returned. The offset grows by each
 * page's size, and the loop stops after the first empty page.
 */
package unnamed;

import android.util.Log;

import java.time.Instant;

import java.util.List;
import java.util.function.Function;

public final class CallStatsFunction implements Function<ConnectivityMonitorManager, CallStats> {
    public final CallStatsAggregator aggregator;
    public final int subscriptionId;
    public final Instant startTime;
    public final Instant endTime;

    public CallStatsFunction(final CallStatsAggregator aggregator, final int subscriptionId,
        final Instant startTime, final Instant endTime) {
        this.aggregator = aggregator;
        this.subscriptionId = subscriptionId;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final CallStats apply(final ConnectivityMonitorManager manager) {
        final var subscriptionId = this.subscriptionId;
        final var stats = new PerSimCallStats(subscriptionId, -1);
        int offset = 0;

        List<ConnectivityEvent> page;
        do {
            page = manager.queryEventsInRange(
                ConnectivityEventType2.PERSONALISED_CALL_METRIC,
                this.startTime.toEpochMilli(),
                this.endTime.toEpochMilli(),
                this.aggregator.dataSourceId,
                offset
            );
            for (ConnectivityEvent event : page) {
                try {
                    final var parsed = SconeUtil.parseCallMetric(event.connectivityEventData);
                    // A metric without a call falls back to the default key, so the check below
                    // never reads null.
                    final BandKey band = parsed.call != null ? parsed.call : BandKey.DEFAULT_INSTANCE;
                    if (band.subscriptionId == subscriptionId) {
                        // The false flag matches how recordCallEvent records a call, but nothing
                        // is notified here.
                        stats.recordCall(band, false);
                    }
                } catch (final RuntimeException e) {
                    final String msg = e.getMessage();
                    Log.e("VoiceCallStatsAggregator", "Error processing stored call event: " + msg);
                }
            }
            // For example, pages of 50, 50 and 0 events give offsets 0, 50 and 100, and the loop
            // ends after the third query.
            offset += page.size();
        } while (!page.isEmpty());

        return stats.buildProto();
    }
}
