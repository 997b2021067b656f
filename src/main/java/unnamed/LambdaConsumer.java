package unnamed;

import java.util.function.Consumer;

/**
 * The older relay metrics' consumer, written from its one caller: kind 9 (RelayMetricsWriteTask, on
 * the direct statsd route) writes the rail info message to statsd.
 */
public final class LambdaConsumer implements Consumer {
    private final int kind;

    public LambdaConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 9 is the only kind made.
        StatsdWriter.writeInfoMessage((InfoMessage) obj);
    }
}
