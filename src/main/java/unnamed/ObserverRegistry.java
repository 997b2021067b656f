/*
 * Process-wide list of ImsEventSource listeners; INSTANCE and instance name the same object, and
 * each change locks the list itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ObserverRegistry {
    public static final ObserverRegistry INSTANCE = new ObserverRegistry();
    public static final ObserverRegistry instance = INSTANCE;
    public final List listeners = new ArrayList();

    private ObserverRegistry() {
    }

    public final void addListeners(ImsEventSource... listeners) {
        synchronized (this.listeners) {
            Collections.addAll(this.listeners, listeners);
        }
    }

    public final void removeListener(ImsEventSource listener) {
        synchronized (this.listeners) {
            // Removes only the first equal entry, so a listener added twice stays registered once.
            this.listeners.remove(listener);
        }
    }
}
