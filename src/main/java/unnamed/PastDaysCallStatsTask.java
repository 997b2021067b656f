/*
 * Starts an asynchronous lookup of per-SIM call stats over a day range and completes a future with
 * the result. When the shared aggregator holder has no recorder, the completer-backed consumer
 * gets Optional.empty() at once. Otherwise a PastCallStatsTask is posted to the aggregator's
 * handler and later delivers its result to that same consumer.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import android.util.Log;

import java.util.Optional;

import java.util.function.Consumer;

public final class PastDaysCallStatsTask implements CallbackToFutureAdapter.Resolver {
    public final RelayMetricsKpiPuller puller;
    public final int startDays;
    public final int endDays;

    public PastDaysCallStatsTask(RelayMetricsKpiPuller puller, int startDays, int endDays) {
        this.puller = puller;
        this.startDays = startDays;
        this.endDays = endDays;
    }

    /**
     * The callback is only handed to the consumer. The returned object only serves as
     * CallbackToFutureAdapter's debug label for the future.
     */
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer callback) {
        ((LogRecord) ((LogRecord) RelayMetricsKpiPuller.logger.atDebug()).withSourceLocation("com/google/android/apps/scone/perfstats/RelayMetricsKpiPuller", "getPerSimCallStats", 265, "RelayMetricsKpiPuller.java")).logWithArgs("getPerSimCallStatsForPastDays(%d, %d)", this.startDays, this.endDays);
        Consumer adaptToConsumer = new RelayActionConsumer(callback, 5);
        CallStatsAggregator aggregator = puller.statsProvider.recorder;
        if (aggregator == null) {
            Log.e(CallStatsAggregatorHolder.TAG, "PersonalisedCallStatsProvider is not initialized.");
            adaptToConsumer.accept(Optional.empty());
        } else {
            PastCallStatsTask task = new PastCallStatsTask(aggregator, startDays, endDays, adaptToConsumer);
            aggregator.handler.post(task);
        }
        return ProtoEnums.formatPair(endDays, startDays, "getPerSimCallStatsForPastDays(", ", ", ")");
    }
}
