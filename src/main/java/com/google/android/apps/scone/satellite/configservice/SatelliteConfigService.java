/*
 * A bound service that returns a single binder and relays satellite support changes to the remote
 * listeners in `listeners`. onCreate registers it with the enablement source and attaches the
 * logging and optional metrics callbacks. Depending on flags, it also fires availability
 * notifications and registers the settings observer and region config callbacks, some of them
 * through a retrying builder. onDestroy reverses these steps and stops the keep-alive service.
 * tryLoadSatelliteConfigsBlocking requests a last location and a region config, waits for a
 * selection task that receives both, and caches success in configsLoaded.
 */
package com.google.android.apps.scone.satellite.configservice;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import java.time.Duration;
import java.util.Optional;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Logger;

import unnamed.ErrorLogger;
import unnamed.FeatureFlags6;
import unnamed.FunctionDispatcher;
import unnamed.FutureUtils2;
import unnamed.InjectableService2;
import unnamed.LocationProviderWrapper;
import unnamed.LogConfigAnnotation;
import unnamed.Logger4;
import unnamed.Logger6;
import unnamed.ModemImageMonitor;
import unnamed.ModemStateTracker;
import unnamed.MultiTaskRunnable;
import unnamed.P2pAvailabilityAction;
import unnamed.PersistentLoggingHelper;
import unnamed.RecyclerViewDelegate;
import unnamed.RegionConfigProvider;
import unnamed.RetryCondition;
import unnamed.RetryStrategy;
import unnamed.RetryingCallBuilder;
import unnamed.RetryingCalls;
import unnamed.SatelliteConfigHolder;
import unnamed.SatelliteConfigListener;
import unnamed.SatelliteConfigServiceBinder;
import unnamed.SatelliteEnablementInputs;
import unnamed.SatelliteEnablementState;
import unnamed.SatelliteManagerClient;
import unnamed.SatelliteMetricsHelper;
import unnamed.SatelliteModemConfig;
import unnamed.SatellitePointingConfig;
import unnamed.SatelliteSelectionTask;
import unnamed.SatelliteSosAvailabilityNotifier;
import unnamed.SatelliteSosNotificationManager;
import unnamed.EnablementStateSource;
import unnamed.SatelliteTaskRunnable;
import unnamed.ServiceSupplier;
import unnamed.SconeSatelliteMetricsCollector;
import unnamed.ConfigSource;
import unnamed.Checks;
import unnamed.DeviceProvisionedSettingsObserver;
import unnamed.EnablementStateListener;

