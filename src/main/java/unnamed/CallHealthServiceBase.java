package unnamed;

import android.app.Service;
import android.content.Context;

import com.google.android.apps.scone.connectivitymonitor.connectivityhealth.callhealth.CallHealthService;
import com.google.android.apps.scone.connectivitymonitor.connectivityhealth.storage.ConnectivityHealthDatabase;

import java.util.Objects;
import java.util.concurrent.Executor;

/** Base class of {@link CallHealthService} that injects its dependencies. */
public abstract class CallHealthServiceBase extends Service implements ComponentInjected {
  private final Object componentLock = new Object();
  /**
   * Declared volatile so that a thread reading a non-null manager outside the lock also sees it
   * fully constructed.
   */
  private volatile ComponentManager componentManager;
  /**
   * Set before injection, so the binder is built at most once per instance.
   */
  private boolean injected = false;

  /**
   * Returns the {@link ComponentManager} which holds the generated component.
   */
  @Override
  public final ComponentManager getComponentManager() {
    // Double-checked locking creates the manager only once.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  /**
   * Returns the generated component held by the {@link ComponentManager}.
   */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // The binder is assigned before super.onCreate(), so it already exists by the time the service
    // can be bound.
    if (!injected) {
      injected = true;
      // A null DAO from the database fails here with a NullPointerException during service
      // creation, rather than later inside a query.
      ServiceBindings hiltEntryPoint =
          (ServiceBindings)
              generatedComponent();
      // Field injection.
      ((CallHealthService) this).binder = new CallHealthServiceImpl(
          hiltEntryPoint.appHolder.createConnectivityHealthAuthorizer(),
          Objects.requireNonNull(
              ((ConnectivityHealthDatabase) hiltEntryPoint.appHolder.databaseProvider.get()).callStatsDao()),
          new CurrentVoiceStatusGenerator(
              (ClockProvider) hiltEntryPoint.appHolder.clockProvider.get(),
              (Context) hiltEntryPoint.appHolder.contextHolder.a),
          new VoiceServiceConfigGenerator((Context) hiltEntryPoint.appHolder.contextHolder.a),
          (Executor) hiltEntryPoint.appHolder.dD.get(),
          new CallInputValidator(hiltEntryPoint.healthMetricsRecorder()),
          new ConnectivityMonitorManager(
              (Context) hiltEntryPoint.appHolder.contextHolder.a,
              ServiceFactory.sharedInstance()),
          SatelliteComponent.buildConfigFlags(),
          hiltEntryPoint.healthMetricsRecorder());
      // The clock is requested once more from the graph; the instance is not used.
      hiltEntryPoint.appHolder.clockProvider.get();
    }
    super.onCreate();
  }
}
