/*
 * Decides when to build and dispatch relay metrics snapshots of NTN, roaming and airplane-mode
 * state. start marks the trigger as started and registers listeners for satellite state,
 * subscriptions, broadcasts and telephony callbacks. It also sets up a periodic timer, which is an
 * AlarmController or, for short test intervals, a future scheduled on scheduledExecutor. Most
 * handlers post tasks to scheduledExecutor, a sequential wrapper around the injected executor.
 * triggerCollection drops requests before start, unless they are test broadcasts, and applies the
 * quota manager. It then turns the cached Optional state into an NtnStateSnapshot through a
 * ConditionBuilder, passes the snapshot to dispatcher, and can restart the periodic timer after a
 * non-periodic event.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import android.content.Context;
import android.os.PowerManager;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;

import java.time.Duration;
import java.util.Optional;
import java.util.OptionalInt;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.FluentFuture;

public final class RelayMetricsTrigger implements PeriodicCollector, SatelliteStateListener {
    public static final Logger6 logger = Logger6.create("com/google/android/apps/scone/perfstats/RelayMetricsTrigger");
    public static final Logger6 LOGGER = logger;
    public static final ImmutableSet stateSetA = ImmutableSet.of(4, 5, -1);
    public static final ImmutableSet stateSetB = ImmutableSet.of(2, 1);
    /**
     * Each cached state Optional stays empty until its first update, and buildRequest reads an
     * empty one as false.
     */
    public Optional airplaneModeEnabled = Optional.empty();
    public Optional carrierRoamingNtnActive = Optional.empty();
    public final CategoryConfigHolder configHolder;
    private final ContextExecutorHolder contextHolder;
    /**
     * Every snapshot built by triggerCollection is sent to this consumer.
     */
    public Consumer dispatcher = new SwitchConsumer(14);
    public final ListeningScheduledExecutorService executor;
    /**
     * Holds the future from scheduleDelayed so that cancelPeriodic can cancel it, and holds
     * ImmediateFuture.EMPTY when nothing is scheduled.
     */
    private ListenableFuture periodicFuture;
    /**
     * Holds the future of the latest periodic submission, which triggerCollection cancels when a
     * non-periodic event restarts the timer.
     */
    private ListenableFuture reasonFuture;
    public Optional ntnModemIsActive = Optional.empty();
    public Optional ntnModemWasActive = Optional.empty();
    public Optional receiver = Optional.empty();
    /**
     * start registers callbacks only when this list is empty, so a second start does not register
     * them twice.
     */
    public final List telephonyCallbacks = new CopyOnWriteArrayList();
    public final Context context;
    private final RelayMetricsTriggerQuotaManager quotaManager;
    public final ListeningScheduledExecutorService scheduledExecutor;
    /**
     * scheduleDelayed schedules this callable. cancelPeriodic resets it to RecoveryCallable(3),
     * and a test interval replaces it with a TaskCallable carrying that interval.
     */
    private Callable resetTask = new RecoveryCallable(2);
    public final SatelliteClient satelliteSource;
    /**
     * While this is false, triggerCollection drops every reason except REASON_TEST_BROADCAST.
     */
    public boolean started = false;
    public final SubscriptionsChangeListener subscriptionListener;
    public final SubscriptionManager subscriptionManager;
    /**
     * The alarm is created lazily on the first alarm-based interval and then reused.
     */
    public Optional periodicTimer = Optional.empty();
    public OptionalInt testInterval = OptionalInt.empty();
    /**
     * When present, start collects at once instead of arming the default interval, and its fields
     * control the quota bypass and the restart interval.
     */
    public Optional testConfig = Optional.empty();
    public final PowerManager powerManager;
    public final boolean useAltInterval;
    public final TelephonyManager telephonyManager;

    public RelayMetricsTrigger(Context context, ListeningScheduledExecutorService taskExecutor, ContextExecutorHolder telephonyMonitor, CategoryConfigHolder categoryConfigHolder, SatelliteClient sequentialSatelliteManagerClient, RelayMetricsTriggerQuotaManager relayMetricsTriggerQuotaManager, boolean useAltInterval) {
        // Both futures start as a completed future, so the first cancel call never sees null.
        ListenableFuture listenableFuture2 = ImmediateFuture.EMPTY;
        this.periodicFuture = listenableFuture2;
        this.reasonFuture = listenableFuture2;
        this.executor = taskExecutor;
        // Scheduled and posted work goes through this sequential wrapper. The plain executor is
        // used for future callbacks, the receiver and the subscription listener.
        this.scheduledExecutor = SequentialScheduledExecutor.sequential(taskExecutor);
        this.contextHolder = telephonyMonitor;
        this.configHolder = categoryConfigHolder;
        this.context = context;
        this.telephonyManager = (TelephonyManager) context.getSystemService(TelephonyManager.class);
        this.subscriptionManager = (SubscriptionManager) context.getSystemService(SubscriptionManager.class);
        this.powerManager = (PowerManager) context.getSystemService(PowerManager.class);
        this.satelliteSource = sequentialSatelliteManagerClient;
        this.quotaManager = relayMetricsTriggerQuotaManager;
        this.useAltInterval = useAltInterval;
        this.subscriptionListener = new SubscriptionsChangeListener(this);
    }

    public final ConditionBuilder buildRequest() {
        ConditionBuilder conditionBuilder = new ConditionBuilder();
        Optional optional = this.testConfig;
        // testConfig may be empty but must not be null.
        if (optional == null) {
            throw new NullPointerException("Null testCategory");
        }
        conditionBuilder.testCategory = optional;
        conditionBuilder.setCarrierRoamingNtnActive((Boolean) this.carrierRoamingNtnActive.orElse(false));
        conditionBuilder.setNtnModemWasActive((Boolean) this.ntnModemWasActive.orElse(false));
        conditionBuilder.setNtnModemIsActive((Boolean) this.ntnModemWasActive.orElse(false));
        conditionBuilder.setDsdsWasEnabled((Boolean) this.ntnModemIsActive.orElse(false));
        conditionBuilder.setAirplaneModeEnabled((Boolean) this.airplaneModeEnabled.orElse(false));
        return conditionBuilder;
    }

    /**
     * cancel(false) does not interrupt a task that is already running. Resetting the future and
     * the callable means a later scheduleDelayed will not reuse a test-interval task.
     */
    public final void cancelPeriodic() {
        this.periodicFuture.cancel(false);
        this.periodicFuture = ImmediateFuture.EMPTY;
        this.resetTask = new RecoveryCallable(3);
    }

    @Override
    public final void collect() {
        this.scheduledExecutor.execute(new MultiTaskRunnable(this, 6));
    }

    @Override
    public final void onEnabledChanged(boolean z) {
    }

    @Override
    public final void onModeChanged(int i) {
        this.scheduledExecutor.execute(new SwitchedTaskRunnable(this, i, 14));
    }

    public final void stop() {
        this.scheduledExecutor.execute(new MultiTaskRunnable(this, 7));
    }

    public final void schedulePeriodic() {
        this.reasonFuture = submitCollection(NetworkStateReason.REASON_PERIODIC);
    }

    public final void scheduleCollection() {
        this.scheduledExecutor.execute(new MultiTaskRunnable(this, 2));
    }

    @Override
    public final void setConfig(PerfStatsCategoryConfig perfStatsCategoryConfig) {
        this.scheduledExecutor.execute(new TaskRunnable3(this, perfStatsCategoryConfig, 15));
    }

    public final void setPeriodicCollectionInterval(Optional optional) {
        // Any scheduled future is cancelled first, so the old schedule and the new one never both
        // run.
        cancelPeriodic();
        if (optional.isPresent()) {
            Duration duration = (Duration) optional.get();
            // A zero or negative interval is treated as absent, so Duration.ZERO falls back to the
            // flag default below.
            if (duration.isZero() || duration.isNegative()) {
                ((LogRecord) ((LogRecord) logger.atWarning()).withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsTrigger", "setPeriodicCollectionInterval", 217, "RelayMetricsTrigger.java")).log("Ignoring invalid test interval %s", optional);
                optional = Optional.empty();
            }
        }
        // An absent interval, or one of at least ALARM_INTERVAL, uses the alarm. A shorter test
        // interval skips to the scheduled-future path below.
        if (!optional.isPresent() || ((Duration) optional.get()).compareTo(AlarmController.ALARM_INTERVAL) >= 0) {
            // When no interval is given, the default comes from one of two flags, given in
            // seconds, chosen by useAltInterval.
            Duration duration2 = (Duration) optional.orElse(this.useAltInterval ? Duration.ofSeconds(FeatureFlags6.INSTANCE.get().getRelayMetricsPullIntervalSecondsDefaultEnable()) : Duration.ofSeconds(FeatureFlags6.INSTANCE.get().getRelayMetricsPullIntervalSeconds()));
            if (this.periodicTimer.isEmpty()) {
                ContextExecutorHolder telephonyMonitor = this.contextHolder;
                this.periodicTimer = Optional.of(new AlarmController((Context) telephonyMonitor.context, (Executor) telephonyMonitor.executor, new MultiTaskRunnable(this, 5)));
            }
            this.periodicTimer.ifPresentOrElse(new DispatchingConsumer(this, duration2, 6), new RunnableByTask(12));
            return;
        }
        ((LogRecord) ((LogRecord) logger.atWarning()).withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsTrigger", "setPeriodicCollectionInterval", 223, "RelayMetricsTrigger.java")).log("Using scheduled future due to test interval %s", optional);
        // The alarm is stopped so that only the scheduled future drives collection at the short
        // interval.
        Optional optional2 = this.periodicTimer;
        if (optional2.isPresent()) {
            ((AlarmController) optional2.get()).stop();
        }
        Duration duration3 = (Duration) optional.get();
        // The duration goes into resetTask so that scheduleDelayed runs a task that knows the
        // interval.
        this.resetTask = new TaskCallable(this, duration3, 6, null);
        scheduleDelayed(duration3);
    }

    public final ListenableFuture submitCollection(NetworkStateReason networkStateReason) {
        // Runs on the sequential executor, and the returned future lets schedulePeriodic keep a
        // handle it can cancel.
        TaskCallable taskCallable = new TaskCallable(this, networkStateReason, 5);
        return this.scheduledExecutor.submit((Callable) taskCallable);
    }

    public final void triggerCollection(ConditionBuilder conditionBuilder, NetworkStateReason networkStateReason) {
        boolean checkQuota = true;
        // Example: with started false, REASON_PERIODIC returns here, while REASON_TEST_BROADCAST
        // goes on to the quota check.
        if (!networkStateReason.equals(NetworkStateReason.REASON_TEST_BROADCAST) && (!this.started || FeatureFlags6.relayMetricsDisabled())) {
            return;
        }
        // The quota is skipped only when the bypass flag is on and a testConfig has
        // unlimitedEventSlicing set to true. A null field counts as false through ofNullable.
        if (FeatureFlags6.testQuotaBypassEnabled()) {
            Optional optional = this.testConfig;
            if (optional.isPresent()) {
                optional = Optional.ofNullable(((PerfStatsCategoryConfig) optional.get()).unlimitedEventSlicing);
            }
            if (((Boolean) optional.orElse(false)).booleanValue()) {
                checkQuota = false;
            }
        }
        // A denied reason is recorded by the quota manager and shows up in a later drainReasons
        // result.
        if (checkQuota && !this.quotaManager.isCollectionWithinLimits(networkStateReason)) {
            ((LogRecord) ((LogRecord) logger.atFine()).withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsTrigger", "triggerCollection", 580, "RelayMetricsTrigger.java")).log("Quota exceeded for %s. Throttling trigger.", networkStateReason == null ? "null" : networkStateReason.name());
            return;
        }
        // The current reason comes first, followed by the throttled reasons gathered since the
        // last drain.
        conditionBuilder.reasons = ImmutableList.copyOf((NetworkStateReason[]) this.quotaManager.drainReasons(networkStateReason).toArray(new NetworkStateReason[0]));
        // 31: all five boolean properties have been set on the builder.
        if (conditionBuilder.flagBits == 31 && conditionBuilder.reasons != null) {
            NtnStateSnapshot ntnStateSnapshot = new NtnStateSnapshot(conditionBuilder.reasons, conditionBuilder.testCategory, conditionBuilder.carrierRoamingNtnActive, conditionBuilder.ntnModemWasActive, conditionBuilder.ntnModemIsActive, conditionBuilder.dsdsWasEnabled, conditionBuilder.airplaneModeEnabled);
            if (FeatureFlags6.INSTANCE.get().isRelayMetricsRestartTimerAfterEvents()) {
                // drainReasons always puts the current reason first, so this branch only logs and
                // still dispatches.
                if (ntnStateSnapshot.reasons.isEmpty()) {
                    ((LogRecord) ((LogRecord) ((LogRecord) logger.atSevere()).withStackTrace(LogStackSize.SMALL)).withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsTrigger", "collectAndMaybeRestartTimer", 603, "RelayMetricsTrigger.java")).log("Empty reason list");
                    this.dispatcher.accept(ntnStateSnapshot);
                } else if (((NetworkStateReason) ntnStateSnapshot.reasons.get(0)).equals(NetworkStateReason.REASON_PERIODIC)) {
                    this.dispatcher.accept(ntnStateSnapshot);
                } else {
                    // For any other leading reason the timer is restarted. The alarm and the
                    // scheduled future are stopped, the snapshot is dispatched, and the pending
                    // periodic submission is cancelled. The interval is then applied again, so the
                    // next periodic collection counts from this event.
                    Optional optional2 = this.periodicTimer;
                    if (optional2.isPresent()) {
                        ((AlarmController) optional2.get()).stop();
                    }
                    cancelPeriodic();
                    this.dispatcher.accept(ntnStateSnapshot);
                    this.reasonFuture.cancel(false);
                    Optional optional3 = this.testConfig;
                    if (optional3.isPresent()) {
                        // The test config's collectionPeriod becomes the new interval; when there is no
                        // test config, the flag default is used.
                        optional3 = Optional.ofNullable(((PerfStatsCategoryConfig) optional3.get()).collectionPeriod);
                    }
                    setPeriodicCollectionInterval(optional3);
                }
            } else {
                // When the restart flag is off, every snapshot is dispatched and the timer is left
                // alone.
                this.dispatcher.accept(ntnStateSnapshot);
            }
        } else {
            // Each missing property is named in the error. For example, flagBits 27 lacks bit 4,
            // which gives "Missing required properties: ntnModemIsActive".
            StringBuilder builder = new StringBuilder();
            if (conditionBuilder.reasons == null) {
                builder.append(" reasons");
            }
            if ((conditionBuilder.flagBits & 1) == 0) {
                builder.append(" carrierRoamingNtnActive");
            }
            if ((conditionBuilder.flagBits & 2) == 0) {
                builder.append(" ntnModemWasActive");
            }
            if ((conditionBuilder.flagBits & 4) == 0) {
                builder.append(" ntnModemIsActive");
            }
            if ((conditionBuilder.flagBits & 8) == 0) {
                builder.append(" dsdsWasEnabled");
            }
            if ((conditionBuilder.flagBits & 0x10) == 0) {
                builder.append(" airplaneModeEnabled");
            }
            throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
        }
    }

    /**
     * The delay is applied in milliseconds. Failure or cancellation of this future is logged
     * through LoggingFutureCallback case 2.
     */
    public final void scheduleDelayed(Duration duration) {
        // The delay is truncated to whole milliseconds.
        ListenableFuture schedule = this.scheduledExecutor.schedule((Callable) this.resetTask, duration.toMillis(), TimeUnit.MILLISECONDS);
        FutureUtils2.addCallback(FluentFuture.from(schedule), new LoggingFutureCallback(2), this.executor);
        // This is stored so that cancelPeriodic and triggerCollection can cancel it later.
        this.periodicFuture = schedule;
    }

    public final void start() {
        // This is set before any listener is registered, so collections triggered by those
        // listeners pass the started check.
        this.started = true;
        FutureUtils2.addCallback(FluentFuture.from(this.satelliteSource.fetchAsync(this)), new LoggingFutureCallback(0), this.executor);
        this.subscriptionManager.addOnSubscriptionsChangedListener(this.executor, this.subscriptionListener);
        // A test config starts a collection at once. Without one, the default periodic interval is
        // armed.
        if (this.testConfig.isPresent()) {
            scheduleCollection();
        } else {
            setPeriodicCollectionInterval(Optional.empty());
        }
        this.configHolder.listeners.add(this);
        // The receiver is created and registered only once, even across repeated starts.
        if (this.receiver.isEmpty()) {
            TriggerBroadcastReceiver triggerBroadcastReceiver = new TriggerBroadcastReceiver(this, this.executor);
            triggerBroadcastReceiver.register(this.context);
            this.receiver = Optional.of(triggerBroadcastReceiver);
        }
        List list = this.telephonyCallbacks;
        if (list.isEmpty()) {
            try {
                // NoClassDefFoundError is caught so the call-state callback can still be added
                // where this listener type does not exist.
                this.telephonyCallbacks.add(new CarrierRoamingNtnCallback(new RelayActionConsumer(this, 8)));
            } catch (NoClassDefFoundError e) {
                ((LogRecord) ((LogRecord) logger.atWarning()).withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsTrigger", "start", 186, "RelayMetricsTrigger.java")).log("CarrierRoamingNtnModeListener unsupported, skipping");
            }
            if (FeatureFlags6.callStateTriggerEnabled() && !FeatureFlags6.callStateTriggerDisabled()) {
                this.telephonyCallbacks.add(new CallStateTelephonyCallback(this));
            }
            ((LogRecord) ((LogRecord) logger.atInfo()).withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsTrigger", "start", 193, "RelayMetricsTrigger.java")).log("registering TelephonyCallback");
            for (TelephonyCallback telephonyCallback : (List<TelephonyCallback>) this.telephonyCallbacks) {
                try {
                    // A failure for one callback is logged and the loop moves on to the remaining
                    // callbacks.
                    this.telephonyManager.registerTelephonyCallback(0, this.scheduledExecutor, telephonyCallback);
                } catch (RuntimeException e2) {
                    ErrorLogger.logFailure(logger.atSevere(), "failed to register TelephonyCallback", "com/google/android/apps/scone/perfstats/RelayMetricsTrigger", "start", (char) 199, "RelayMetricsTrigger.java", e2);
                }
            }
            return;
        }
        ((LogRecord) ((LogRecord) logger.atWarning()).withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsTrigger", "start", 179, "RelayMetricsTrigger.java")).log("telephonyCallbacks not empty when starting, skip registration");
    }
}
