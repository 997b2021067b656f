/*
 * Declares callbacks for enablement changes along with their inputs, and for satellite enablement
 * state changes.
 */
package unnamed;

import java.util.Optional;

public interface EnablementListener {
	void onEnablementChanged(Optional state, SatelliteEnablementInputs inputs);
	void onStateChanged(SatelliteEnablementState state);
}
