/*
 * Supplies the duration from a start instant to the record's callLifetimeEnd. When that end is
 * null it falls back to Instant.EPOCH, which yields a negative duration for any start after the
 * epoch.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.Temporal;
import java.util.Optional;

import java.util.function.Supplier;

public final class StartTimeSupplier implements Supplier {
    public final Instant start;
    public final TelecomCallRecord holder;

    public StartTimeSupplier(Instant start, TelecomCallRecord holder) {
        this.start = start;
        this.holder = holder;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        Temporal end = (Temporal) Optional.ofNullable(this.holder.callLifetimeEnd).orElse(Instant.EPOCH);
        return Duration.between(this.start, end);
    }
}
