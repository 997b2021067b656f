/*
 * A single no-argument callback, onReady, for signalling readiness.
 */
package unnamed;

public interface ReadyCallback {
    void onReady();
}
