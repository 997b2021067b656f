/*
 * Stand-in for the startup metric recording service of the performance library (Primes), a library
 * of the maker that no registry serves; the first commit holds only its step (GroupTask kind 9),
 * which records through its metric runner.
 */
package unnamed;

public final class Recorder {
    public final MetricRunner metricRunner;

    public Recorder(MetricRunner metricRunner) {
        this.metricRunner = metricRunner;
    }
}
