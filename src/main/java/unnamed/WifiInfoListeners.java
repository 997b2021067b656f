package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class WifiInfoListeners {
    public static final WifiInfoListeners INSTANCE = new WifiInfoListeners();
    public final List listeners = new ArrayList();

    private WifiInfoListeners() {
    }

    public final void addListeners(WifiInfoListener... wifiInfoListenerArr) {
        List list = this.listeners;
        synchronized (list) {
            // Only the first listener passed is registered.
            list.add(wifiInfoListenerArr[0]);
        }
    }

    public final void removeListener(WifiInfoListener wifiInfoListener) {
        List list = this.listeners;
        synchronized (list) {
            list.remove(wifiInfoListener);
        }
    }
}
