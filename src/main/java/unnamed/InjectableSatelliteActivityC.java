/*
 * Activity that supplies its component from a lazily built ActivityComponentManager. An instance
 * initializer registers a DeferredInjector, with 12, to run once a context is available. The
 * view-model factory is wrapped through CloseHelper. When the application is a
 * ComponentApplication, onCreate takes the manager's SavedStateHolder and gives it creation extras
 * if it asks; onDestroy clears that holder.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;

public class InjectableSatelliteActivityC extends UpdateDialogBase implements ComponentHolder2 {

private SavedStateHolder componentHolder;
private volatile ActivityComponentManager componentManager;
private final Object componentLock = new Object();
public boolean injected = false;

  {
    addOnContextAvailableListener(new DeferredInjector(this, 12 ));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return CloseHelper.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object getComponent() {
    return getComponentManager().getComponent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof ComponentApplication) {
        componentHolder = getComponentManager().getStateHolder();
      if (componentHolder.needsExtras()) {
        componentHolder.extras = getDefaultViewModelCreationExtras();
        return;
      }
    }
  }

  @Override
  protected final void onDestroy() {
    super.onDestroy();
    // componentHolder stays null when the application is not a ComponentApplication, and this
    // check covers that case.
    SavedStateHolder m = componentHolder;
    if (m != null) {
      m.clear();
    }
  }

  @Override
  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: the volatile read skips the lock once the field is set, and the
    // second check stops two threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

}
