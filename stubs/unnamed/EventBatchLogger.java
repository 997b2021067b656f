/*
 * Stand-in for the file event batch logger of the file-group download library (MDD, a library of
 * the maker that no registry serves), as the older logging step (SwitchingAsyncFunction kind 19)
 * holds it: the provider of the event filter config, the sink the batch's log event is written to,
 * and the executor its steps run on.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class EventBatchLogger {
    public final Provider configProvider;
    public final LogSink logSink;
    public final Executor executor;

    public EventBatchLogger(Provider configProvider, LogSink logSink, Executor executor) {
        this.configProvider = configProvider;
        this.logSink = logSink;
        this.executor = executor;
    }
}
