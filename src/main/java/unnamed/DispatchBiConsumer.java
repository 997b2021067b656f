package unnamed;

import java.util.concurrent.Executor;
import java.util.function.BiConsumer;

/**
 * For Map.forEach over a listener-to-executor map: each listener is handed the value on its own
 * executor. Kind 9 hands a changed setting state to a setting listener (NetworkEventTask kind 13),
 * kind 10 a Wi-Fi quality to a quality listener (NetworkEventTask kind 14); no caller uses another
 * kind.
 */
public final class DispatchBiConsumer implements BiConsumer {
    private final int kind;
    public final Object value;

    public DispatchBiConsumer(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void accept(Object listener, Object executor) {
        if (kind == 9) {
            ((Executor) executor).execute(new NetworkEventTask(value, listener, 13));
            return;
        }
        if (kind != 10) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        ((Executor) executor).execute(new NetworkEventTask(value, listener, 14));
    }
}
