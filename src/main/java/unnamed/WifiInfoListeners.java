/*
 * Process-wide registry of WifiInfoListener objects kept in one list, with every add and remove
 * synchronized on that list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WifiInfoListeners {
    public static final WifiInfoListeners INSTANCE = new WifiInfoListeners();
    /**
     * Adds and removes lock this list's own monitor, so any code that iterates it needs the same
     * lock. Duplicates are kept, and removal drops only the first match.
     */
    public final List listeners = new ArrayList();

    private WifiInfoListeners() {
    }

    public final void addListeners(WifiInfoListener... wifiInfoListenerArr) {
        List list = this.listeners;
        synchronized (list) {
            Collections.addAll(list, wifiInfoListenerArr);
        }
    }

    public final void removeListener(WifiInfoListener wifiInfoListener) {
        List list = this.listeners;
        synchronized (list) {
            list.remove(wifiInfoListener);
        }
    }
}
