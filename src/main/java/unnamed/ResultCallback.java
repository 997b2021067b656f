/*
 * Callback that receives a work generation id together with a boolean result for it.
 */
package unnamed;

public interface ResultCallback {
    void onResult(androidx.work.impl.model.WorkGenerationalId spec, boolean result);
}
