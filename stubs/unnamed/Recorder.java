/*
 * Stand-in for the startup metric recording service of the performance library (Primes), a library
 * of the maker that no registry serves; the first commit holds only its step (GroupTask kind 9),
 * which records a built metric through its MetricRecorder (the first commit's MetricRunner there).
 */
package unnamed;

public final class Recorder {
    public final MetricRecorder metricRunner;

    public Recorder(MetricRecorder metricRunner) {
        this.metricRunner = metricRunner;
    }
}
