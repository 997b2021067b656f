package unnamed;

import java.time.Instant;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Period steps of a WifiPowerStatsCollector's store over its daily PersistentAccumulateData (the
 * older record of the per-period stats). Kind 0 seeds the period when the collector is built;
 * kind 1 rolls a finished period over and hands it back through the reference.
 */
public final class PowerStatsPeriodFunction implements jzw {
    private final int kind;
    final WifiPowerOptimiserStatsCollector store;
    final AtomicReference reference;

    public PowerStatsPeriodFunction(WifiPowerOptimiserStatsCollector store, AtomicReference reference, int kind) {
        this.kind = kind;
        this.store = store;
        this.reference = reference;
    }

    @Override
    public final Object a(Object input) {
        PersistentAccumulateData data = (PersistentAccumulateData) input;
        if (kind == 0) {
            // A record without a period start (bit 0x1) starts today's period. Either way the
            // listener gets the current period's end, so the period check is scheduled.
            PersistentAccumulateData current = (data.bitField0 & 0x1) != 0 ? data : WifiPowerOptimiserStatsCollector.buildPersistentStats();
            store.listener.accept(store.getPeriodEnd(current));
            return current;
        }
        // Only a record with a period start can roll over. Any other record is returned unchanged
        // and the reference is cleared, so callers see empty whenever no period was finished.
        if ((data.bitField0 & 0x1) != 0) {
            Instant now = Instant.now();
            // Still inside the current period: keep it.
            if (!now.isBefore(WifiPowerOptimiserStatsCollector.startOfDay(data)) && now.isBefore(store.getPeriodEnd(data))) {
                reference.set(Optional.empty());
                return data;
            }
            // Period is over: hand back the finished one and start a new daily period; the
            // listener gets the end of the new period.
            reference.set(Optional.of(data));
            PersistentAccumulateData daily = WifiPowerOptimiserStatsCollector.buildPersistentStats();
            store.listener.accept(store.getPeriodEnd(daily));
            return daily;
        }
        reference.set(Optional.empty());
        return data;
    }
}
