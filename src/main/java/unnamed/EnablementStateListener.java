/*
 * Listener for satellite enablement changes: the inherited onEnablementChanged is forwarded
 * unchanged to onInputsChanged, and whole enablement states arrive through onStateChanged.
 */
package unnamed;

import java.util.Optional;

public interface EnablementStateListener extends EnablementListener {
    void onInputsChanged(Optional optional, SatelliteEnablementInputs satelliteEnablementInputs);

    /** The name the enablement helper's callers give onInputsChanged. */
    @Override
    default void onEnablementChanged(Optional optional, SatelliteEnablementInputs inputs) {
        onInputsChanged(optional, inputs);
    }

    void onStateChanged(SatelliteEnablementState satelliteEnablementState);
}
