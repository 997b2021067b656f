/*
 * Dependency setup base for OosObserver. ca() creates one mbs per instance on first use with
 * double-checked locking, and c() returns its component. onCreate sets the observer's executor
 * from the app component's dD provider once, before super.onCreate.
 */
package unnamed;

import android.app.job.JobService;

import com.google.android.apps.scone.awareness.OosObserver;

import java.util.concurrent.Executor;

/**
 * Injection base for {@link OosObserver}.
 */

public abstract class OosObserverBase
    extends JobService
    implements mcb {

    

    private volatile mbs componentManager;

    private final Object lock = new Object();

    @Override
    public final mbs ca() {
      // Because the field is volatile, the unsynchronized first check sees either null or a fully
      // built manager.
      if (componentManager == null) {
    	  synchronized (lock) {
	        if (componentManager == null) {
	          componentManager = new mbs(this);
	        }
    	  }
      }
      return componentManager;
    }

    @Override
    public final Object c() {
      return ca().c();
    }

    private boolean initialized = false;

    @Override
    public final void onCreate() {
      if (!initialized) {
        initialized = true;

        Object component = c();
        OosObserver observer = (OosObserver) this;
        SatelliteComponent appComponent = ((ServiceBindings) component).appHolder;

        observer.executor = (Executor) appComponent.dD.get();
      }
      super.onCreate();
    }
}
