package unnamed;

import java.util.Optional;

/**
 * The keep-alive listener for the satellite modem state. The config service's binders record each
 * raw modem state code in currentState after mapping it, and hand the mapped keep-alive state to
 * setState.
 */
public final class ModemStateTracker extends KeepAliveListener {
    public static final Logger6 LOGGER = ModemStateListener.LOG;

    /**
     * The last raw modem state code reported, empty until the first report.
     */
    public Optional currentState = Optional.empty();

    @Override
    public final void onStateEntered() {
        // The state comes only from modem reports, so entering a keep-alive state changes nothing here.
    }

    @Override
    public final void onStateExited() {
        // Same as onStateEntered.
    }
}
