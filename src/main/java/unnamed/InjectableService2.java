/*
 * Service base class whose onCreate fills the fields of SatelliteConfigService from the app
 * component, once per instance, before calling super.onCreate. ca() lazily builds a single
 * ComponentInjector2 under componentLock, and c() reads the component through it. The cast to
 * SatelliteConfigService means any other subclass fails with ClassCastException on its first
 * onCreate. The region config provider is chosen at injection time, so changes to the flag or to
 * the manager version take effect only for a newly created service.
 */
package unnamed;

import android.app.Service;
import android.content.Context;

import com.google.android.apps.scone.satellite.configservice.SatelliteConfigService;

import java.util.Optional;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public abstract class InjectableService2 extends Service implements mcb {

	/**
	 * Volatile so that the unlocked first check in ca() sees a fully built injector.
	 */
	private volatile ComponentInjector2 componentManager;
	private final Object componentLock;
	private boolean injected;

    public InjectableService2() {
        this.componentLock = new Object();
        this.injected = false;
    }

	@Override
	public final Object c() {
		return ca().c();
	}

	@Override
	public final ComponentInjector2 ca() {
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = new ComponentInjector2(this);
				}
			}
		}
		return this.componentManager;
	}

    @Override
    public void onCreate() {
        // Set before any field is assigned, so injection is attempted at most once per instance,
        // even if onCreate is entered again.
        if (!this.injected) {
			this.injected = true;
			Object obj = this.c();
			SatelliteConfigService configService = (SatelliteConfigService) this;
			final SatelliteComponent appComponent = ((ServiceBindings) obj).appHolder;
			configService.context = (Context) appComponent.contextHolder.a;
			configService.executor = (Executor) appComponent.dD.get();
			configService.scheduledExecutor = (ScheduledExecutorService) appComponent.dD.get();
			configService.backgroundTasks = (ModemImageMonitor) appComponent.eW.get();
			configService.enablementHelper = (ModemStateTracker) appComponent.modemStateTrackerProvider.a();
			configService.satelliteConfigFetcher = (LocationProviderWrapper) appComponent.hS.get();
			configService.enablementManager = (EnablementStateSource) appComponent.ey.get();
			configService.loggingHelper = (PersistentLoggingHelper) appComponent.eF.get();
			configService.lifecycleHelper = (SatelliteSosNotificationManager) appComponent.eH.get();
			configService.perfStatsHelper = (SatelliteSosAvailabilityNotifier) appComponent.eJ.get();
			configService.deviceStateHelper = (Optional) appComponent.eP.get();

			ManagedConfigurationGrpc valueInstance = (ManagedConfigurationGrpc) appComponent.managedConfigurationProvider.a();
			configService.metricsHelper = (SatelliteMetricsHelper) appComponent.hP.get();
			configService.satelliteManager = (SconeSatelliteMetricsCollector) appComponent.dJ.get();
			configService.settingsObserver = (DeviceProvisionedSettingsObserver) appComponent.eQ.get();
			configService.settingsHelper = new DeviceConfigProvider();

			// The framework region config provider is used only when it is enabled and supported.
			SatelliteManagerClient satelliteManagerClient = (SatelliteManagerClient) appComponent.eu.get();
			ControllerProvider defaultProvider = ProviderUtil.b(DefaultExecutors.defaultHelper);
			ControllerProvider frameworkProvider = ProviderUtil.b(appComponent.hU);
			RegionConfigProvider regionConfigProvider;
			// The framework provider is used only when the flag is on and getVersion2() returns
			// more than 0. For example, with the flag on and a version of 0, the default provider
			// is used.
			if (SatelliteConfigHolder.isEnableFrameworkRegionConfig()
					&& satelliteManagerClient.getVersion2() > 0) {
				regionConfigProvider = (RegionConfigProvider) frameworkProvider.a();
			} else {
				regionConfigProvider = (RegionConfigProvider) defaultProvider.a();
			}
			// Throws NullPointerException for a null provider before the field is assigned.
			regionConfigProvider.getClass();
			configService.regionConfigManager = regionConfigProvider;
			configService.stateMonitor = (SatelliteManagerClient) appComponent.eu.get();
		}
		// Called only after injection, so the superclass onCreate runs with the fields already
		// set.
		super.onCreate();
	}

}
