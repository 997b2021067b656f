/*
 * Callback interface with one no-argument method, onStallEvent, that returns nothing.
 */
package unnamed;

public interface StallCallback {
    void onStallEvent();
}
