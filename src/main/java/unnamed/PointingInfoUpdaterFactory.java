/*
 * Builds one of three objects from thirteen injected provider slots shared by all three. a()
 * branches on kind and reads values from the slots it needs, casting some slots to concrete
 * provider types. It passes other slots on unread or wrapped by mcf.b. The three constructors
 * differ only in parameter order. The trailing byte[] or char[] marker is never stored and serves
 * only to keep the signatures distinct. Every field is assigned by name.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/** Creates one of three objects, selected by {@code kind}. */
public final class PointingInfoUpdaterFactory implements mcg {
  /**
   * 0 builds a PointingInfoUpdater, 1 a PhoneSatellitePhenotypeInterface, and any other value a
   * BoundConnectionController. The provider field names are only slots: what each one supplies
   * depends on kind.
   */
  private final int kind;

  private final mcl contextProvider;

  private final mcl executorProvider;

  private final mcl orientationSourceProvider;

  private final mcl modeProvider;

  private final mcl headingProvider;

  private final mcl azimuthProvider;

  private final mcl appContextProvider;

  private final mcl elevationProvider;

  private final mcl timeProvider;

  private final mcl clockProvider;

  private final mcl componentProvider;

  private final mcl sequencerProvider;

  private final mcl configProvider;

  /**
   * Parameters follow the field declaration order and take no marker argument.
   */
  public PointingInfoUpdaterFactory(
      mcl contextProvider,
      mcl executorProvider,
      mcl orientationSourceProvider,
      mcl modeProvider,
      mcl headingProvider,
      mcl azimuthProvider,
      mcl appContextProvider,
      mcl elevationProvider,
      mcl timeProvider,
      mcl clockProvider,
      mcl componentProvider,
      mcl sequencerProvider,
      mcl configProvider,
      int kind) {
    this.kind = kind;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.orientationSourceProvider = orientationSourceProvider;
    this.modeProvider = modeProvider;
    this.headingProvider = headingProvider;
    this.azimuthProvider = azimuthProvider;
    this.appContextProvider = appContextProvider;
    this.elevationProvider = elevationProvider;
    this.timeProvider = timeProvider;
    this.clockProvider = clockProvider;
    this.componentProvider = componentProvider;
    this.sequencerProvider = sequencerProvider;
    this.configProvider = configProvider;
  }

  /**
   * Each call reads the providers again and constructs a new object.
   */
  @Override
  public final Object a() {
    int kind = this.kind;
    if (kind != 0) {
      mcl sequencerProvider = this.sequencerProvider;
      // Casts fix the types required here: headingProvider must be a gmf, timeProvider a goo,
      // and orientationSourceProvider a gog. A mismatch throws ClassCastException.
      if (kind != 1) {
        ConnectionSettings serviceSettings = (ConnectionSettings) ((gmf) this.headingProvider).a();
        Context context = ((mbw) this.appContextProvider).b();
        ConnectionRegistry statusRepository = (ConnectionRegistry) sequencerProvider.a();
        mad lazyClock = mcf.b(this.clockProvider);
        // Read as a plain Object and cast to ConnectionClient just before construction.
        Object dispatcher = this.contextProvider.a();
        Executor executor = (Executor) this.executorProvider.a();
        ConnectionMonitor sessionTracker = (ConnectionMonitor) ((goo) this.timeProvider).a();
        this.modeProvider.a();
        // configProvider is cast to mch and its field a is read directly instead of calling a().
        // The value must be a Guava Optional.
        Object configInstance = ((mch) this.configProvider).a;
        ConnectionLogger serviceNotifier = (ConnectionLogger) ((gog) this.orientationSourceProvider).a();
        com.google.common.base.Optional config = (com.google.common.base.Optional) configInstance;
        ConnectionClient eventDispatcher = (ConnectionClient) dispatcher;
        // elevationProvider, azimuthProvider and componentProvider are handed over as providers,
        // not as their values.
        return new BoundConnectionController(
            serviceSettings,
            context,
            statusRepository,
            lazyClock,
            eventDispatcher,
            this.elevationProvider,
            this.azimuthProvider,
            executor,
            sessionTracker,
            this.componentProvider,
            serviceNotifier,
            config);
      }
      // For kind 1 the executor comes from sequencerProvider. Three slots must be
      // ActivityComponentNameFactory instances whose component names are passed in, and the other
      // nine slots are wrapped with mcf.b.
      Executor executor = (Executor) sequencerProvider.a();
      ComponentName firstComponent = ((ActivityComponentNameFactory) this.componentProvider).getComponentName();
      ComponentName secondComponent = ((ActivityComponentNameFactory) this.headingProvider).getComponentName();
      ComponentName thirdComponent = ((ActivityComponentNameFactory) this.azimuthProvider).getComponentName();
      return new PhoneSatellitePhenotypeInterface(
          executor,
          firstComponent,
          secondComponent,
          thirdComponent,
          mcf.b(this.orientationSourceProvider),
          mcf.b(this.elevationProvider),
          mcf.b(this.modeProvider),
          mcf.b(this.executorProvider),
          mcf.b(this.timeProvider),
          mcf.b(this.clockProvider),
          mcf.b(this.contextProvider),
          mcf.b(this.configProvider),
          mcf.b(this.appContextProvider));
    }
    // contextProvider must be an mbw, modeProvider a MountSideFactory, clockProvider a
    // ContextProviderFactory and componentProvider an NetworkEventHelperFactory.
    Context context = ((mbw) this.contextProvider).b();
    ListeningScheduledExecutorService executor = (ListeningScheduledExecutorService) this.executorProvider.a();
    PointingUiLogger clock = (PointingUiLogger) this.orientationSourceProvider.a();
    MountSide forceReference = ((MountSideFactory) this.modeProvider).a();
    PixelSatelliteConfigurationManager heading = (PixelSatelliteConfigurationManager) this.headingProvider.a();
    SatelliteRegistrationManager azimuth = (SatelliteRegistrationManager) this.azimuthProvider.a();
    // The slots do not match the constructor's names. appContextProvider supplies the
    // elevationProvider argument, and elevationProvider supplies the magnetic field sensor monitor.
    InvertedRotationMatrixMonitor elevation = (InvertedRotationMatrixMonitor) this.appContextProvider.a();
    MagneticFieldSensorAccuracyMonitor myhub = (MagneticFieldSensorAccuracyMonitor) this.elevationProvider.a();
    TelephonyStateMonitor pointingListener = (TelephonyStateMonitor) this.timeProvider.a();
    // The ThermalStatsReporter from this slot becomes the constructor's contextProvider argument.
    // The NetworkEventHelper builds the updater's accuracyNotifier.
    ThermalStatsReporter contextSource = ((ContextProviderFactory) this.clockProvider).a();
    NetworkEventHelper coroutineHolder = ((NetworkEventHelperFactory) this.componentProvider).get();
    this.sequencerProvider.a();
    SatelliteClient config = (SatelliteClient) this.configProvider.a();
    // Arguments follow PointingInfoUpdater's constructor parameter order.
    return new PointingInfoUpdater(
        context,
        executor,
        clock,
        forceReference,
        heading,
        azimuth,
        elevation,
        myhub,
        pointingListener,
        contextSource,
        coroutineHolder,
        config);
  }

