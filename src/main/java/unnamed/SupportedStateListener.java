/*
 * Receives whether satellite is supported each time the platform reports a change.
 */
package unnamed;

public interface SupportedStateListener {
    void onSatelliteSupportedStateChanged(boolean z);
}
