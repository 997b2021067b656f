package unnamed;

import android.app.Service;

import com.google.android.apps.scone.aup.AupService;

/**
 * Base implementation of an Android Service class that can gain an injector by requesting the
 * getInjector method on the ComponentInjected interface.
 */
public abstract class InjectableService extends Service implements ComponentInjected {

  private volatile ComponentInjector2 injector;
  private final Object lock = new Object();
  private boolean created = false;

  @Override
  public final ComponentInjector2 getInjector() {
    // Double-checked creation. The volatile field lets the first check skip the lock once the
    // injector exists.
    if (this.injector == null) {
      synchronized (this.lock) {
        if (this.injector == null) {
          this.injector = new ComponentInjector2(this);
        }
      }
    }

    return this.injector;
  }

  @Override
  public final Object getComponentObject() {
    return getInjector().getComponent();
  }

  @Override
  public void onCreate() {
    // The guard makes sure the component is built only once, and before super.onCreate runs.
    if (!created) {
      created = true;
      getComponentObject();
      // The base of AupService (CqeService has its own, ComponentCqeService). For any other type
      // this cast throws ClassCastException.
      AupService service = (AupService) this;
    }
    super.onCreate();
  }
}
