package unnamed;

import java.util.function.Predicate;

/**
 * Keeps the bandwidth samples taken at or after a cutoff (elapsed realtime, ms): the start of a
 * summary window (kind 0) or the earliest usage of a tracked app (kind 1). Both kinds test the
 * same way.
 */
public final class TimestampFilter implements Predicate {
    private final long cutoffMillis;

    public TimestampFilter(long cutoffMillis, int kind) {
        this.cutoffMillis = cutoffMillis;
    }

    @Override
    public final boolean test(Object sample) {
        return ((BandwidthSet) sample).timestampMillis >= cutoffMillis;
    }
}
