package unnamed;

/**
 * The writer of metrics rows into the Nimbus provider; its insert steps are inlined into the
 * callers, which log their failures under its logger.
 */
public final class NimbusWriter {
    public static final Logger6 logger =
            Logger6.forClassName("com/google/android/apps/scone/perfstats/NimbusWriter");

    /** The clock the writer was built with. */
    public final TimeSource clock;

    public NimbusWriter(TimeSource clock) {
        this.clock = clock;
    }
}
