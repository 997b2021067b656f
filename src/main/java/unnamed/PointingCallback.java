/*
 * One-method callback; PointingStateListener extends it with setState.
 */
package unnamed;

public interface PointingCallback {
    void onStateChanged();
}
