/*
 * Dependency setup base for the awareness job-intent service. ca() lazily creates one mbs per
 * instance, using double-checked locking on lock with a volatile field, and c() returns that
 * manager's component. onCreate fills the service's executor and activity-updates manager from the
 * component once, before super.onCreate runs.
 */
package unnamed;

import com.google.android.apps.scone.awareness.AwarenessJobIntentService;

/**
 * Injection base for {@link AwarenessJobIntentService}.
 */

public abstract class AwarenessJobIntentServiceBase
    extends ExecutorJobService
    implements mcb {

    @Override
    public final Object c() {
    	return ca().c();
    }

    private volatile mbs componentManager;

    private final Object lock = new Object();

    @Override
    public final mbs ca() {
      if (componentManager == null) {
    	  synchronized (lock) {
	        if (componentManager == null) {
	          componentManager = new mbs(this);
	        }
    	  }
      }
      return componentManager;
    }

    

    private boolean initialized = false;

    @Override
    public final void onCreate() {
      // The flag stops the fields from being filled again if onCreate runs a second time.
      if (!initialized) {
        initialized = true;

        Object component = c();
        AwarenessJobIntentService service = (AwarenessJobIntentService) this;
        SatelliteComponent appComponent = ((ServiceBindings) component).appHolder;

        service.executor = SatelliteComponent.createExecutor();
        service.activityUpdates = (ActivityAwarenessManager) appComponent.dj.b();
      }
      super.onCreate();
    }
}
