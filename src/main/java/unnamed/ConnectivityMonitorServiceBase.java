/*
 * Abstract Service base that lazily creates a single ServiceComponentManager per instance. On the
 * first onCreate, it fills the concrete ConnectivityMonitorService's dependency fields from the
 * generated component graph, then runs Service.onCreate.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import android.app.Service;

import com.google.android.apps.scone.connectivitymonitor.service.ConnectivityMonitorService;

public abstract class ConnectivityMonitorServiceBase extends Service implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked first read in componentManager sees a fully built manager.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    @Override
    public final ServiceComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager is set, and the
        // inner check stops two threads from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // The injected flag limits injection to one run per instance.
        if (!this.injected) {
            this.injected = true;
            Object generatedComponent = generatedComponent();
            // Casting assumes the concrete service is a ConnectivityMonitorService; any other
            // subclass fails here with ClassCastException.
            ConnectivityMonitorService service = (ConnectivityMonitorService) this;
            ServiceBindings serviceGraph = (ServiceBindings) generatedComponent;
            SatelliteComponent appComponent = serviceGraph.appHolder;
            // Inject the service's dependencies as lazy suppliers.
            service.modemSupplier = mcf.b(appComponent.modemProvider);
            service.telephonySupplier = mcf.b(appComponent.fileGroupStoreProvider);
            service.callSupplier = mcf.b(serviceGraph.thermalStatusListenerProvider);
            service.signalSupplier = DoubleCheckBinding.a(appComponent.dU);
            // Unlike the suppliers, the executor is fetched eagerly here.
            service.scheduler = (ListeningExecutorService) appComponent.dD.get();
            service.networkSupplier = mcf.b(appComponent.dataHealthServiceClientProvider);
            service.wifiDiagnosticSupplier = mcf.b(appComponent.wifiRecommendationServiceProvider);
            service.cellularDiagnosticSupplier = mcf.b(appComponent.cellularDiagnosticRecommendationServiceProvider);
            service.callDiagnosticSupplier = mcf.b(appComponent.diagnosticNotificationManagerProvider);
            service.countrySupplier = mcf.b(appComponent.countryDetectorProvider);
        }
        // Service.onCreate runs only after the fields have been injected.
        super.onCreate();
    }
}
