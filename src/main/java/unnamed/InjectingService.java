/*
 * Android Service base that lazily creates one ComponentInjector2 per service instance. On the
 * first onCreate it takes the generated component, reads it as ServiceBindings, and copies the
 * executor and a set of providers into the InternetNetworkSelectorService fields. This happens
 * before Service.onCreate runs.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import android.app.Service;

import com.google.android.apps.scone.ins.InternetNetworkSelectorService;

public abstract class InjectingService extends Service implements GeneratedComponentManager {
    /**
     * Volatile so a thread that sees it non-null also sees the fully constructed injector in the
     * double-checked lookup below.
     */
    private volatile ComponentInjector2 componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set on the first onCreate so the field copying below runs at most once per instance.
     */
    private boolean injected = false;

    @Override
    public final ComponentInjector2 getComponentManager() {
        // First check skips the lock once the injector exists; the second check inside the lock
        // stops two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentInjector2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override 
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override 
    public final void onCreate() {
        if (!this.injected) {
            this.injected = true;
            Object component = generatedComponent();
            // Every concrete subclass must be InternetNetworkSelectorService; any other subclass
            // fails this cast with ClassCastException.
            InternetNetworkSelectorService internetNetworkSelectorService =
                    (InternetNetworkSelectorService) this;
            // The component must be a ServiceBindings, or this cast throws.
            ServiceBindings serviceGraph = (ServiceBindings) component;
            // Only the executor is resolved now; the remaining fields receive providers, so their
            // objects are created when the service later calls get.
            internetNetworkSelectorService.executor =
                    (ListeningScheduledExecutorService) serviceGraph.providerL.get();
            internetNetworkSelectorService.cellularProvider = serviceGraph.providerP;
            internetNetworkSelectorService.monitorProvider = serviceGraph.providerQ;
            internetNetworkSelectorService.cellularMonitorProvider = serviceGraph.providerR;
            internetNetworkSelectorService.deviceStatusProvider = serviceGraph.providerS;
            internetNetworkSelectorService.settingObserverProvider = serviceGraph.providerT;
            internetNetworkSelectorService.carrierConfigProvider = serviceGraph.providerU;
            internetNetworkSelectorService.cellularFixtureProvider = serviceGraph.providerV;
            internetNetworkSelectorService.defaultNetworkProvider = serviceGraph.providerO;
            internetNetworkSelectorService.evaluatorProvider = serviceGraph.providerAC;
            // The tracker provider comes from the application-level holder rather than a direct
            // field of the service graph.
            internetNetworkSelectorService.trackerProvider = serviceGraph.appHolder.tracker;
        }
        // Injection runs before the platform hook, so the fields are already filled when
        // Service.onCreate executes.
        super.onCreate();
    }
}
