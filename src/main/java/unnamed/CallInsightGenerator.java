package unnamed;

/**
 * The call insight generator InsightDurationRecorder kind 7 reports a generated call insight for:
 * its recorder gets the success with the call category. No generator of the tree is built with
 * that kind, and nothing creates this one, so it holds only the recorder the step reads.
 */
public final class CallInsightGenerator {
    public final ThermalStatsReporter insightRecorder;

    public CallInsightGenerator(ThermalStatsReporter insightRecorder) {
        this.insightRecorder = insightRecorder;
    }
}
