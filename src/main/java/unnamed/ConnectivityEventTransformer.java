package unnamed;

import java.util.Set;

/**
 * The older Nimbus event transformer, written from the older service's teardown: the registry it
 * is listed in by event code and the listener set of the source it listens on. The current
 * provider hands events to its writer without one, so nothing builds it.
 */
public final class ConnectivityEventTransformer {
    public ConnectivityEventRegistry listenerRegistry;
    public Set eventSource;
}
