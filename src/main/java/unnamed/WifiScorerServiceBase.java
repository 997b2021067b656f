/*
 * Lazily creates one mbs component manager per service instance. On the first onCreate it fills
 * the scorer service's looper, model providers, scorer config, network state monitor and
 * downloader from the component's singleton, then calls the framework's onCreate.
 */
package unnamed;

import android.app.Service;
import android.os.Looper;

import com.google.android.apps.scone.wifiscorer.WifiScorerService;

public abstract class WifiScorerServiceBase extends Service implements mcb {

    /**
     * Guards the one-time creation of componentManager in ca().
     */
    private final Object componentLock = new Object();

    /**
     * The service's component manager.
     */
    private volatile mbs componentManager;

    /**
     * Keeps injection to at most once per instance, even if onCreate runs again.
     */
    private boolean injected = false;

    /**
     * Returns the component manager, creating it on first use.
     */
    @Override
    public final mbs ca() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new mbs(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Provides the generated component.
     */
    @Override
    public final Object c() {
        return ca().c();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            Object component = c();
            // Valid only when this base is the superclass of WifiScorerService; otherwise the cast
            // throws ClassCastException.
            WifiScorerService service = (WifiScorerService) this;
            SatelliteComponent singleton = ((ServiceBindings) component).appHolder;
            service.looper = (Looper) singleton.ik.b();
            // The model providers hold il and im themselves, not values taken from them, unlike
            // looper, config and monitor, which are read through b() here.
            WifiScorerProviders providers = new WifiScorerProviders();
            providers.defaultModelProvider = (mcl) singleton.il;
            providers.modelDataLoader = (mcl) singleton.im;
            service.modelProvider = providers;
            service.config = (ScoreHandler) singleton.in.b();
            service.networkStateMonitor = (WifiNetworkStateMonitor) singleton.ip.b();
            // The downloader is kept wrapped by DoubleCheckBinding.a rather than read now.
            service.downloader = DoubleCheckBinding.a(singleton.it);
        }
        super.onCreate();
    }
}
