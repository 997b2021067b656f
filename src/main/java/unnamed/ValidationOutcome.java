package unnamed;

/**
 * The outcome of one network validation that the validator's future completes with:
 * EmptyValidationOutcome when the probe passed, ValidationMetricsHolder with the measured
 * metrics when it failed.
 */
public interface ValidationOutcome {
}
