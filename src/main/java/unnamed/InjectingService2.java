/*
 * Android Service base that lazily creates a ComponentManager and, on the first onCreate, fills
 * the service's fields from the generated singleton component before the platform's onCreate runs.
 * The context comes from a stored instance, and each other dependency comes from its provider's
 * get. The config source is chosen between a default and an alternate provider based on a feature
 * flag and the subscription count. The created flag keeps this wiring from running more than once
 * per instance.
 */
package unnamed;

import android.app.Service;
import android.content.Context;

import com.google.android.apps.scone.satellite.configservice.SatelliteConfigService;

import java.util.Optional;

import java.util.concurrent.Executor;

public abstract class InjectingService2 extends Service implements ComponentManagerHolder {
    private final Object componentLock;
    /**
     * Volatile so that getComponentManager's unlocked read sees a manager that is fully
     * constructed.
     */
    private volatile ComponentManager componentManager;

    /**
     * Set on the first onCreate so that a repeated call does not redo the field injection.
     */
    private boolean created;

    public InjectingService2() {
        this.componentLock = new Object();
        this.created = false;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    // Created at most once per service, under componentLock.
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public void onCreate() {
        if (!this.created) {
            this.created = true;
            // The generated component must be a ServiceComponentImpl, whose singletonComponent
            // supplies every provider used below.
            Object component = generatedComponent();
            // Assumes this instance is the older SatelliteConfigService. Any other subclass fails here
            // with a ClassCastException.
            SatelliteConfigService3 service = (SatelliteConfigService3) this;
            SingletonComponentImpl singletonComponent = ((ServiceComponentImpl) component).singletonComponent;
            service.context = (Context) singletonComponent.contextInstance.instance;
            service.backgroundExecutor = (Executor) singletonComponent.executorProvider.get();
            service.stateStore = (SatelliteStateStore) singletonComponent.stateStoreProvider.get();
            service.regionConfigLoader = (RegionConfigLoader) singletonComponent.regionConfigLoaderProvider.get();
            service.locationProvider = (LocationProviderWrapper) singletonComponent.locationProviderWrapperProvider.get();
            service.connectivityMonitor = (ConnectivityMonitor) singletonComponent.connectivityMonitorProvider.get();
            service.modemStateMonitor = (ModemStateMonitor) singletonComponent.modemStateMonitorProvider.get();
            service.configRepository = (SatelliteConfigRepository) singletonComponent.configRepositoryProvider.get();
            service.configParser = (SatelliteConfigParser) singletonComponent.configParserProvider.get();
            service.optionalComponent = (Optional) singletonComponent.optionalComponentProvider.get();
            ModemConfigUtil modemConfigUtil = (ModemConfigUtil) singletonComponent.modemConfigUtilProvider.get();
            service.entitlementChecker = (EntitlementChecker) singletonComponent.entitlementCheckerProvider.get();
            service.stateHelper = (SatelliteMetricsCollector) singletonComponent.metricsCollectorProvider.get();
            service.telemetryLogger = (TelemetryLogger) singletonComponent.telemetryLoggerProvider.get();
            SubscriptionCounter subscriptionCounter = (SubscriptionCounter) singletonComponent.subscriptionCounterProvider.get();
            // Both sources are wrapped, but get is called only on the one selected below.
            LazyProvider defaultSourceProvider = ProviderUtil.lazy(DefaultConfigSourceProvider.INSTANCE);
            LazyProvider alternateSourceProvider = ProviderUtil.lazy(singletonComponent.alternateConfigSourceProvider);
            SatelliteConfigSource configSource;
            // The alternate source is used only when the flag is on and at least one subscription
            // is counted; a count of 0 falls back to the default source.
            if (SatelliteFeatureFlags.useSubscriptionConfigSource() && subscriptionCounter.count() > 0) {
                configSource = (SatelliteConfigSource) alternateSourceProvider.get();
            } else {
                configSource = (SatelliteConfigSource) defaultSourceProvider.get();
            }
            // null check
            configSource.getClass();
            service.configSource = configSource;
            // The counter is obtained from its provider again instead of reusing the local one.
            service.subscriptionCounter = (SubscriptionCounter) singletonComponent.subscriptionCounterProvider.get();
        }
        // Runs after the injection block, so the fields are already set when the platform's
        // onCreate proceeds.
        super.onCreate();
    }
}
