/*
 * Central satellite-support helper that owns the receivers which trigger a support recheck and
 * queues all of its asynchronous work on a SerialExecutor wrapping the injected light executor.
 * requestIsSupported creates a UUID per request and chains four stages: a worker step on
 * subscriptionProvider, two SwitchCallback stages and a SatelliteStateFunction. Every stage runs
 * on that same serial executor. The three change receivers are created with this helper and call
 * back into getRegionTags, which starts a new requestIsSupported. Enablement listeners live in a
 * copy-on-write list.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;

import java.util.Optional;

import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;
import com.google.common.util.concurrent.FluentFuture;

public final class SatelliteSupportedHelper implements SupportCheckHelper {
  public final Context context;
  public final Executor executor;
  /**
   * Every future built in this class runs its work here, never on executor directly.
   */
  public final Executor serialExecutor;
  public final ScheduledExecutorService scheduledExecutor;
  public final Supplier pixelBuildSupplier;
  public final PackagePolicy subscriptionProvider;
  public final SatelliteManagerClient wrapperInfo;
  public final SatelliteClient subscriptionDataSource;
  public final ProvisionChecker provisionChecker;
  /**
   * Field initializers run before the constructor body. These receivers therefore receive this
   * while the final fields below are still unset, so they must not call into the helper until
   * construction has finished.
   */
  public final InputChangeReceiver inputChangeReceiver = new InputChangeReceiver(this);
  public final SupportedStateChangeReceiver supportedStateChangeReceiver =
      new SupportedStateChangeReceiver(this);
  public final ProvisionStateChangeReceiver provisionStateChangeReceiver =
      new ProvisionStateChangeReceiver(this);
  public final SatelliteAccessConfigurationRegistrar supportedChecker;
  public final RecyclerViewDelegate stateListener =
      new RecyclerViewDelegate(this);
  public final SelectedNbIotSubscriptionChangeReceiver nbIotSubscriptionChangeReceiver;

  public final SatelliteSupportedStateChecker stateChecker;
  public final SubscriptionStateChecker helperProvider;
  public final ProvisionStateChecker helperDependency;
  public final CommunicationAllowedChecker stateCheckerDependency;
  public final PassiveLocationRecoveryManager receiverDependency;
  /**
   * Copy-on-write, so iteration sees a snapshot, and listeners can be added or removed while
   * others iterate.
   */
  public final CopyOnWriteArrayList<EnablementStateListener> callbacks = new CopyOnWriteArrayList<>();
  public final AirplaneModeStateListener pixelSkyloConfig;
  /**
   * Volatile so that a status written on one thread is seen by the others. It starts as
   * LOCATION_UNKNOWN.
   */
  public volatile LocationSupportStatus locationState = LocationSupportStatus.LOCATION_UNKNOWN;
  private final TraceIdCallback operationTracker;
  public static final Logger6 LOGGER =
      Logger6.forClassName(
          "com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl");
  /**
   * Alias of LOGGER. Both names refer to the same instance.
   */
  public static final Logger6 logger = LOGGER;
  public Optional optionalSubscriptionId = Optional.empty();
  public Optional optionalWrapperInfo = Optional.empty();

  public SatelliteSupportedHelper(
      Context context, 
      Executor lightExecutor, 
      ScheduledExecutorService scheduledExecutor,
      Supplier pixelBuildSupplier,
      SatelliteManagerClient wrapperInfo,
      SatelliteClient subscriptionDataSource,
      PackagePolicy subscriptionProvider,
      ProvisionChecker provisionChecker,
      SelectedNbIotSubscriptionChangeReceiver nbIotSubscriptionChangeReceiver,
      SatelliteAccessConfigurationRegistrar supportedChecker,
      AirplaneModeStateListener pixelSkyloConfig,
      TraceIdCallback operationTracker,
      CommunicationAllowedChecker stateCheckerDependency,
      PassiveLocationRecoveryManager receiverDependency,
      ProvisionStateChecker helperDependency,
      SatelliteSupportedStateChecker stateChecker,
      SubscriptionStateChecker helperProvider) {
    this.context = context;
    this.executor = lightExecutor;
    this.serialExecutor = new SerialExecutor(lightExecutor);
    this.scheduledExecutor = scheduledExecutor;
    this.pixelBuildSupplier = pixelBuildSupplier;
    this.wrapperInfo = wrapperInfo;
    this.subscriptionDataSource = subscriptionDataSource;
    this.subscriptionProvider = subscriptionProvider;
    this.provisionChecker = provisionChecker;
    this.nbIotSubscriptionChangeReceiver = nbIotSubscriptionChangeReceiver;
    this.supportedChecker = supportedChecker;
    this.pixelSkyloConfig = pixelSkyloConfig;
    this.operationTracker = operationTracker;
    this.stateCheckerDependency = stateCheckerDependency;
    this.receiverDependency = receiverDependency;
    this.helperDependency = helperDependency;
    this.stateChecker = stateChecker;
    this.helperProvider = helperProvider;
  }

  /**
   * getInputsAsync, fetchProvisionState and the first stage of requestIsSupported differ only in
   * the target and integer given to WorkerCallable. Each call queues fresh work rather than
   * reusing an earlier future.
   */
  public final ListenableFuture getInputsAsync() {
    return FutureUtils2.submitAsync(
        new WorkerCallable(this, 17),
        serialExecutor);
  }

  public final ListenableFuture<SatelliteEnablementState> fetchProvisionState() {
    return FutureUtils2.submitAsync(
        new WorkerCallable(this, 19),
        serialExecutor);
  }

  /**
   * Unlike the other entry points, this uses FutureUtils2.submit with a ReceiverRegistrar instead
   * of submitAsync with a WorkerCallable.
   */
  public final ListenableFuture requestSelectedNbIotSatelliteSubscriptionId() {
    return FutureUtils2.submit(
        new ReceiverRegistrar(this),
        serialExecutor);
  }

  public final ListenableFuture<SatelliteEnablementState> requestIsSupported() {
    // A new id is made for each call. It is passed to both SwitchCallback stages, to
    // SatelliteStateFunction and, when the retry flag is on, to operationTracker, so one request's
    // steps share a trace id.
    UUID requestId = UUID.randomUUID();
    ListenableFuture future =
        FutureTransforms.transform(
            FutureTransforms.transformAsync(
                FutureTransforms.transform(
                    FluentFuture.from(
                        FutureUtils2.submitAsync(
                            new WorkerCallable(this.subscriptionProvider, 18),
                            serialExecutor)),
                    new SwitchCallback(this, requestId, 3),
                    serialExecutor),
                new SatelliteStateFunction(this, requestId),
                serialExecutor),
            new SwitchCallback(this, requestId, 4),
            serialExecutor);
    // The future is returned either way. With the flag off, the tracker never sees it.
    if (SatelliteConfigHolder.INSTANCE.getFlags().isEnableEnablementStateUpdateRetrying()) {
      this.operationTracker.onTraceUpdate(future, requestId);
    }
    return future;
  }

  @Override
  public final SatelliteManagerClient satelliteManager() {
    return this.wrapperInfo;
  }

  /** The receivers' support check: this version's requestIsSupported. */
  @Override
  public final ListenableFuture getRegionTags() {
    return requestIsSupported();
  }

  public final void addCallback(EnablementStateListener callback) {
    LOGGER
        .atInfo()
        .with(SatelliteLogKeys.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
        .withInjectedLogSite(
            "com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl",
            "addCallback",
            263,
            "SatelliteSupportedHelperImpl.java")
        .log("addCallback: %s", callback);
    // Nothing checks for an existing entry, so adding the same listener twice registers it twice.
    this.callbacks.add(callback);
  }

  public final void removeCallback(EnablementStateListener callback) {
    LOGGER
        .atInfo()
        .with(SatelliteLogKeys.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
        .withInjectedLogSite(
            "com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl",
            "removeCallback",
            270,
            "SatelliteSupportedHelperImpl.java")
        .log("removeCallback: %s", callback);
    // Removes only the first occurrence. A listener that was never added is logged and otherwise
    // ignored.
    this.callbacks.remove(callback);
  }
}
