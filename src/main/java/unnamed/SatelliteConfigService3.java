package unnamed;

import android.content.Context;

import java.util.Optional;

import java.util.concurrent.Executor;

/**
 * The older SatelliteConfigService, which InjectingService2 fills (the current service extends
 * InjectableService2 and has other fields): what that base injects, and nothing else. Nothing
 * declares or starts it.
 */
public abstract class SatelliteConfigService3 extends InjectingService2 {
    public Context context;
    public Executor backgroundExecutor;
    public SatelliteStateStore stateStore;
    public RegionConfigLoader regionConfigLoader;
    public LocationProviderWrapper locationProvider;
    public ConnectivityMonitor connectivityMonitor;
    public ModemStateMonitor modemStateMonitor;
    public SatelliteConfigRepository configRepository;
    public SatelliteConfigParser configParser;
    public Optional optionalComponent;
    public EntitlementChecker entitlementChecker;
    public SatelliteMetricsCollector stateHelper;
    public TelemetryLogger telemetryLogger;
    public SatelliteConfigSource configSource;
    public SubscriptionCounter subscriptionCounter;
}
