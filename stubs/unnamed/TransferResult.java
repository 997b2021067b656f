/*
 * Stand-in for a part of another version of the speed test runner than the one built here: a finished transfer's result,
 * its direction kind (2 download, 1 upload) and measurement (SconeCoroutine kinds 8 and 9, never
 * built). Nothing reads them, so none is kept.
 */
package unnamed;

public final class TransferResult {
    public TransferResult(int kind, TransferMeasurement measurement) {
    }
}
