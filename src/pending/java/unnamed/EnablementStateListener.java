package unnamed;

import java.util.Optional;

/**
 * Notified separately when inputs change and when the full enablement state changes.
 */
public interface EnablementStateListener {
    void onInputsChanged(Optional optional, SatelliteEnablementInputs satelliteEnablementInputs);

    void onStateChanged(SatelliteEnablementState satelliteEnablementState);
}
