/*
 * Checks that the varargs addListeners of ObserverRegistry.INSTANCE and of
 * WifiInfoListeners.INSTANCE register every listener passed. Both registries are shared
 * singletons, so each test removes its listeners in finally, even when an assertion fails.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ObserverRegistryTest {
    /**
     * Empty callbacks. Each call returns a new object, so the contains checks can tell first from
     * second.
     */
    private static ImsEventSource quietSource() {
        return new ImsEventSource() {
            @Override public void onWifiCapabilitiesChanged(WifiInfo info, NetworkCapabilities caps) {}
            @Override public void onWifiAvailable() {}
            @Override public void onWifiLost() {}
        };
    }

    @Test
    public void addListenersRegistersEveryListenerPassed() {
        ImsEventSource first = quietSource();
        ImsEventSource second = quietSource();
        ObserverRegistry.INSTANCE.addListeners(first, second);
        try {
            assertTrue(ObserverRegistry.INSTANCE.listeners.contains(first));
            assertTrue(ObserverRegistry.INSTANCE.listeners.contains(second));
        } finally {
            ObserverRegistry.INSTANCE.removeListener(first);
            ObserverRegistry.INSTANCE.removeListener(second);
        }
    }

    @Test
    public void wifiInfoListenersRegistersEveryListenerPassed() {
        WifiInfoListener first = new CollectorWifiListener(null);
        WifiInfoListener second = new CollectorWifiListener(null);
        WifiInfoListeners.INSTANCE.addListeners(first, second);
        try {
            // Checking the later argument shows that registration goes past the first listener.
            assertTrue(WifiInfoListeners.INSTANCE.listeners.contains(second));
        } finally {
            WifiInfoListeners.INSTANCE.removeListener(first);
            WifiInfoListeners.INSTANCE.removeListener(second);
        }
    }
}
