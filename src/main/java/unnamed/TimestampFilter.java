package unnamed;

import java.util.function.Predicate;

/**
 * Keeps the bandwidth samples taken at or after a cutoff (elapsed realtime, ms): the start of a
 * summary window (kind 0) or the earliest usage of a tracked app (kind 1). Both kinds test the
 * same way. Kind 2 is the bandwidth history's trim (CqeEstimator): given the current time, it
 * picks the samples older than the INS evaluation window, which the history drops (the window is
 * a judgement: the first commit shows no other age limit for the history).
 */
public final class TimestampFilter implements Predicate {
    private final long cutoffMillis;
    private final int kind;

    public TimestampFilter(long cutoffMillis, int kind) {
        this.cutoffMillis = cutoffMillis;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object sample) {
        if (kind == 2) {
            return cutoffMillis - ((BandwidthSet) sample).timestampMillis > NumericFlags.getEvaluationWindowSizeMillis();
        }
        return ((BandwidthSet) sample).timestampMillis >= cutoffMillis;
    }
}
