/*
 * Supplies one object per call of b(), built fresh from twelve stored providers according to mode.
 * Nothing is cached here, so each call re-reads every provider that the chosen branch needs. The
 * same provider fields serve all three branches, but each branch reads them as different types, so
 * what a field supplies depends on mode and on the constructor that filled it. Some providers are
 * cast to concrete classes before use, so a provider of another class fails with
 * ClassCastException when b() runs, not at construction.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds one of three objects from the same twelve providers, chosen by mode: 0 gives a
 * PointingInfoUpdater, 1 the satellite enablement manager (CommunicationAllowedHelper, read as
 * EnablementStateSource), and any other value a BoundConnectionController.
 */
public final class eod implements jnd {
  /**
   * Holds 0, 1 or any other value, and is read only in b().
   */
  private final int mode;
  // The providers are shared by all modes; their names follow the mode 0 bindings.
  private final jni contextProvider;
  private final jni schedulerProvider;
  private final jni loggerProvider;
  private final jni configurationManagerProvider;
  private final jni registrarProvider;
  private final jni rotationMonitorProvider;
  private final jni magneticMonitorProvider;
  private final jni telephonyMonitorProvider;
  private final jni schedulerConfigProvider;
  private final jni networkEventHelperProvider;
  private final jni featureConfigProvider;
  private final jni satelliteClientProvider;

  /**
   * The three constructors store the same twelve providers from different parameter orders; the
   * trailing byte[] or char[] only picks the overload and is never stored.
   */
  public eod(jni contextProvider, jni schedulerProvider,
      jni loggerProvider, jni configurationManagerProvider, jni registrarProvider,
      jni rotationMonitorProvider, jni magneticMonitorProvider, jni telephonyMonitorProvider,
      jni schedulerConfigProvider, jni networkEventHelperProvider, jni featureConfigProvider,
      jni satelliteClientProvider, int mode) {
    this.mode = mode;
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.loggerProvider = loggerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.registrarProvider = registrarProvider;
    this.rotationMonitorProvider = rotationMonitorProvider;
    this.magneticMonitorProvider = magneticMonitorProvider;
    this.telephonyMonitorProvider = telephonyMonitorProvider;
    this.schedulerConfigProvider = schedulerConfigProvider;
    this.networkEventHelperProvider = networkEventHelperProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.satelliteClientProvider = satelliteClientProvider;
  }

