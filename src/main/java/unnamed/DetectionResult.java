/*
 * Three possible outcomes of a detection, in declared order.
 */
package unnamed;

enum DetectionResult {
    FAILURE,
    UNKNOWN,
    CHECKEDIN;
}
