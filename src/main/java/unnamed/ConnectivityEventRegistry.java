package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The older event registry: the listener sets by event code, guarded by the map itself. */
public final class ConnectivityEventRegistry {
    public final Map store = new HashMap();
}
