/*
 * Provides a LongConsumer whose accept behaviour is chosen by an int variant fixed at
 * construction, so one class serves several call sites.
 */
package unnamed;

import j$.util.function.LongConsumer$_CC;

import java.util.function.LongConsumer;

public final class CounterConsumer implements LongConsumer {
    private final int variant;

    /**
     * Any int is accepted; the variant is read only in accept and andThen.
     */
    public CounterConsumer(int i) {
        this.variant = i;
    }

    @Override // java.util.function.LongConsumer
    public final void accept(long j) {
        // Variants 0 to 5 return without using the value; 6 passes it to
        // ThermalPlugin.logDiscarded tagged shutdown, and any other variant, such as 7 or -1, does
        // the same tagged invalid.
        switch (this.variant) {
            case 0:
            case 1:
            case 2:
                return;
            case 3:
                LoggerFactory loggerFactory = EuiccModemSettingsObserver.LOGGER;
                return;
            case 4:
                LoggerFactory loggerFactory2 = EuiccModemSettingsObserver.LOGGER;
                return;
            case 5:
                int i = TetheringMonitor.DEFAULT_STATE;
                return;
            case 6:
                ThermalPlugin.logDiscarded("shutdown", j);
                return;
            default:
                ThermalPlugin.logDiscarded("invalid", j);
                return;
        }
    }

    @Override // java.util.function.LongConsumer
    public final LongConsumer andThen(LongConsumer longConsumer) {
        // Every variant takes the same path, so composition does not depend on the variant: the
        // result runs this consumer and then the given one.
        switch (this.variant) {
            case 0:
                return LongConsumer$_CC.$default$andThen(this, longConsumer);
            case 1:
                return LongConsumer$_CC.$default$andThen(this, longConsumer);
            case 2:
                return LongConsumer$_CC.$default$andThen(this, longConsumer);
            case 3:
                return LongConsumer$_CC.$default$andThen(this, longConsumer);
            case 4:
                return LongConsumer$_CC.$default$andThen(this, longConsumer);
            case 5:
                return LongConsumer$_CC.$default$andThen(this, longConsumer);
            case 6:
                return LongConsumer$_CC.$default$andThen(this, longConsumer);
            default:
                return LongConsumer$_CC.$default$andThen(this, longConsumer);
        }
    }
}
