package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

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

    /**
     * Writes a built log event (the older file event logging step's); the future tells when it is
     * written. No sink shows how, so it throws.
     */
    default ListenableFuture write(Object event) {
        throw new UnsupportedOperationException("writing a log event is not shown by the app");
    }
}
