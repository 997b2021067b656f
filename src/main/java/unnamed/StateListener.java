/*
 * Callback interface notified of per-slot integer state changes and of general updates.
 */
package unnamed;

public interface StateListener {

    void onServiceStateChanged(int slot, int state);

    void onUpdate();
}
