/*
 * Holds what satellite flag changes act on: an executor, three component names and lazily resolved
 * providers. It also starts the work that applies those flags. updateFlags queues four independent
 * jobs on the executor and returns without waiting: a settings observer task, the toggling done by
 * PhenotypeUiToggleTask, and two provider lookups whose results pass through FutureMapper. A
 * failure in one job is only logged and does not stop the others; the order in which they run is
 * up to the executor.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.ListenableFuture;

/** Applies satellite phenotype flag values to components, notifiers and listeners. */
public final class PhoneSatellitePhenotypeInterface {

  /**
   * Runs every job updateFlags queues, including the provider lookups and the FutureMapper steps.
   */
  final Executor executor;
  /**
   * The three components PhenotypeUiToggleTask switches: pointing UI follows its own flag, and the
   * other two follow the settings gateway flags.
   */
  public final ComponentName pointingUiComponent;
  public final ComponentName settingsGatewayComponent;
  public final ComponentName settingsGatewayPrefComponent;
  final mad satelliteSupportedProvider;
  final mad persistentLoggingProvider;
  public final mad satelliteSosNotifierProvider;
  public final mad p2pNotifierProvider;
  public final mad setupWizardListenerProvider;
  public final mad accessConfigReceiverProvider;
  public final mad airplaneModeListenerProvider;
  public final mad satelliteAccessProvider;
  public final mad logConfigProvider;
  /** The NB-IoT subscription change receiver's; only the graph's constructor below sets it. */
  public mad nbIotSubscriptionReceiver;

  /**
   * Shared with PhenotypeUiToggleTask; LOGGER refers to the same instance.
   */
  public static final kko logger = kko.m(
      "com/google/android/apps/scone/satellite/phenotype/impl/phone/PhoneSatellitePhenotypeInterfaceImpl");
  public static final kko LOGGER = logger;

  /**
   * Leaves nbIotSubscriptionReceiver null.
   */
  public PhoneSatellitePhenotypeInterface(Executor executorArg,
      ComponentName pointingUiComponentArg, ComponentName settingsGatewayComponentArg,
      ComponentName settingsGatewayPrefComponentArg, mad satelliteSupportedProviderArg, mad persistentLoggingProviderArg,
      mad satelliteSosNotifierProviderArg, mad p2pNotifierProviderArg, mad setupWizardListenerProviderArg,
      mad accessConfigReceiverProviderArg, mad airplaneModeListenerProviderArg, mad satelliteAccessProviderArg,
      mad logConfigProviderArg) {
    executor = executorArg;
    pointingUiComponent = pointingUiComponentArg;
    settingsGatewayComponent = settingsGatewayComponentArg;
    settingsGatewayPrefComponent = settingsGatewayPrefComponentArg;
    satelliteSupportedProvider = satelliteSupportedProviderArg;
    persistentLoggingProvider = persistentLoggingProviderArg;
    satelliteSosNotifierProvider = satelliteSosNotifierProviderArg;
    p2pNotifierProvider = p2pNotifierProviderArg;
    setupWizardListenerProvider = setupWizardListenerProviderArg;
    accessConfigReceiverProvider = accessConfigReceiverProviderArg;
    airplaneModeListenerProvider = airplaneModeListenerProviderArg;
    satelliteAccessProvider = satelliteAccessProviderArg;
    logConfigProvider = logConfigProviderArg;
  }

  /**
   * The graph's form (PhoneSatellitePhenotypeInterfaceFactory): the same lazy providers in the graph's order, with the NB-IoT
   * subscription change receiver's between the access-configuration receiver's and the airplane
   * mode listener's. The graph's lazy values are all mad.
   */
  public PhoneSatellitePhenotypeInterface(Executor executorArg,
      ComponentName pointingUiComponentArg, ComponentName settingsGatewayComponentArg,
      ComponentName settingsGatewayPrefComponentArg, LazyProvider satelliteSupportedProviderArg,
      LazyProvider persistentLoggingProviderArg, LazyProvider satelliteSosNotifierProviderArg,
      LazyProvider p2pNotifierProviderArg, LazyProvider setupWizardListenerProviderArg,
      LazyProvider accessConfigReceiverProviderArg, LazyProvider nbIotSubscriptionReceiverArg,
      LazyProvider airplaneModeListenerProviderArg, LazyProvider satelliteAccessProviderArg,
      LazyProvider logConfigProviderArg) {
    // Delegates with the NB-IoT provider left out, since the other constructor has no slot for it,
    // then stores that provider afterwards.
    this(executorArg, pointingUiComponentArg, settingsGatewayComponentArg,
        settingsGatewayPrefComponentArg, (mad) satelliteSupportedProviderArg,
        (mad) persistentLoggingProviderArg, (mad) satelliteSosNotifierProviderArg,
        (mad) p2pNotifierProviderArg, (mad) setupWizardListenerProviderArg,
        (mad) accessConfigReceiverProviderArg, (mad) airplaneModeListenerProviderArg,
        (mad) satelliteAccessProviderArg, (mad) logConfigProviderArg);
    nbIotSubscriptionReceiver = (mad) nbIotSubscriptionReceiverArg;
  }

  public void updateFlags(Context context) {
    ((kkm) ((kkm) logger
        .f()
        .h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
        .j("com/google/android/apps/scone/satellite/phenotype/impl/phone/PhoneSatellitePhenotypeInterfaceImpl",
            "updateFlags", 83, "PhoneSatellitePhenotypeInterfaceImpl.java"))
        .s("updateFlags, satellite phenotype flags");
    // Its failure is logged as a settings observer registration failure.
    ListenableFuture settingsObserverFuture = kox.r(
        new SatelliteTaskRunnable(this, 14), executor);
    Checks.logOnFailure(settingsObserverFuture, "failed to register settings observer");
    ListenableFuture toggleUiFuture =
        kox.r(new PhenotypeUiToggleTask(this, context), executor);
    Checks.logOnFailure(toggleUiFuture, "failed to toggle UI components");
    // Calls the provider's a() on the executor, then applies FutureMapper index 2 to the result on
    // the same executor. The persistent logging chain below does the same with index 3.
    ListenableFuture supportedUpdatedFuture =
        kub.g(kox.s(satelliteSupportedProvider::a, executor),
            new FutureMapper(2), executor);
    Checks.logOnFailure(supportedUpdatedFuture, "failed to update satellite supported state");
    ListenableFuture persistentLoggingFuture =
        kub.g(kox.s(persistentLoggingProvider::a, executor),
            new FutureMapper(3), executor);
    Checks.logOnFailure(persistentLoggingFuture, "failed to update persistent logging state");
  }
}
