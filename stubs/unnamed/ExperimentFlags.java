/*
 * Stand-in for the flags of an outside experiment library (no registry serves it): SamplingGate
 * samples a context whose opt-in time is at or over the sampling threshold. The flag's key and
 * default are not shown in the tree, so reading it throws.
 */
package unnamed;

public final class ExperimentFlags {
    public static final ExperimentFlags INSTANCE = new ExperimentFlags();

    private ExperimentFlags() {}

    public Flags flags() {
        return new Flags();
    }

    /** The library's flag values. */
    public static final class Flags {
        public long samplingThreshold() {
            throw new UnsupportedOperationException("The experiment sampling threshold flag is not shown");
        }
    }
}
