package unnamed;

/**
 * One writer per satellite event type, wrapping the text in its own payload before writeLogEvent.
 */
public abstract class SatelliteLogWriter extends LogEventWriter {

    public abstract void writeEvent(
            EventDelayProvider clientInfo, LogConfig logConfig, long timestamp, String logMessage);

}
