/*
 * Declares one no-argument callback, onStateUpdate, for implementers.
 */
package unnamed;

public interface StateUpdatable {
    void onStateUpdate();
}
