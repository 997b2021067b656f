/*
 * Service base that lazily creates one ComponentManager per instance with double-checked locking.
 * On the first onCreate it casts itself to EuiccModemService and fetches the eUICC modem and modem
 * HAL dependencies from the application-level component's providers. Any subclass that isn't an
 * EuiccModemService fails that cast.
 */
package unnamed;

import android.app.Service;

import com.google.android.apps.scone.euicc.EuiccModemService;

public abstract class InjectingModemService extends Service implements ComponentInjected {
  private volatile ComponentManager componentManager;
  private final Object lock = new Object();
  private boolean injected = false;

  @Override
  public final Object getGeneratedComponent() {
    return getComponentManager().generatedComponent();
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
  public void onCreate() {
    // Resolves the service's dependencies once, before the service starts.
    if (!injected) {
      // Set before resolving, so a repeated onCreate on the same instance skips the provider
      // lookups.
      injected = true;
      Object component = getGeneratedComponent();
      EuiccModemService service = (EuiccModemService) this;
      // The cast fails if the generated component is not a ServiceBindings.
      SatelliteComponent singletonComponent = ((ServiceBindings) component).appHolder;
      WrappedState euiccModemDependency =
          (WrappedState) singletonComponent.euiccModemDependencyProvider.get();
      BundleHolder modemHalDependency =
          (BundleHolder) singletonComponent.modemHalDependencyProvider.get();
    }
    super.onCreate();
  }
}