  /**
   * Assigns the same fields in a different parameter order. The byte[] marker only separates this
   * signature from the others and is ignored.
   */
  public PointingInfoUpdaterFactory(
      mcl sequencerProvider,
      mcl componentProvider,
      mcl headingProvider,
      mcl azimuthProvider,
      mcl orientationSourceProvider,
      mcl elevationProvider,
      mcl modeProvider,
      mcl executorProvider,
      mcl timeProvider,
      mcl clockProvider,
      mcl contextProvider,
      mcl configProvider,
      mcl appContextProvider,
      int kind,
      byte[] overloadMarker) {
    this.kind = kind;
    this.sequencerProvider = sequencerProvider;
    this.componentProvider = componentProvider;
    this.headingProvider = headingProvider;
    this.azimuthProvider = azimuthProvider;
    this.orientationSourceProvider = orientationSourceProvider;
    this.elevationProvider = elevationProvider;
    this.modeProvider = modeProvider;
    this.executorProvider = executorProvider;
    this.timeProvider = timeProvider;
    this.clockProvider = clockProvider;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.appContextProvider = appContextProvider;
  }

  /**
   * A third parameter order, told apart by an ignored char[] marker. A caller who passes arguments
   * in another constructor's order fills the wrong slots, and the error shows up only as a
   * ClassCastException when a() runs.
   */
  public PointingInfoUpdaterFactory(
      mcl headingProvider,
      mcl appContextProvider,
      mcl sequencerProvider,
      mcl clockProvider,
      mcl contextProvider,
      mcl elevationProvider,
      mcl azimuthProvider,
      mcl executorProvider,
      mcl timeProvider,
      mcl componentProvider,
      mcl modeProvider,
      mcl orientationSourceProvider,
      mcl configProvider,
      int kind,
      char[] overloadMarker) {
    this.kind = kind;
    this.headingProvider = headingProvider;
    this.appContextProvider = appContextProvider;
    this.sequencerProvider = sequencerProvider;
    this.clockProvider = clockProvider;
    this.contextProvider = contextProvider;
    this.elevationProvider = elevationProvider;
    this.azimuthProvider = azimuthProvider;
    this.executorProvider = executorProvider;
    this.timeProvider = timeProvider;
    this.componentProvider = componentProvider;
    this.modeProvider = modeProvider;
    this.orientationSourceProvider = orientationSourceProvider;
    this.configProvider = configProvider;
  }
}
