package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The watch UI's session state that outlives a bound client: whether an emergency session is
 * active. The foreground session service reads emergencyActive when a client unbinds and clears it
 * when the session ends.
 */
public final class PersistenceStorage {
    public final MutableStateFlow emergencyActive = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public final void setEmergencyActive(boolean active) {
        this.emergencyActive.setValue(Boolean.valueOf(active));
    }
}
