/*
 * Holds one ValidationMetrics value as a ValidationOutcome implementation.
 */
package unnamed;

public final class ValidationMetricsHolder implements ValidationOutcome {
    public final ValidationMetrics metrics;

    public ValidationMetricsHolder(ValidationMetrics metrics) {
        this.metrics = metrics;
    }
}
