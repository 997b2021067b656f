/*
 * Builds one of twenty-one object kinds on demand: the int fixed at construction picks the recipe,
 * with cases 0 to 19 plus a default. Four provider slots supply the dependencies. Each create()
 * call asks the needed slots for their values and constructs a new object, so any sharing has to
 * come from the providers. The constructors differ only in which argument goes into which slot,
 * chosen by the type of a trailing array argument, and each kind's recipe relies on its slots
 * being filled in that arrangement. Some recipes cast a slot to a concrete provider type, so a
 * wrong provider in that slot throws ClassCastException.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.ListeningExecutorService;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.session.MediaSessionManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.util.Optional;

import java.time.Duration;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

import okhttp3.OkHttpClient;
import com.google.common.collect.ImmutableList;
import kotlinx.coroutines.CoroutineScope;

public final class ComponentFactory implements Provider2 {
  /**
   * Selects the recipe in create(). Any value outside 0 to 19, including a negative one, falls
   * through to the default case.
   */
  private final int kind;
  /**
   * The meaning of each slot depends on kind. For example, kind 0 reads the AudioManager from
   * first, while kind 1 reads the TelephonyManager from it.
   */
  private final Provider2 first;
  private final Provider2 second;
  private final Provider2 third;
  private final Provider2 fourth;

  /**
   * Arguments fill the slots first, second, third and fourth, in that order.
   */
  public ComponentFactory(Provider2 provider, Provider2 provider2, Provider2 provider3, Provider2 provider4, int i) {
    this.kind = i;
    this.first = provider;
    this.second = provider2;
    this.third = provider3;
    this.fourth = provider4;
  }

  @Override
  public final Object create() {
    // Providers are read in the order written in each case, so any side effects of a provider's
    // create() or get() happen in that order.
    switch (kind) {
      case 0:
        // The four slots are read in field order and passed straight to AudioSignalSource, which
        // wraps the executor as sequential.
        AudioManager audioManager = (AudioManager) this.first.create();
        MediaSessionManager mediaSessionManager = (MediaSessionManager) this.second.create();
        PackageManager packageManager = (PackageManager) this.third.create();
        Executor executor = (Executor) this.fourth.create();
        return new AudioSignalSource(audioManager, mediaSessionManager, packageManager, executor);
      case 1:
        // This recipe reads the ConnectivityManager from fourth and the TelephonyManager from
        // first, so it needs a constructor that puts the arguments there.
        ConnectivityManager connectivityManager = (ConnectivityManager) this.fourth.create();
        TelephonyManager telephonyManager = (TelephonyManager) this.first.create();
        Executor executor2 = (Executor) this.second.create();
        CoroutineScope coroutineScopeHolder = (CoroutineScope) this.third.create();
        return new SatelliteHelper2(connectivityManager, telephonyManager, executor2, coroutineScopeHolder);
      case 2:
        Provider2 configSource = this.second;
        // fourth must be a ContextProvider, because it is read with get() rather than create().
        Context cbrsContext = ((ContextProvider) this.fourth).get();
        FileGroupStore2 configHolder = (FileGroupStore2) configSource.create();
        Supplier supplier = (Supplier) this.third.create();
        Object logManager = this.first.create();
        Object cbrsLogger = CbrsLoggingHelper.LOGGER;
        return new CbrsLoggingHelper(cbrsContext, configHolder, supplier, (CbrsLogManager) logManager);
      case 3:
        return new CallNotificationHandler(((ContextProvider) this.first).get(), (androidx.core.app.NotificationManagerCompat) this.third.create(), (DiagnosticNotificationLimiter) this.second.create(), (ConnectivityMonitorManager) this.fourth.create());
      case 4:
        return new CellularDiagnosticRecommendationService((CoroutineScope) this.second.create(), (TelephonyManager) this.third.create(), (ConnectivityManager) this.first.create(), (CellularDiagnosticRecommendationMetricsHandler) this.fourth.create());
      case 5:
        // Besides the four slot values, each call builds a new CallingTrafficAnalyzer and two new
        // scoring window factories from CommonFactory.
        return new AppTrafficMonitor((ListeningScheduledExecutorService) this.second.create(), (AppActivityTracker) this.first.create(), (CqeEstimator) this.third.create(), (DefaultNetworkSwitchTracker) this.fourth.create(), new CallingTrafficAnalyzer(), CommonFactory.createDefaultScoringWindowFactory(), CommonFactory.createAltScoringWindowFactory());
      case 6:
        ConnectivityManager connectivityManager2 = (ConnectivityManager) this.first.create();
        Provider2 subscriptionSource = this.second;
        return new CellularNetworkMonitor(connectivityManager2, (TelephonyManager) this.third.create(), (SubscriptionManager) subscriptionSource.create(), (ListeningScheduledExecutorService) this.fourth.create());
      case 7:
        return new WifiStatMonitor((ListeningScheduledExecutorService) this.fourth.create(), (ConnectivityManager) this.first.create(), (WifiManager) this.third.create(), (CqeEstimator) this.second.create());
      case 8:
        Provider2 scopeSource = this.second;
        return new ClearcutLoggerImpl(((ContextProvider) this.fourth).get(), (CoroutineScope) scopeSource.create(), ((ConfigMapProvider_Factory) this.first).get(), (GoogleApi) this.third.create());
      case 9:
        Provider2 coroutineSource = this.first;
        Object stateSource = this.fourth;
        // Each call builds a new OkHttpClient with 10-second connect, read and write timeouts.
        // second must be a ValueProvider, whose stored value is cast to WrappedState rather than
        // created.
        return new TestRunner2(new OkHttpClient.Builder().connectTimeout(Duration.ofSeconds(10L)).readTimeout(Duration.ofSeconds(10L)).writeTimeout(Duration.ofSeconds(10L)).build(), ((WrappedStateProvider) stateSource).get(), (CoroutineContextProvider) coroutineSource.create(), (WrappedState) ((ValueProvider) this.second).value, ((WebSocketConnectorProvider) this.third).get(), new TestConfig());
      case 10:
        Provider2 imsExecutorSource = this.second;
        Provider2 triggerSource = this.fourth;
        Context imsContext = ((ContextProvider) this.first).get();
        Object trigger = triggerSource.create();
        ListeningExecutorService imsExecutor = (ListeningExecutorService) imsExecutorSource.create();
        WifiNetworkUtils wifiNetworkUtils = (WifiNetworkUtils) this.third.create();
        RelayMetricsTrigger relayMetricsTrigger = (RelayMetricsTrigger) trigger;
        Object imsLogger = ImsRelayMetricsCollector.LOGGER;
        // ThreadChecks.check() runs after all slot values are obtained and before the
        // CallDropHandler is built from the same context.
        ThreadChecks.check();
        CallDropHandler callDropHandler = new CallDropHandler(imsContext);
        return new ImsRelayMetricsCollector(imsContext, relayMetricsTrigger, callDropHandler, imsExecutor, wifiNetworkUtils);
      case 11:
        Provider2 satelliteExecutorSource = this.fourth;
        return new SatelliteClient(((ContextProvider) this.first).get(), (BackgroundExecutor) satelliteExecutorSource.create(), (CoroutineScope) this.second.create());
      case 12:
        Provider2 registrationExecutorSource = this.fourth;
        return new SatelliteRegistrationManager(((ContextProvider) this.first).get(), (ListeningExecutorService) registrationExecutorSource.create(), (PointingUiLogger) this.second.create(), (SatelliteClient) this.third.create());
      case 13:
        Provider2 sensorExecutorSource = this.fourth;
        return new MagneticFieldSensorAccuracyMonitor(((ContextProvider) this.first).get(), (ListeningExecutorService) sensorExecutorSource.create(), (ListeningScheduledExecutorService) this.second.create(), (PointingUiLogger) this.third.create());
      case 14:
        // scanState is set after the constructor returns, so the constructor itself sees no scan
        // state from this factory.
        WifiNetworkStateMonitor wifiNetworkStateMonitor = new WifiNetworkStateMonitor((Context) this.first.create(), (Looper) this.fourth.create(), (ScoreHandler) this.third.create());
        wifiNetworkStateMonitor.scanState = ((WifiScanStateFactory) this.second).create();
        return wifiNetworkStateMonitor;
      case 15:
        Provider2 selectorSource = this.third;
        ExecutorSelector executorSelector = (ExecutorSelector) selectorSource.create();
        com.google.common.base.Optional executorOverride = (com.google.common.base.Optional) ((ValueProvider) this.fourth).value;
        // second is chosen when the selector is disabled or an override is present; only the
        // override's presence counts, not its value. For example, enabled true with an empty
        // override uses first, while enabled true with an override present uses second.
        Executor selectedExecutor = (!executorSelector.enabled || executorOverride.isPresent()) ? (Executor) this.second.create() : (Executor) this.first.create();
        // getClass() throws NullPointerException here if the chosen provider returned null, so a
        // null executor never leaves this factory.
        selectedExecutor.getClass();
        return selectedExecutor;
      case 16:
        // third and first are passed as providers, not created, so the EventRouter decides when,
        // and whether, they are evaluated.
        return new EventRouter((ClientStats) this.fourth.create(), (RequestEventQueue) this.second.create(), this.third, this.first);
      case 17:
        // third is wrapped through ProviderUtil and second is passed unevaluated, while fourth
        // must be a RegistryProvider.
        return new BandwidthMonitor(((RegistryProvider) this.fourth).create(), (ListeningScheduledExecutorService) this.first.create(), ProviderUtil.wrap(this.third), this.second);
      case 18:
        com.google.common.base.Optional randomOverride = (com.google.common.base.Optional) ((ValueProvider) this.second).value;
        Random random = (Random) this.fourth.create();
        TimeSource timeSource = (TimeSource) this.first.create();
        Clock clock = (Clock) this.third.create();
        Object samplerLogger = RandomSampler2.LOGGER;
        // Guava's Optional.or returns the override when present and otherwise the Random from
        // fourth. For example, with an empty override the sampler uses fourth's Random. fourth is
        // created in both cases.
        Random selectedRandom = (Random) randomOverride.or(random);
        return new RandomSampler2(selectedRandom, timeSource, clock);
      case 19:
        Provider2 registryCallbacksSource = this.second;
        Provider2 loggerSource = this.third;
        ServiceConfig serviceConfig = ((ConfigSourceProvider) this.first).get();
        ServiceLogger serviceLogger = ((LoggerProvider) loggerSource).get();
        ((CallbacksProvider_Factory) registryCallbacksSource).get();
        // The injected set is copied into an ImmutableList in the set's iteration order.
        ImmutableList services = ImmutableList.copyOf((Set) ((ValueProvider) this.fourth).value);
        return new ServiceRegistry2(serviceConfig, serviceLogger, services);
      default:
        Optional optional = (Optional) ((ValueProvider) this.first).value;
        Provider2 clockSource = this.fourth;
        Context brokerContext = ((ContextProvider) this.second).get();
        ClockProvider clockProvider = (ClockProvider) clockSource.create();
        Callbacks callbacks = ((CallbacksProvider_Factory) this.third).get();
        // These getClass() calls throw NullPointerException before anything is built if the
        // optional or the clock provider is null.
        optional.getClass();
        clockProvider.getClass();
        AccountTokenProvider accountTokenProvider = new AccountTokenProvider(brokerContext, 0);
        return new SignalBroker(brokerContext, clockProvider, callbacks, accountTokenProvider);
    }
  }

  // The trailing array parameters only select the overload for this argument order; they are never read.
  public ComponentFactory(Provider2 provider, Provider2 provider2, Provider2 provider3, Provider2 provider4, int i, byte[] overloadTag) {
    // Arguments fill the slots fourth, first, second and third, in that order.
    this.kind = i;
    this.fourth = provider;
    this.first = provider2;
    this.second = provider3;
    this.third = provider4;
  }

  public ComponentFactory(Provider2 provider, Provider2 provider2, Provider2 provider3, Provider2 provider4, int i, char[] overloadTag) {
    // Arguments fill the slots fourth, second, third and first, in that order.
    this.kind = i;
    this.fourth = provider;
    this.second = provider2;
    this.third = provider3;
    this.first = provider4;
  }

  public ComponentFactory(Provider2 provider, Provider2 provider2, Provider2 provider3, Provider2 provider4, int i, char[] overloadTag, byte[] overloadTag2) {
    // Arguments fill the slots first, second, fourth and third, in that order.
    this.kind = i;
    this.first = provider;
    this.second = provider2;
    this.fourth = provider3;
    this.third = provider4;
  }

  public ComponentFactory(Provider2 provider, Provider2 provider2, Provider2 provider3, Provider2 provider4, int i, float[] overloadTag) {
    // Arguments fill the slots first, third, second and fourth, in that order.
    this.kind = i;
    this.first = provider;
    this.third = provider2;
    this.second = provider3;
    this.fourth = provider4;
  }

  public ComponentFactory(Provider2 provider, Provider2 provider2, Provider2 provider3, Provider2 provider4, int i, int[] overloadTag) {
    // Arguments fill the slots second, third, first and fourth, in that order.
    this.kind = i;
    this.second = provider;
    this.third = provider2;
    this.first = provider3;
    this.fourth = provider4;
  }

  public ComponentFactory(Provider2 provider, Provider2 provider2, Provider2 provider3, Provider2 provider4, int i, boolean[] overloadTag) {
    // Arguments fill the slots second, first, third and fourth, in that order.
    this.kind = i;
    this.second = provider;
    this.first = provider2;
    this.third = provider3;
    this.fourth = provider4;
  }

  public ComponentFactory(Provider2 provider, Provider2 provider2, Provider2 provider3, Provider2 provider4, int i, byte[][] overloadTag) {
    // Arguments fill the slots fourth, first, third and second, in that order.
    this.kind = i;
    this.fourth = provider;
    this.first = provider2;
    this.third = provider3;
    this.second = provider4;
  }

  public ComponentFactory(Provider2 provider, Provider2 provider2, Provider2 provider3, Provider2 provider4, int i, char[][] overloadTag) {
    // Arguments fill the slots fourth, second, first and third, in that order.
    this.kind = i;
    this.fourth = provider;
    this.second = provider2;
    this.first = provider3;
    this.third = provider4;
  }

  public ComponentFactory(Provider2 provider, Provider2 provider2, Provider2 provider3, Provider2 provider4, int i, float[][] overloadTag) {
    // Arguments fill the slots first, fourth, second and third, in that order.
    this.kind = i;
    this.first = provider;
    this.fourth = provider2;
    this.second = provider3;
    this.third = provider4;
  }

  public ComponentFactory(Provider2 provider, Provider2 provider2, Provider2 provider3, Provider2 provider4, int i, char[][][] overloadTag) {
    // Arguments fill the slots first, fourth, third and second, in that order.
    this.kind = i;
    this.first = provider;
    this.fourth = provider2;
    this.third = provider3;
    this.second = provider4;
  }

  public ComponentFactory(Provider2 provider, Provider2 provider2, Provider2 provider3, Provider2 provider4, int i, float[][][] overloadTag) {
    // Arguments fill the slots second, fourth, first and third, in that order.
    this.kind = i;
    this.second = provider;
    this.fourth = provider2;
    this.first = provider3;
    this.third = provider4;
  }
}
