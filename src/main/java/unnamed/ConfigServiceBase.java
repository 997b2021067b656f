/*
 * Base for the config job service. It lazily builds one ComponentManager per instance. On first
 * creation it fills the service's collaborators from the injected bindings before the executor job
 * service's own setup runs. getInjectedObject goes through getComponentManager, so the manager
 * exists before any injection.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.scone.modem.ConfigService;

public abstract class ConfigServiceBase extends ExecutorJobService implements ComponentHolder2 {
	/**
	 * Volatile so that the double-checked locking in getComponentManager hands a fully built
	 * manager to other threads.
	 */
	private volatile ComponentManager componentManager;
	private final Object lock;
	private boolean initialized;

	public ConfigServiceBase() {
		lock = new Object();
		initialized = false;
	}

	@Override
	public final Object getInjectedObject() {
		return getComponentManager().c();
	}

	@Override
	public final ComponentManager getComponentManager() {
		if (componentManager == null) {
			synchronized (lock) {
				if (componentManager == null) {
					componentManager = new ComponentManager(this);
				}
			}
		}
		return componentManager;
	}

	@Override
	public final void onCreate() {
		// The flag keeps a repeated onCreate from injecting twice. The cast below requires this
		// instance to be a ConfigService, or it throws ClassCastException.
		if (!initialized) {
			initialized = true;
			ServiceBindings serviceBindings = (ServiceBindings) getInjectedObject();
			ConfigService service = (ConfigService) (Object) this;
			SatelliteComponent appComponent = serviceBindings.appHolder;
			service.executor = SatelliteComponent.createExecutor();
			service.eventHistoryDatabase = (EventHistoryDatabase) appComponent.dL.b();
			service.grilManagerHelper = new GrilManagerHelper((Context) appComponent.contextHolder.a);
			service.scheduler = appComponent.modemConfigUpdater();
			service.configUpdateUtil = (ConfigUpdateUtil) appComponent.configUpdateUtilProvider.b();
			service.modemUtil = (ModemUtil) appComponent.modemUtilProvider.b();
			service.locationHelper = (LocationHelper) serviceBindings.locationProvider.b();
			service.motionHelper = (MotionHelper) serviceBindings.motionProvider.b();
		}
		super.onCreate();
	}
}
