package unnamed;

/**
 * A sink for log messages.
 */
public interface LogSink {

    /**
     * Receives a log message.
     *
     * @param log the log message
     */
    void onLog(DeviceStatus log);
}
