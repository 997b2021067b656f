/*
 * Stand-in for the exposure log of an outside experiment library (no registry serves it):
 * SamplingGate records each context's exposure with its opt-in status before it decides. What is
 * recorded, and where, is not shown in the tree, so record throws.
 */
package unnamed;

public final class ExposureRecorder {
    private ExposureRecorder() {}

    public static void record(ExperimentContext context, OptInStatusFuture optInStatus) {
        throw new UnsupportedOperationException("The experiment exposure log is not shown");
    }
}
