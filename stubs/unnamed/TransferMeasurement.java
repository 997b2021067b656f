/*
 * Stand-in for a part of another version of the speed test runner than the one built here: the measurement a finished
 * ndt7 transfer gives (SconeCoroutine kinds 8 and 9, never built). Names only.
 */
package unnamed;

public final class TransferMeasurement {
}
