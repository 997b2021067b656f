/*
 * Stand-in for the holder whose optional listener TaskDispatcher's run kind 5 hands a value to
 * (through PointingStateUpdate kind 17, which the first commit does not show either). Nothing
 * builds TaskDispatcher with that kind; only the listener the kind reads is here.
 */
package unnamed;

import java.util.Optional;

public final class SatelliteListenerHolder {
    public final Optional listeners;

    private SatelliteListenerHolder(Optional listeners) {
        this.listeners = listeners;
    }
}
