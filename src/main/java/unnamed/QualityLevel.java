/*
 * Ordered quality levels from UNKNOWN to HIGH; MetricsLogger maps each to its ordinal plus one.
 */
package unnamed;

public enum QualityLevel {
    UNKNOWN,
    BAD,
    LOW,
    MID,
    HIGH
}
