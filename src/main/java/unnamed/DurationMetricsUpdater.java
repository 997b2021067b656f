package unnamed;

/** A function that adds accumulated durations to the duration fields of a {@link PeriodData}. */
public final class DurationMetricsUpdater implements jzw {
    /**
     * WifiStatsCollector.startCollection passes the satisfied, unsatisfied, in-call, cellular and
     * idle timers in that order, so these fields receive them in declaration order.
     */
    public final long activeMillis;
    public final long imsMillis;
    public final long retryMillis;
    public final long idleMillis;
    public final long recoveryMillis;

    /**
     * Constructs an updater with accumulated durations in milliseconds.
     *
     * @param activeMillis Duration of active timer period.
     * @param imsMillis Duration of IMS timer period.
     * @param retryMillis Duration of retry timer period.
     * @param idleMillis Duration of idle timer period.
     * @param recoveryMillis Duration of recovery timer period.
     */
    public DurationMetricsUpdater(
            long activeMillis,
            long imsMillis,
            long retryMillis,
            long idleMillis,
            long recoveryMillis) {
        this.activeMillis = activeMillis;
        this.imsMillis = imsMillis;
        this.retryMillis = retryMillis;
        this.idleMillis = idleMillis;
        this.recoveryMillis = recoveryMillis;
    }

    /**
     * Adds the contained duration values to the matching fields of the given {@link PeriodData}.
     *
     * @param data The {@link PeriodData} proto to update.
     * @return The {@link PeriodData} proto with updated duration fields.
     */
    private PeriodData updateDurationMetrics(PeriodData data) {
        log builder = (log) data.a(5, null);
        builder.o(data);

        // Adds to the stored total rather than replacing it. Each field's presence bit (0x100 up
        // to 0x1000, one per field) is set even when the sum is zero.
        long activeTime = data.activeMillis + this.activeMillis;
        if (!builder.b.G()) {
            builder.m();
        }
        PeriodData period = (PeriodData) builder.b;
        period.presenceBits |= 0x100;
        period.activeMillis = activeTime;

        long imsTime = data.imsMillis + this.imsMillis;
        if (!builder.b.G()) {
            builder.m();
        }
        PeriodData period2 = (PeriodData) builder.b;
        period2.presenceBits |= 0x200;
        period2.imsMillis = imsTime;

        long retryTime = data.retryMillis + this.retryMillis;
        if (!builder.b.G()) {
            builder.m();
        }
        PeriodData period3 = (PeriodData) builder.b;
        period3.presenceBits |= 0x400;
        period3.retryMillis = retryTime;

        long idleTime = data.idleMillis + this.idleMillis;
        if (!builder.b.G()) {
            builder.m();
        }
        PeriodData period4 = (PeriodData) builder.b;
        period4.presenceBits |= 0x800;
        period4.idleMillis = idleTime;

        long recoveryTime = data.recoveryMillis + this.recoveryMillis;
        if (!builder.b.G()) {
            builder.m();
        }
        PeriodData period5 = (PeriodData) builder.b;
        period5.presenceBits |= 0x1000;
        period5.recoveryMillis = recoveryTime;

        PeriodData built = (PeriodData) builder.j();
        PowerOptimiserStatsDaily.logStats("commitAllDurationMetrics", built);
        return built;
    }

    /**
     * The input must be a PeriodData or the cast throws.
     */
    @Override
    public final Object a(Object object) {
        return updateDurationMetrics((PeriodData) object);
    }
}
