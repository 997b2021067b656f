/*
 * Callback contract for satellite enabled-state changes and integer mode changes.
 */
package unnamed;

public interface SatelliteStateListener {
    void onEnabledChanged(boolean z);

    void onModeChanged(int i);
}