  @Override
  public final Object b() {
    int mode = this.mode;
    // The checks run as not-0 and then not-1, so every value other than 0 and 1, such as -1 or 2,
    // builds a BoundConnectionController.
    if (mode != 0) {
      if (mode != 1) {
        // In this branch the fields do not match their names: registrarProvider yields
        // ConnectionSettings, rotationMonitorProvider the Context, and featureConfigProvider the
        // ConnectionRegistry.
        ConnectionSettings settings = (ConnectionSettings) ((gmf) registrarProvider).get();
        Context context = ((AppContextBinding) rotationMonitorProvider).a();
        ConnectionRegistry registry = (ConnectionRegistry) featureConfigProvider.b();
        jln lazyBinding = DoubleCheckBinding.a(schedulerConfigProvider);
        // contextProvider supplies the connection client here, which is cast to ConnectionClient
        // below.
        Object client = contextProvider.b();
        Executor executor = (Executor) schedulerProvider.b();
        ConnectionMonitor monitor = (ConnectionMonitor) ((goo) telephonyMonitorProvider).get();
        ConnectionLogger connectionLogger = (ConnectionLogger) ((gog) loggerProvider).get();
        ConnectionPolicy policy = (ConnectionPolicy) ((goi) configurationManagerProvider).get();
        ConnectionClient connectionClient = (ConnectionClient) client;
        // magneticMonitorProvider, satelliteClientProvider and networkEventHelperProvider are
        // passed unresolved, so BoundConnectionController decides when to obtain their values.
        // schedulerConfigProvider is first wrapped by DoubleCheckBinding.a.
        return new BoundConnectionController(settings, context, registry, lazyBinding,
            connectionClient, magneticMonitorProvider, satelliteClientProvider, executor, monitor,
            networkEventHelperProvider, connectionLogger, policy);
      }
      // Mode 1 also reads fields under other names: networkEventHelperProvider gives the Context
      // and registrarProvider gives the SatelliteClient.
      Context context = ((AppContextBinding) networkEventHelperProvider).a();
      Executor executor = (Executor) featureConfigProvider.b();
      // rotationMonitorProvider supplies the background executor passed to
      // CommunicationAllowedHelper.
      Executor backgroundExecutor = (Executor) rotationMonitorProvider.b();
      ScheduledExecutorService service = (ScheduledExecutorService) schedulerProvider.b();
      SatelliteManagerClient clock = (SatelliteManagerClient) loggerProvider.b();
      SatelliteClient satelliteClient = (SatelliteClient) registrarProvider.b();
      // schedulerConfigProvider must be a PackageRegistryFactory instance, since it is cast before
      // get() is called.
      ConfigProvider settings = (ConfigProvider) ((PackageRegistryFactory) schedulerConfigProvider).get();
      SetupWizardCompleteListener store = (SetupWizardCompleteListener) satelliteClientProvider.b();
      SelectedNbIotSubscriptionChangeReceiver listener = (SelectedNbIotSubscriptionChangeReceiver) configurationManagerProvider.b();
      SatelliteAccessConfigurationRegistrar tracker = (SatelliteAccessConfigurationRegistrar) magneticMonitorProvider.b();
      AirplaneModeStateListener notifier = (AirplaneModeStateListener) contextProvider.b();
      SubscriptionUuidListener recorder = (SubscriptionUuidListener) telephonyMonitorProvider.b();
      return new CommunicationAllowedHelper(context, backgroundExecutor, service, clock,
          satelliteClient, settings, store, listener, tracker, notifier, recorder);
    }
    // The values are obtained in the order of the PointingInfoUpdater constructor parameters.
    Context context = ((AppContextBinding) contextProvider).a();
    // Mode 0 reads each field as the object its own name describes, unlike the other branches.
    ijg scheduler = (ijg) schedulerProvider.b();
    PointingUiLogger metrics = (PointingUiLogger) loggerProvider.b();
    PixelSatelliteConfigurationManager configurationManager =
        (PixelSatelliteConfigurationManager) configurationManagerProvider.b();
    // registrarProvider must yield a SatelliteRegistrationManager in this mode.
    SatelliteRegistrationManager registrar = (SatelliteRegistrationManager) registrarProvider.b();
    InvertedRotationMatrixMonitor rotationMonitor =
        (InvertedRotationMatrixMonitor) rotationMonitorProvider.b();
    MagneticFieldSensorAccuracyMonitor magneticMonitor =
        (MagneticFieldSensorAccuracyMonitor) magneticMonitorProvider.b();
    TelephonyStateMonitor telephonyMonitor = (TelephonyStateMonitor) telephonyMonitorProvider.b();
    // schedulerConfigProvider is cast to enm here but to PackageRegistryFactory in mode 1, so the
    // provider passed must match the mode this instance is built for.
    ThermalStatsReporter schedulerConfig = ((enm) schedulerConfigProvider).get();
    NetworkEventHelper networkEventHelper =
        ((NetworkEventHelperFactory) networkEventHelperProvider).get();
    DownloadHelpers featureConfig = (DownloadHelpers) featureConfigProvider.b();
    SatelliteClient satelliteClient =
        (SatelliteClient) satelliteClientProvider.b();
    // A new MountSide is created from the same Context on every call and passed third, between
    // metrics and the configuration manager, matching the PointingInfoUpdater parameter order.
    return new PointingInfoUpdater(context, scheduler, metrics, new MountSide(context), configurationManager,
        registrar, rotationMonitor, magneticMonitor, telephonyMonitor, schedulerConfig,
        networkEventHelper, satelliteClient);
  }

  /**
   * Stores the same fields as the first constructor in another parameter order, chosen by the
   * byte[] type; callers must pass providers in this order or they land in the wrong fields.
   */
  public eod(jni networkEventHelperProvider, jni featureConfigProvider,
      jni rotationMonitorProvider, jni schedulerProvider, jni loggerProvider,
      jni registrarProvider, jni schedulerConfigProvider, jni satelliteClientProvider,
      jni configurationManagerProvider, jni magneticMonitorProvider, jni contextProvider,
      jni telephonyMonitorProvider, int mode, byte[] overloadMarker) {
    this.mode = mode;
    this.networkEventHelperProvider = networkEventHelperProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.rotationMonitorProvider = rotationMonitorProvider;
    this.schedulerProvider = schedulerProvider;
    this.loggerProvider = loggerProvider;
    this.registrarProvider = registrarProvider;
    this.schedulerConfigProvider = schedulerConfigProvider;
    this.satelliteClientProvider = satelliteClientProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.magneticMonitorProvider = magneticMonitorProvider;
    this.contextProvider = contextProvider;
    this.telephonyMonitorProvider = telephonyMonitorProvider;
  }

  /**
   * Uses a third order, picked by the char[] type; the field each argument fills is fixed by its
   * position, not by the caller's naming.
   */
  public eod(jni registrarProvider, jni rotationMonitorProvider,
      jni featureConfigProvider, jni schedulerConfigProvider, jni contextProvider,
      jni magneticMonitorProvider, jni satelliteClientProvider, jni schedulerProvider,
      jni telephonyMonitorProvider, jni networkEventHelperProvider, jni loggerProvider,
      jni configurationManagerProvider, int mode, char[] overloadMarker) {
    this.mode = mode;
    this.registrarProvider = registrarProvider;
    this.rotationMonitorProvider = rotationMonitorProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.schedulerConfigProvider = schedulerConfigProvider;
    this.contextProvider = contextProvider;
    this.magneticMonitorProvider = magneticMonitorProvider;
    this.satelliteClientProvider = satelliteClientProvider;
    this.schedulerProvider = schedulerProvider;
    this.telephonyMonitorProvider = telephonyMonitorProvider;
    this.networkEventHelperProvider = networkEventHelperProvider;
    this.loggerProvider = loggerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }
}
