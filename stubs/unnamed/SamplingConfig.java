/*
 * Stand-in for the sampling switch of an outside experiment library (no registry serves it):
 * SamplingGate samples only while it is on. Where the switch is read from is not shown in the tree,
 * so isEnabled throws.
 */
package unnamed;

public final class SamplingConfig {
    private SamplingConfig() {}

    public static boolean isEnabled() {
        throw new UnsupportedOperationException("The experiment sampling switch is not shown");
    }
}
