/*
 * Declares a single no-argument callback, onStop, that carries no result.
 */
package unnamed;

public interface TestStopCallback {
    void onStop();
}
