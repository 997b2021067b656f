package unnamed;

/**
 * The Wi-Fi calling assistance coordinator as its callers hold it: three values kept together and
 * read back by position, each cast by the caller to what it put in (the CQE estimator, the
 * subscription store and the WfcRecoveryController). The global data size cleaner reads its event
 * managers from the first and third place, and the reset-on-failure callback resets the counter in
 * the second. The array argument is never read; it only picks the constructor.
 */
public final class SatelliteHelper {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public SatelliteHelper(Object primary, Object secondary, Object tertiary, byte[] unused) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * A work request as the work request builders build it: its id, work spec and tags, in that
     * order.
     */
    public SatelliteHelper(WorkRequestBuilder builder) {
        this(builder.requestId, builder.workSpec, builder.tags, null);
    }

    /**
     * Called once the assistance handler's notification channels exist. Nothing in the first commit
     * shows what it starts.
     */
    public final void start() {
        throw null;
    }

    /**
     * Called when the connectivity monitor service stops the assistance handler. Nothing in the
     * first commit shows what it stops.
     */
    public final void stop() {
        throw null;
    }

    /**
     * Called with whether the recommended notification went out (false after a failure to send
     * it). Nothing shows the state it records.
     */
    public final void prioritizeRecommended(int subscriptionId, boolean notified) {
        throw null;
    }

    /**
     * Called with whether the recovery failed notification went out (false after a failure to send
     * it). Nothing shows the state it records.
     */
    public final void markFailed(int subscriptionId, boolean notified) {
        throw null;
    }
}
