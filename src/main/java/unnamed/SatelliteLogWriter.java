package unnamed;

/**
 * One writer per satellite event type, wrapping the text in its own payload before writeLogEvent.
 */
public abstract class SatelliteLogWriter extends NimbusLogHandler {

    public abstract void writeEvent(
            WrappedState clientInfo, LogConfig logConfig, long timestamp, String logMessage);

    /** The handler step NimbusLogBackend.dispatch calls: the writer's writeEvent. */
    @Override
    public final void handle(WrappedState context, LogConfig config, long timestamp, String message) {
        writeEvent(context, config, timestamp, message);
    }

    /** Fills the metrics record with the writer's payload; the record writer's buildRecord. */
    protected abstract TelephonyMetrics buildEvent(jct metricsBuilder, jec payload);

    @Override
    protected final TelephonyMetrics buildRecord(ServiceStateEventBuilder builder, BatchInput payload) {
        return buildEvent(builder, (jec) payload);
    }

    /** Writes the payload as a metrics record; the record writer's writeRecord. */
    protected final void writeLogEvent(
            WrappedState clientInfo, int source, ServiceStateChangeType type, long timestamp, jec payload) {
        writeRecord(clientInfo, source, type, timestamp, (BatchInput) payload);
    }

}
