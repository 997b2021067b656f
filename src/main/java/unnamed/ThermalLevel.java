/*
 * Thermal states timed by duration, with INVALID for unrecognised status codes.
 */
package unnamed;

enum ThermalLevel {
    NONE,
    LIGHT,
    MODERATE,
    SEVERE,
    CRITICAL,
    EMERGENCY,
    SHUTDOWN,
    INVALID
}
