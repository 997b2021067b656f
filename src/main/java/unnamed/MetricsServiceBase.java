/*
 * Lazily creates one ComponentManager per instance with double-checked locking. On the first
 * onCreate it gives the MetricsService a fresh executor from SatelliteComponent, before the base
 * job service's setup runs.
 */
package unnamed;

import com.google.android.apps.scone.modem.MetricsService;

public abstract class MetricsServiceBase extends ExecutorJobService implements ComponentHolder2 {
	private volatile ComponentManager componentManager;
	private final Object lock;
	private boolean initialized;

	public MetricsServiceBase() {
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
	public void onCreate() {
		if (!initialized) {
			initialized = true;
			Object injected = getInjectedObject();
			// Requires this instance to be a MetricsService, or the cast throws
			// ClassCastException.
			ExecutorJobService service = (MetricsService) this;
			SatelliteComponent appComponent = ((ServiceBindings) injected).appHolder;
			service.executor = SatelliteComponent.createExecutor();
		}
		super.onCreate();
	}
}
