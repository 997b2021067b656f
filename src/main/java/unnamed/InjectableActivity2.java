/*
 * Activity base that lazily creates one ActivityComponentManager per instance and ties it to the
 * lifecycle: create runs after super.onCreate and destroy after super.onDestroy. A
 * ComponentInjector added in the constructor runs once a context is available. The default
 * ViewModel factory comes from ContextComponentLocator, given this activity and the superclass
 * factory.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public class InjectableActivity2 extends ComponentActivity implements ComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;
  private final Object componentLock = new Object();
  public boolean injected = false;

  public InjectableActivity2() {
    addOnContextAvailableListener(new ComponentInjector(this, 8));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ContextComponentLocator.locate(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getComponentManager().create();
  }

  @Override
  protected final void onDestroy() {
    super.onDestroy();
    getComponentManager().destroy();
  }

  @Override
  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: the volatile field makes the published manager visible to other
    // threads, and the lock ensures only one manager is created.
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
