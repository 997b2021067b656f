package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The satellite event dispatcher the older graph builds (ComponentFactory3 kind 11) from an
 * executor, a set binding, the callbacks and a binding it resolves itself. Nothing reads it, so it
 * keeps them only.
 */
public final class SatelliteEventDispatcher {
    public final Executor executor;
    public final Set set;
    public final SatelliteCallbacks callbacks;
    public final mcl provider;

    public SatelliteEventDispatcher(Executor executor, Set set, SatelliteCallbacks callbacks, mcl provider) {
        this.executor = executor;
        this.set = set;
        this.callbacks = callbacks;
        this.provider = provider;
    }
}
