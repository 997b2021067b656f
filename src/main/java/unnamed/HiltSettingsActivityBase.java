/*
 * Settings-screen base activity with the same lazy component manager and lifecycle hooks as
 * HiltActivityCompatBase, except that its injector is created with type 3. onCreate calls the
 * manager's d() and onDestroy calls its b(), each after the super call.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public class HiltSettingsActivityBase extends AppCompatActivity
    implements mcb {

  private volatile mar componentManager;
  private final Object lock = new Object();
  public boolean injected = false;

  public HiltSettingsActivityBase() {
    super();
    // Type 3 selects this activity's injection path; the other activity base passes 4.
    addOnContextAvailableListener(new ActivityInjector(this, 3));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return InjectionHelpers.k(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object c() {
    return ca().c();
  }

  @Override
  public final mar ca() {
    // The volatile field and the lock together ensure at most one manager is built.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new mar(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ca().d();
  }

  @Override
  protected final void onDestroy() {
    super.onDestroy();
    ca().b();
  }
}
