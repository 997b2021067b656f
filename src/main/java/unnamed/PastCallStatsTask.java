/*
 * Computes one SIM's call statistics over the last dayCount local calendar days, including today,
 * and hands the result to a callback. It builds the time window, gets the database if there is
 * one, and runs CallStatsFunction over it. A missing database or a runtime failure gives an empty
 * Optional. The callback runs from a finally block, so it is called on failure too.
 */
package unnamed;

import android.util.Log;

import java.time.InstantSource;
import java.time.ZoneId;
import java.util.Optional;

import java.util.function.Consumer;

public final class PastCallStatsTask implements Runnable {
    public final CallStatsAggregator aggregator;
    public final int subscriptionId;
    public final int dayCount;
    public final Consumer<Optional<CallStats>> callback;

    public PastCallStatsTask(
        final CallStatsAggregator aggregator,
        final int subscriptionId,
        final int dayCount,
        final Consumer<Optional<CallStats>> callback
    ) {
        this.aggregator = aggregator;
        this.subscriptionId = subscriptionId;
        this.dayCount = dayCount;
        this.callback = callback;
    }

    @Override
    public final void run() {
        final var callback = this.callback;
        Optional result = Optional.empty();
        try {
            int windowSize = this.dayCount;

            final var instantSource = InstantSource.system();
            final var today = instantSource.instant().atZone(ZoneId.systemDefault()).toLocalDate();

            // Query range: [start of (dayCount - 1) days ago, start of tomorrow)
            final var endTime = today.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant();
            // For example, with dayCount 7 and today as day D, the range runs from the start of
            // D-6 to the start of D+1, which is seven days. With dayCount 1 it covers today only.
            final var startTime =
                today.minusDays((long) (windowSize - 1)).atStartOfDay(ZoneId.systemDefault()).toInstant();

            Optional<ConnectivityMonitorManager> manager = this.aggregator.database.getOptionalDatabase();
            // Function(ConnectivityMonitorManager) -> CallStats
            final var function = new CallStatsFunction(this.aggregator, this.subscriptionId, startTime, endTime);
            // With no database, the empty Optional is passed through unchanged.
            if (true != manager.isPresent()) {
                result = manager;
            } else {
                var stats = function.apply(manager.get());
                // ofNullable turns a null result into an empty Optional instead of throwing.
                result = Optional.ofNullable(stats);
            }

        } catch (final RuntimeException e) {
            // The result is still empty here, so the callback receives an empty Optional.
            Log.e("VoiceCallStatsAggregator", "Failed to load existing voice call events for past days", e);
        } finally {
            // The finally block runs on every path, so the callback gets the result or an empty
            // Optional.
            callback.accept(result);
        }
    }
}
