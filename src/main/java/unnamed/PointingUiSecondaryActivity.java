package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public class PointingUiSecondaryActivity extends LocaleContextActivity implements ComponentInjected {
  private SavedStateHolder componentHolder;
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock;
  public boolean injected;

  public PointingUiSecondaryActivity() {
    componentLock = new Object();
    injected = false;

    // Registered in the constructor, so it is in place before onCreate runs.
    addOnContextAvailableListener(new DeferredInjector(this, 9));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return InjectionHelpers.k(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object c() {
    return getComponentManager().c();
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);

    // componentHolder stays null when the application is not a GeneratedComponentManager, which is why onDestroy checks
    // for null.
    if (getApplication() instanceof GeneratedComponentManager) {
      this.componentHolder = getComponentManager().getStateHolder();
      if (componentHolder.needsExtras()) {
        componentHolder.extras = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  protected final void onDestroy() {
    super.onDestroy();

    if (componentHolder != null) {
      componentHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking. The field is volatile so a thread that skips the lock still sees a
    // fully built ActivityComponentManager.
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
