/*
 * LongConsumer whose action is fixed by the kind passed at construction. Kinds 0 to 4 ignore the
 * value, and 5 and 6 only read a static field and drop it. Kind 7 reports the value as discarded
 * with "shutdown", and any other kind reports it with "invalid".
 */
package unnamed;

import j$.util.function.LongConsumer$_CC;

import java.util.function.LongConsumer;

public final class LongSink implements LongConsumer {
    private final int kind;

    public LongSink(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(long param) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                break;
            case 5:
                kko logger = AirplaneModeObserver.logger;
                break;
            case 6:
                int defaultValue = TetheringUpstreamMonitor.defaultValue;
                return;
            case 7:
                ThermalStatusPlugin.logDiscarded("shutdown", param);
                return;
            default:
                ThermalStatusPlugin.logDiscarded("invalid", param);
                return;
        }
    }

    /**
     * Uses LongConsumer$_CC's default, so the given consumer runs after this one.
     */
    public final LongConsumer andThen(LongConsumer consumer) {
        return LongConsumer$_CC.$default$andThen(this, consumer);
    }
}
