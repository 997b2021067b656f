/*
 * Declares a single no-argument callback, onFinished, that carries no result.
 */
package unnamed;

public interface MeasurementCallback {
    void onFinished();
}
