/*
 * Plain Service base that lazily creates one ComponentManager with double-checked locking. The
 * first onCreate fetches the injected object, which builds the component, before the platform
 * Service setup runs.
 */
package unnamed;

import android.app.Service;

import com.google.android.apps.scone.modem.ModemService;

public abstract class ModemServiceBase extends Service implements ComponentHolder2 {
	private volatile ComponentManager componentManager;
	private final Object lock;
	private boolean initialized;

	public ModemServiceBase() {
		lock = new Object();
		initialized = false;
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
	public final Object getInjectedObject() {
		return getComponentManager().c();
	}

	@Override
	public void onCreate() {
		if (!initialized) {
			initialized = true;
			getInjectedObject();
			// Requires this instance to be a ModemService, or the cast throws ClassCastException.
			ModemService service = (ModemService) this;
		}
		super.onCreate();
	}


}
