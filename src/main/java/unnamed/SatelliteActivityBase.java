package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.apps.scone.satellite.configservice.notifications.NotificationTrampoline;

/**
 * Injection base for {@link NotificationTrampoline}. Its component is the activity component that
 * the application's component makes for it (see ActivityComponentManager); the context-available
 * listener, which fires before onCreate, hands the activity once to that component's entry point
 * {@link Injector}. The activity's view models come from its component's factory.
 */
public abstract class SatelliteActivityBase extends ComponentActivity implements ComponentManagerHolder {

  /** The entry point of the activity component that fills a NotificationTrampoline's fields. */
  public interface Injector {
    void injectNotificationTrampoline(NotificationTrampoline activity);
  }

  private volatile ActivityComponentManager componentManager;
  private final Object componentLock = new Object();
  public boolean injected = false;

  public SatelliteActivityBase() {
    addOnContextAvailableListener(context -> inject());
  }

  /** Injects once; the cast assumes this object is a NotificationTrampoline. */
  protected final void inject() {
    if (!injected) {
      injected = true;
      ((Injector) generatedComponent()).injectNotificationTrampoline((NotificationTrampoline) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ContextComponentLocator.locate(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The component manager is created after super.onCreate and destroyed after super.onDestroy.
    getComponentManager().create();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    getComponentManager().destroy();
  }

  @Override
  public final ActivityComponentManager getComponentManager() {
    // Volatile field plus lock: racing first callers still get one shared manager.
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
