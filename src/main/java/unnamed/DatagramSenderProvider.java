/*
 * Builds a new DatagramSender on each get() from three providers, for the executor, the RPC
 * channel and the metrics collector, passed in that order to the sender constructor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DatagramSenderProvider implements Provider2 {
    private final Provider3 executorProvider;
    private final Provider3 channelProvider;
    private final Provider3 metricsProvider;

    public DatagramSenderProvider(Provider3 executorProv, Provider3 channelProv, Provider3 metricsProv) {
        this.executorProvider = executorProv;
        this.channelProvider = channelProv;
        this.metricsProvider = metricsProv;
    }

    @Override
    public final DatagramSender get() {
        // Each provider's result is cast to the type the constructor needs, and a mismatch throws
        // ClassCastException.
        Executor executor = (Executor) executorProvider.get();
        // The channel provider must be a ScopedTaskProvider, whose typed get() returns the
        // RpcStub.
        RpcStub channel = ((ScopedTaskProvider) channelProvider).get();
        SconeSatelliteMetricsCollector metricsRecorder = (SconeSatelliteMetricsCollector) metricsProvider.get();

        return new DatagramSender(executor, channel, metricsRecorder);
    }
}
