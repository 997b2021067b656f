package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Writes the collector's modem event into the satellite metrics report being built (kind 2), on
 * the aggregator's executor. No caller shows which report field the event goes to, so it fails;
 * AllMetricsCallback only logs that failure and the report is written without it.
 */
public final class ModemEventReportFunction implements AsyncFunction {
    private final SatelliteMetricsAggregator aggregator;
    private final MessageBuilder reportBuilder;
    private final int kind;

    public ModemEventReportFunction(SatelliteMetricsAggregator aggregator, MessageBuilder reportBuilder, int kind) {
        this.aggregator = aggregator;
        this.reportBuilder = reportBuilder;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture apply(Object modemEvent) {
        throw new UnsupportedOperationException("modem event report field not shown");
    }
}