public final class SatelliteConfigService extends InjectableService2
    implements EnablementStateListener {

  /**
   * Shared by the three retried registrations in onCreate; retries are paced one second apart.
   */
  private static final RetryStrategy retryPolicy =
      RetryStrategy.of(Duration.ofSeconds(1), 10);
  public static final Logger6 logger =
      Logger4.create("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService");
  public final Object lock = new Object();
  /**
   * Created once per service instance, so every onBind call returns the same binder.
   */
  private final SatelliteConfigServiceBinder binder =
      new SatelliteConfigServiceBinder(this);
  /**
   * Copy-on-write iteration gives onInputsChanged a snapshot, so listeners can be added or removed
   * during a notification loop without a ConcurrentModificationException. The set also ignores
   * duplicate registrations.
   */
  public final Set listeners = new CopyOnWriteArraySet();
  public SatellitePointingConfig configRepository;
  public SatelliteModemConfig satelliteStarter;
  public ConfigSource settingsHelper;
  public ModemImageMonitor backgroundTasks;
  public SatelliteManagerClient stateMonitor;
  public SatelliteSosNotificationManager lifecycleHelper;
  public SatelliteSosAvailabilityNotifier perfStatsHelper;
  public Optional deviceStateHelper;
  public ScheduledExecutorService scheduledExecutor;
  public SatelliteMetricsHelper metricsHelper;
  public EnablementStateSource enablementManager;
  public LocationProviderWrapper satelliteConfigFetcher;
  public RegionConfigProvider regionConfigManager;
  public DeviceProvisionedSettingsObserver settingsObserver;
  public PersistentLoggingHelper loggingHelper;
  /**
   * The same instance is added in onCreate and removed in onDestroy; removal depends on matching
   * this exact object.
   */
  private final RecyclerViewDelegate loggingCallback =
      new RecyclerViewDelegate(this, null);
  /**
   * This field is non-null only between an onCreate that ran with the metrics flag on and the next
   * onDestroy. onDestroy's null check relies on that.
   */
  private RecyclerViewDelegate metricsCallback;
  public SconeSatelliteMetricsCollector satelliteManager;
  public Context context;
  public ModemStateTracker enablementHelper;
  public Executor executor;
  /**
   * Set only after a successful load and never cleared in this class, so each later call returns
   * at once.
   */
  public boolean configsLoaded = false;
  public boolean pendingUpdate = false;
  public boolean keepAliveStarted = false;

  /**
   * A new intent is built on every call. It always names the same component, so stopService
   * matches the service that startService launched.
   */
  private static Intent createKeepAliveIntent() {
    return new Intent()
        .setClassName(
            "com.google.android.apps.scone",
            "com.google.android.apps.scone.satellite.keepalive.KeepAliveService");
  }

  /**
   * The optional holds the previous inputs. Listeners are notified when there were no previous
   * inputs, or when full enablement changed. For example, previous true and new false gives
   * Optional.of(true), so listeners receive false. Previous true and new true gives false, so
   * nothing is sent. An empty previous value falls back to true in orElse.
   */
  @Override
  public void onInputsChanged(Optional optional, SatelliteEnablementInputs satelliteEnablementInputs) {
    logger.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").withLogSite(
            "com/google/android/apps/scone/satellite/configservice/SatelliteConfigService",
            "onSatelliteEnablementInputsChanged",
            381,
            "SatelliteConfigService.java")
        .logWithTwoArgs("onSatelliteEnablementInputsChanged: %s -> %s", optional, satelliteEnablementInputs);

    FunctionDispatcher stateLambda = new FunctionDispatcher(satelliteEnablementInputs, 15);
    // The previous inputs are replaced by a Boolean saying whether their full-enablement value
    // differs from the one held by stateLambda.target.
    if (true == optional.isPresent()) {
      optional =
          Optional.ofNullable(
              ((SatelliteEnablementInputs) optional.get()).isFullyEnabled()
                  != ((SatelliteEnablementInputs) stateLambda.target).isFullyEnabled());
    }
    if ((Boolean) optional.orElse(true)) {
      for (SatelliteConfigListener listener : (Set<SatelliteConfigListener>) this.listeners) {
        // A RemoteException from one listener is logged and the loop moves on, so one failing
        // listener does not block the others.
        try {
          listener.onSatelliteSupportedStateChanged(satelliteEnablementInputs.isFullyEnabled());
        } catch (RemoteException e) {
          ErrorLogger.logFailure(
              logger.atWarning().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"),
              "listener.onSatelliteSupportedStateChanged failed",
              "com/google/android/apps/scone/satellite/configservice/SatelliteConfigService",
              "onSatelliteEnablementInputsChanged", '\u0187',
              "SatelliteConfigService.java",
              e);
        }
      }
    }
  }

  /**
   * A no-op; notifications here are driven only by input changes.
   */
  @Override
  public void onStateChanged(SatelliteEnablementState satelliteEnablementState) {}

  public void startKeepAliveService() {
    logger.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").withLogSite(
            "com/google/android/apps/scone/satellite/configservice/SatelliteConfigService",
            "startKeepAliveService",
            247,
            "SatelliteConfigService.java")
        .log("Starting KeepAliveService");
    context.startService(createKeepAliveIntent());
    keepAliveStarted = true;
  }

  /**
   * onDestroy calls this without checking keepAliveStarted, so a stop request can be sent for a
   * service that was never started.
   */
  public void stopKeepAliveService() {
    logger.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").withLogSite(
            "com/google/android/apps/scone/satellite/configservice/SatelliteConfigService",
            "stopKeepAliveService",
            253,
            "SatelliteConfigService.java")
        .log("Stopping KeepAliveService");
    context.stopService(createKeepAliveIntent());
    keepAliveStarted = false;
  }

  /**
   * Blocks the calling thread until selection finishes. When a load fails, configsLoaded stays
   * false, so the next call tries again from the start.
   */
  public void tryLoadSatelliteConfigsBlocking() {
    if (this.configsLoaded) {
      return;
    }

    try {
      logger.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").withLogSite(
              "com/google/android/apps/scone/satellite/configservice/SatelliteConfigService",
              "loadSatelliteConfigs",
              274,
              "SatelliteConfigService.java")
          .log("loadSatelliteConfigs");

      // Both lookups are requested before either one is awaited.
      ListenableFuture locationFuture = this.satelliteConfigFetcher.getLastFusedLocation();
      ListenableFuture configFuture = this.regionConfigManager.getConfig();

      // SatelliteSelectionTask receives both input futures and is scheduled through combine on
      // this.executor.
      ListenableFuture selectionFuture =
          (ListenableFuture) FutureUtils2.combine(locationFuture, configFuture)
              .call(
                  new SatelliteSelectionTask(this, locationFuture, configFuture),
                   this.executor);
      // The result is discarded; get() only waits, and it surfaces any failure as an
      // ExecutionException in the catch below.
      selectionFuture.get();

      // This line is reached only when get() returned normally.
      this.configsLoaded = true;
      logger.atFine().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").withLogSite(
              "com/google/android/apps/scone/satellite/configservice/SatelliteConfigService",
              "tryLoadSatelliteConfigsBlocking",
              267,
              "SatelliteConfigService.java")
          .log("Successfully loaded satellite configs");
    } catch (InterruptedException | ExecutionException e) {
      ErrorLogger.logFailure(
          logger.atWarning().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"),
          "Failed to load satellite configs",
          "com/google/android/apps/scone/satellite/configservice/SatelliteConfigService",
          "tryLoadSatelliteConfigsBlocking",
          '\u010d',
          "SatelliteConfigService.java",
          e);
      // Catching InterruptedException clears the thread's interrupt status, so it is set again for
      // callers to observe.
      if (e instanceof InterruptedException) {
        Thread.currentThread().interrupt();
      }
    }
  }

  @Override
  public IBinder onBind(Intent intent) {
    logger.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").withLogSite(
            "com/google/android/apps/scone/satellite/configservice/SatelliteConfigService",
            "onBind",
            137,
            "SatelliteConfigService.java")
        .logWithArg("onBind: %s", intent);
    return binder;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    logger.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").withLogSite(
            "com/google/android/apps/scone/satellite/configservice/SatelliteConfigService",
            "onCreate",
            144,
            "SatelliteConfigService.java")
        .log("onCreate");

    // Registering as a listener first means input changes that occur during the remaining setup
    // still reach onInputsChanged.
    this.enablementManager.addListener(this);

    PersistentLoggingHelper loggingHelper = this.loggingHelper;
    RecyclerViewDelegate callback = this.loggingCallback;
        PersistentLoggingHelper.logger
            .atInfo()
            .with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
            .withLogSite(
                "com/google/android/apps/scone/satellite/common/enablement/impl/SatellitePersistentLoggingHelperImpl",
                "addCallback",
                74,
                "SatellitePersistentLoggingHelperImpl.java")
    .logWithArg("addCallback: %s", callback);

        // The callback goes straight into the helper's listeners collection; onDestroy removes the
        // same object.
        loggingHelper.listeners.add(callback);

        // A new callback is created on each onCreate that has the flag on, and onDestroy removes
        // it only when the field is non-null.
        if (FeatureFlags6.isMetricsCallbackEnabled()) {
            SatelliteMetricsHelper metricsHelper = this.metricsHelper;
            this.metricsCallback =
                new RecyclerViewDelegate(this, null);
            SatelliteMetricsHelper.logger.atInfo().withLogSite(
                "com/google/android/apps/scone/perfstats/SatelliteMetricsHelperImpl",
                "addMetricsCallback",
                90,
                "SatelliteMetricsHelperImpl.java")
                .logWithArg("addMetricsCallback: %s", metricsCallback);

            metricsHelper.resetListeners.add(metricsCallback);
        }

        if (SatelliteConfigHolder.isEnableSatelliteAvailabilityNotifications()) {
            this.perfStatsHelper.checkEnablementState();
        }

        // The P2P action runs only when its flag is on and the optional is present; onDestroy uses
        // the same condition to report unavailability.
        if (SatelliteConfigHolder.isEnableP2pAvailabilityNotifications() && true == this.deviceStateHelper.isPresent()) {
            ((P2pAvailabilityAction) this.deviceStateHelper.get()).onAvailable();
        }

        // With the retry flag on, the ServiceSupplier call is retried on scheduledExecutor using
        // retryPolicy and its RetryCondition. Otherwise getState() is called once. In both cases
        // the future goes to Checks.logOnFailure and onCreate does not wait for it.
        if (SatelliteConfigHolder.isEnableRetryConfigServiceOnCreateRegistrations()) {
            Logger otherLogger = RetryingCalls.logger;
            RetryingCallBuilder retryBuilder = new RetryingCallBuilder();
            retryBuilder.setExecutor(this.scheduledExecutor);
            EnablementStateSource enablementManager = this.enablementManager;
            ServiceSupplier serviceSupplier =
                new ServiceSupplier(enablementManager, 5);

            Checks.logOnFailure(
                retryBuilder.start(serviceSupplier, retryPolicy, new RetryCondition(3)),
                "Failed to register supported state change listeners.");
        } else {
            Checks.logOnFailure(
                this.enablementManager.getState(),
                "Failed to register supported state change listeners.");
        }

        // This runs on every onCreate, whatever the flags say.
        Checks.logOnFailure(
            this.enablementManager.getRegionTags(), "Failed to update satellite enablement state.");

        // The retry variant hands this service to the supplier. The direct variant registers the
        // observer and then the supported-state callback, the same pair that onDestroy
        // unregisters.
        if (SatelliteConfigHolder.isEnableSettingsObserverAndCallbacksRegistration()) {
            if (SatelliteConfigHolder.isEnableRetryConfigServiceOnCreateRegistrations()) {
                Logger logger = RetryingCalls.logger;
                RetryingCallBuilder retryBuilder = new RetryingCallBuilder();
                retryBuilder.setExecutor(this.scheduledExecutor);
                ServiceSupplier serviceSupplier =
                    new ServiceSupplier(this, 6);

                Checks.logOnFailure(
                    retryBuilder.start(serviceSupplier, retryPolicy, new RetryCondition(4)),
                    "Failed to register settings observer.");
            } else {
                DeviceProvisionedSettingsObserver obs = this.settingsObserver;
                obs.registerObserver();
                obs.registerForSatelliteSupportedStateChanged();
            }
        }

        // The region config callbacks follow the same retry-or-direct choice. onDestroy
        // unregisters them whether or not this flag was on.
        if (SatelliteConfigHolder.isEnableFrameworkRegionConfig()) {
            if (SatelliteConfigHolder.isEnableRetryConfigServiceOnCreateRegistrations()) {
                Logger otherLogger = RetryingCalls.logger;
                RetryingCallBuilder retryBuilder = new RetryingCallBuilder();
                retryBuilder.setExecutor(this.scheduledExecutor);
                ServiceSupplier serviceSupplier =
                    new ServiceSupplier(this, 4);

                Checks.logOnFailure(
                    retryBuilder.start(serviceSupplier, retryPolicy, new RetryCondition(2)),
                    "Failed to register region config callbacks.");
            } else {
                this.regionConfigManager.registerCallbacks();
            }
        }
    }

        /**
         * Roughly reverses onCreate: it stops the keep-alive service, queues a background task,
         * and detaches the listener, callbacks, subscriptions and notification channel.
         */
        @Override
        public void onDestroy() {
            super.onDestroy();

            logger.atInfo()
                .with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
                .withLogSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService",
                        "onDestroy",
                        223,
                        "SatelliteConfigService.java")
                .log("onDestroy");

            // This is called unconditionally; keepAliveStarted is not consulted.
            stopKeepAliveService();

            this.backgroundTasks.executor.execute(
                new SatelliteTaskRunnable(this.backgroundTasks, 8));

            // After this, onInputsChanged is no longer called, so remote listeners stop receiving
            // support changes.
            this.enablementManager.removeListener(this);

            PersistentLoggingHelper loggingHelper = this.loggingHelper;
            RecyclerViewDelegate callback = this.loggingCallback;
                PersistentLoggingHelper.logger
                    .atInfo()
                    .with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
                    .withLogSite(
                        "com/google/android/apps/scone/satellite/common/enablement/impl/SatellitePersistentLoggingHelperImpl",
                        "removeCallback",
                        81,
                        "SatellitePersistentLoggingHelperImpl.java")
                .logWithArg("removeCallback: %s", callback);
                    loggingHelper.listeners.remove(callback);
                    if (this.metricsCallback != null) {
                        this.metricsHelper.resetListeners.remove(this.metricsCallback);
                        // Clearing the field makes a repeated onDestroy skip a second removal.
                        this.metricsCallback = null;
                    }

        EnablementStateSource supportedHelper = this.enablementManager;
            // The future is only logged on failure; onDestroy continues without waiting for it.
            Checks.logOnFailure(
                supportedHelper.getSubscription(),
                "failed to unregister supported state change listeners");

            this.regionConfigManager.unregisterCallbacks();
            this.lifecycleHelper.deleteChannel();

            if (SatelliteConfigHolder.isEnableP2pAvailabilityNotifications() && true == this.deviceStateHelper.isPresent()) {
                ((P2pAvailabilityAction) this.deviceStateHelper.get()).onUnavailable();
            }

            // This checks the flag's current value, not the value it had when onCreate registered
            // the observer.
            if (SatelliteConfigHolder.isEnableSettingsObserverAndCallbacksRegistration()) {
                DeviceProvisionedSettingsObserver obs = this.settingsObserver;
                obs.unregisterObserver();
                obs.unregisterForSatelliteSupportedStateChanged();
            }
        }
    }
