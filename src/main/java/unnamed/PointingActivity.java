/*
 * Activity that gets its component lazily from an ActivityComponentManager and ties a
 * SavedStateHolder to its lifecycle. The constructor registers a DeferredInjector to run when a
 * context becomes available. component() and getComponentHolder share one lazily built manager.
 * onCreate fills the holder's extras when the application is a ComponentApplication, and onDestroy
 * clears it.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;

public class PointingActivity extends UpdateDialogBase implements ComponentHolder2 {

  /**
   * Built on first use by getComponentHolder; volatile, so a thread that sees it non-null also
   * sees it fully constructed.
   */
  private volatile ActivityComponentManager componentManagerHolder;
  private final Object componentLock = new Object();
  public boolean injected = false;

  public PointingActivity() {
    addOnContextAvailableListener(new DeferredInjector(this, 13));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the default factory and this activity through CloseHelper, so view models come from
    // the wrapped factory.
    return CloseHelper.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object component() {
    return getComponentHolder().component();
  }

  /**
   * Stays null unless onCreate ran under a ComponentApplication, which is why onDestroy checks for
   * null.
   */
  private SavedStateHolder componentManager;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof ComponentApplication) {
      componentManager = getComponentHolder().getSavedStateHolder();
      if (componentManager.needsExtras()) {
        componentManager.extras = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    SavedStateHolder holder = this.componentManager;
    if (holder != null) {
      holder.clear();
    }
  }

  @Override
  public final ActivityComponentManager getComponentHolder() {
    if (componentManagerHolder == null) {
      // Double-checked locking: the second test under componentLock keeps two threads from each
      // creating a manager.
      synchronized (componentLock) {
        if (componentManagerHolder == null) {
          componentManagerHolder = new ActivityComponentManager(this);
        }
      }
    }
    return componentManagerHolder;
  }
}
