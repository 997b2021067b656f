/*
 * Dependency provider that builds a new SatelliteSupportedHelper on every get call from eighteen
 * injected providers. Each provider's value is cast to the type the helper constructor expects.
 * Several values are fetched through concrete provider classes with typed get methods. Nothing is
 * cached, so each get yields a separate helper with its own receivers and serial executor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

public final class SatelliteSupportedHelperFactory implements Provider2 {
  private final Provider3 contextProvider;
  private final Provider3 executorProvider;
  private final Provider3 lightExecutorProvider;
  private final Provider3 scheduledExecutorProvider;
  private final Provider3 supplierProvider;
  private final Provider3 wrapperInfoProvider;
  private final Provider3 subscriptionProvider;
  private final Provider3 pixelConfigProvider;
  private final Provider3 provisionCheckerProvider;
  private final Provider3 nbIotReceiverProvider;
  private final Provider3 supportedCheckerProvider;
  /**
   * Supplies the AirplaneModeStateListener that the helper stores as pixelSkyloConfig.
   */
  private final Provider3 pixelSkyloProvider;
  private final Provider3 operationTrackerProvider;
  /**
   * Despite its name, this supplies the CommunicationAllowedChecker.
   */
  private final Provider3 receiverProvider;
  /**
   * Supplies the PassiveLocationRecoveryManager.
   */
  private final Provider3 callbackProvider;
  /**
   * Supplies the ProvisionStateChecker through ProvisionStateCheckerProvider.
   */
  private final Provider3 dependencyProvider;
  private final Provider3 stateCheckerProvider;
  /**
   * Supplies the SubscriptionStateChecker through SubscriptionStateCheckerProvider.
   */
  private final Provider3 helperDependencyProvider;

  public SatelliteSupportedHelperFactory(
      Provider3 contextProvider,
      Provider3 executorProvider,
      Provider3 lightExecutorProvider,
      Provider3 scheduledExecutorProvider,
      Provider3 supplierProvider,
      Provider3 wrapperInfoProvider,
      Provider3 subscriptionProvider,
      Provider3 pixelConfigProvider,
      Provider3 provisionCheckerProvider,
      Provider3 nbIotReceiverProvider,
      Provider3 supportedCheckerProvider,
      Provider3 pixelSkyloProvider,
      Provider3 operationTrackerProvider,
      Provider3 receiverProvider,
      Provider3 callbackProvider,
      Provider3 dependencyProvider,
      Provider3 stateCheckerProvider,
      Provider3 helperDependencyProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.lightExecutorProvider = lightExecutorProvider;
    this.scheduledExecutorProvider = scheduledExecutorProvider;
    this.supplierProvider = supplierProvider;
    this.wrapperInfoProvider = wrapperInfoProvider;
    this.subscriptionProvider = subscriptionProvider;
    this.pixelConfigProvider = pixelConfigProvider;
    this.provisionCheckerProvider = provisionCheckerProvider;
    this.nbIotReceiverProvider = nbIotReceiverProvider;
    this.supportedCheckerProvider = supportedCheckerProvider;
    this.pixelSkyloProvider = pixelSkyloProvider;
    this.operationTrackerProvider = operationTrackerProvider;
    this.receiverProvider = receiverProvider;
    this.callbackProvider = callbackProvider;
    this.dependencyProvider = dependencyProvider;
    this.stateCheckerProvider = stateCheckerProvider;
    this.helperDependencyProvider = helperDependencyProvider;
  }

  @Override
  public final Object get() {
    // The context comes from ContextProvider.context() rather than get. contextProvider must
    // therefore be a ContextProvider, or this cast throws ClassCastException.
    Context context = ((ContextProvider) contextProvider).context();
    Executor executor = (Executor) executorProvider.get();
    // This is the executor the helper wraps in its SerialExecutor.
    Executor lightExecutor = (Executor) lightExecutorProvider.get();
    ScheduledExecutorService scheduledService = (ScheduledExecutorService) scheduledExecutorProvider.get();
    Supplier pixelBuild = (Supplier) supplierProvider.get();
    SatelliteManagerClient wrapperProvider = (SatelliteManagerClient) wrapperInfoProvider.get();
    SatelliteClient subProvider = (SatelliteClient) subscriptionProvider.get();
    // This PackageRegistry fills the helper's SubscriptionProvider parameter. The provider field
    // named subscriptionProvider instead supplies the SatelliteClient.
    PackagePolicy pixelConfig = ((PackageRegistryProvider) pixelConfigProvider).get();
    ProvisionChecker provisionChecker = (ProvisionChecker) provisionCheckerProvider.get();
    SelectedNbIotSubscriptionChangeReceiver nbIotReceiver = (SelectedNbIotSubscriptionChangeReceiver) nbIotReceiverProvider.get();
    SatelliteAccessConfigurationRegistrar supportChecker = (SatelliteAccessConfigurationRegistrar) supportedCheckerProvider.get();
    AirplaneModeStateListener skyloConfig = (AirplaneModeStateListener) pixelSkyloProvider.get();
    TraceIdCallback tracker = (TraceIdCallback) operationTrackerProvider.get();
    // Cast twice: the provider must be a CommunicationAllowedCheckerFactory, and its result must
    // be a CommunicationAllowedChecker.
    CommunicationAllowedChecker stateDep = (CommunicationAllowedChecker) ((CommunicationAllowedCheckerFactory) receiverProvider).get();
    PassiveLocationRecoveryManager receiverDep = (PassiveLocationRecoveryManager) callbackProvider.get();
    ProvisionStateChecker helperDep = ((ProvisionStateCheckerProvider) dependencyProvider).get();
    SatelliteSupportedStateChecker stateChecker = ((SatelliteSupportedStateCheckerFactory) stateCheckerProvider).get();
    SubscriptionStateChecker helperProv = ((SubscriptionStateCheckerProvider) helperDependencyProvider).get();
    // Arguments are positional and must follow the helper constructor's order. A provider value of
    // the wrong type fails at the casts above with ClassCastException before any helper is built.
    return new SatelliteSupportedHelper(context, lightExecutor, scheduledService, pixelBuild, wrapperProvider, subProvider, pixelConfig, provisionChecker, nbIotReceiver, supportChecker, skyloConfig, tracker, stateDep, receiverDep, helperDep, stateChecker, helperProv);
  }
}
