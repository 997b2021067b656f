package unnamed;

import android.app.Service;
import android.os.Looper;

import com.google.android.apps.scone.wifiscorer.WifiScorerService;

public abstract class WifiScorerServiceBase extends Service implements mcb {

    private final Object componentLock = new Object();

    /**
     * The service's component manager.
     */
    private volatile mbs componentManager;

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
            WifiScorerService service = (WifiScorerService) this;
            SatelliteComponent singleton = ((ServiceBindings) component).appHolder;
            service.looper = (Looper) singleton.wifiScorerLooperProvider.a();
            WifiScorerProviders providers = new WifiScorerProviders();
            providers.defaultModelProvider = singleton.wifiScorerFirstProvider;
            providers.modelDataLoader = singleton.wifiScorerSecondProvider;
            service.modelProvider = providers;
            service.config = (ScoreHandler) singleton.scoreHandlerProvider.a();
            service.networkStateMonitor = (WifiNetworkStateMonitor) singleton.networkStateMonitorProvider.a();
            service.downloader = mcf.b(singleton.scorerLazyProvider);
        }
        super.onCreate();
    }
}
