/*
 * Builds an InternetNetworkEvaluator from seventeen injected providers. The constructor stores
 * each provider in the field at the same position. get() asks every provider for its value, casts
 * it to the type the evaluator constructor expects, and passes the values in field order. Each
 * get() call constructs a new evaluator; whether the dependencies themselves are shared is up to
 * the providers.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import android.net.ConnectivityManager;

/** Provides an instance of {@link InternetNetworkEvaluator} with its dependencies. */
public final class EvaluatorProvider implements Provider2 {
  /**
   * The fields are matched to the evaluator's constructor only by position. get() reads them in
   * declaration order, and the cast applied there, not the field name, decides what each provider
   * must supply.
   */
  private final Provider3 aospScorerProvider;
  private final Provider3 clockProvider;
  private final Provider3 configProvider;
  private final Provider3 connectivityProvider;
  private final Provider3 eventLoggerProvider;
  private final Provider3 evaluatorHolderProvider;
  private final Provider3 cellularScorerProvider;
  private final Provider3 metricsLoggerProvider;
  private final Provider3 networkRegistryProvider;
  private final Provider3 scoringConfigProvider;
  private final Provider3 wifiMonitorProvider;
  private final Provider3 wifiMetricsProvider;
  private final Provider3 wifiScorerProvider;
  private final Provider3 stateProvider;
  private final Provider3 scorerHubProvider;
  private final Provider3 timerProvider;
  private final Provider3 schedulerProvider;

  /**
   * Parameters are assigned strictly by position, so callers must pass providers in the order
   * get() consumes them. Swapping two arguments still compiles and only fails with a
   * ClassCastException when get() runs.
   */
  public EvaluatorProvider(
      Provider3 aospScorer,
      Provider3 clock,
      Provider3 config,
      Provider3 connectivity,
      Provider3 eventLogger,
      Provider3 testUtility,
      Provider3 cellularScorer,
      Provider3 metricsLogger,
      Provider3 networkTracker,
      Provider3 scoringConfig,
      Provider3 wifiMonitor,
      Provider3 wifiMetrics,
      Provider3 wifiScorer,
      Provider3 googleGenerate204Checker,
      Provider3 scorerHub,
      Provider3 timerManager,
      Provider3 logger) {
    this.aospScorerProvider = aospScorer;
    this.clockProvider = clock;
    this.configProvider = config;
    this.connectivityProvider = connectivity;
    this.eventLoggerProvider = eventLogger;
    this.evaluatorHolderProvider = testUtility;
    this.cellularScorerProvider = cellularScorer;
    this.metricsLoggerProvider = metricsLogger;
    this.networkRegistryProvider = networkTracker;
    this.scoringConfigProvider = scoringConfig;
    this.wifiMonitorProvider = wifiMonitor;
    this.wifiMetricsProvider = wifiMetrics;
    this.wifiScorerProvider = wifiScorer;
    this.stateProvider = googleGenerate204Checker;
    this.scorerHubProvider = scorerHub;
    this.timerProvider = timerManager;
    this.schedulerProvider = logger;
  }

  @Override
  public final Object get() {
    // The first seven dependencies are fetched into locals before the constructor call and the
    // rest inline as arguments, so the provider get() calls still run in field order.
    ListeningScheduledExecutorService config = (ListeningScheduledExecutorService) aospScorerProvider.get();
    WifiStatMonitor wifiMetrics = (WifiStatMonitor) clockProvider.get();
    CellularNetworkMonitor wifiScorer = (CellularNetworkMonitor) configProvider.get();
    DefaultNetworkSwitchTracker aospScorer = (DefaultNetworkSwitchTracker) connectivityProvider.get();
    DeviceStatusTracker cellularScorer = (DeviceStatusTracker) eventLoggerProvider.get();
    MetricsLogger metricsLogger = (MetricsLogger) evaluatorHolderProvider.get();
    InternetEvaluationScorer eventLogger = (InternetEvaluationScorer) cellularScorerProvider.get();
    // The eighth argument comes from casting the provider object itself to
    // GoogleGenerate204CheckerProvider and calling its typed get(). That provider must therefore
    // be of that class, not merely return such a value.
    return new InternetNetworkEvaluator(
        config,
        wifiMetrics,
        wifiScorer,
        aospScorer,
        cellularScorer,
        metricsLogger,
        eventLogger,
        ((GoogleGenerate204CheckerProvider) metricsLoggerProvider).get(),
        (CqeEstimator) networkRegistryProvider.get(),
        (WifiConnectionScorerImpl) scoringConfigProvider.get(),
        (SettingObserver) wifiMonitorProvider.get(),
        (Dispatcher) wifiMetricsProvider.get(),
        (CallStatusTracker) wifiScorerProvider.get(),
        (ConnectivityManager) stateProvider.get(),
        (NetworkManagerApi) scorerHubProvider.get(),
        (TestUtility) timerProvider.get(),
        (DebugEventLogger) schedulerProvider.get());
  }
}
