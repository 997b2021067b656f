/*
 * Immutable holder for an executor, the RpcStub used as the datagram channel, and a metrics
 * collector, all set once in the constructor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DatagramSender {
    public final RpcStub datagramChannel;
    public final SconeSatelliteMetricsCollector metricsCollector;
    public final Executor executor;
    public static final LoggerFactory LOG = LoggerFactory.forClassName("com/google/android/apps/scone/satellite/keepalive/datagram/impl/DatagramSenderImpl");
    /**
     * logger and LOGGER both point to the same LoggerFactory instance as LOG.
     */
    public static final LoggerFactory logger = LOG;
    public static final LoggerFactory LOGGER = LOG;


    public DatagramSender(
            Executor executor, RpcStub channel,
            SconeSatelliteMetricsCollector metricsRecorder) {
        this.executor = executor;
        this.datagramChannel = channel;
        this.metricsCollector = metricsRecorder;
    }

}
