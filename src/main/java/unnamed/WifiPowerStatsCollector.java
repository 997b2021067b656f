/*
 * Keeps one process-wide collector that follows Wi-Fi, screen and tethering state. It turns that
 * state into per-day counters and timer durations held by a WifiPowerOptimiserStatsCollector
 * store. getInstance builds the collector once on its own HandlerThread, loads feature flags,
 * waits for the store's first period update and then runs updatePeriods; later calls return the
 * same object. Listeners wired in the constructor, the handler and the alarm listener route events
 * back into this object. Its methods push changes through store.wifiContext.updateData and the
 * store's statsRecorder, mostly without waiting for the results.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

public final class WifiPowerStatsCollector {
    /**
     * Set once, under the class lock in getInstance, and never cleared in this class.
     */
    private static WifiPowerStatsCollector instance = null;

    public final ConnectivityMonitorManager systemStats;
    public final Context appContext;
    final WifiInfoListener listener;
    private final TetheringInfoTracker broadcastHelper;
    public final AlarmManager alarmManager;
    public final CallDropHandler statsSource;
    public final int mode;
    /**
     * A CollectorHandler on the HandlerThread's looper, so messages sent through postMessage run
     * on that thread, not on the caller's.
     */
    public final Handler handler;

    /**
     * Only ever set to true in this class, through setPendingUpdate; nothing here clears it.
     */
    public boolean pendingUpdate = false;
    /**
     * Nothing in this class sets this to true. finishIdleCheck clears it only after it records a
     * transition.
     */
    public boolean active = false;

    /**
     * Filled from feature flags in getInstance only. An object made directly with the constructor
     * keeps 0 here and in reportIntervalSeconds, and false in featureEnabled.
     */
    public int sampleIntervalSeconds;
    public int reportIntervalSeconds;

    /**
     * idleOnly and screenOff both start true, so an active collector records the cellular
     * transition until one of them changes.
     */
    public boolean idleOnly = true;
    public boolean wifiEnabled = false;
    public boolean cellularConnected = false;
    public boolean screenOff = true;

    public boolean featureEnabled;

    final WifiPowerOptimiserStatsCollector store;

    public final AlarmManager.OnAlarmListener alarmListener = new DispatchingAlarmListener(this, 4);

    /**
     * The arguments only matter on the first call; later calls return the existing collector and
     * ignore them. Because the method is synchronized, concurrent first calls still build only one
     * instance.
     */
    public static synchronized WifiPowerStatsCollector getInstance(Context context, FileGroupStore2 cachedOnlySharedPreference, CallDropHandler callDropDetector, int mode) {
        if (instance == null) {
            final HandlerThread handlerThread = new HandlerThread("WifiPowerOptimiserStatsCollector");
            handlerThread.start();
            Looper looper = handlerThread.getLooper();
            StatsClock clock = SystemNanoClockHolder.a;
            WifiPowerOptimiserStatsCollector store = new WifiPowerOptimiserStatsCollector(cachedOnlySharedPreference, clock);
            TetheringInfoTracker tetheringMonitor = TetheringInfoTracker.getInstance(context);
            ImsTimers.getInstance(context);

            instance = new WifiPowerStatsCollector(context, looper, store, tetheringMonitor,
                    new ConnectivityMonitorManager(context, (byte[]) null),
                    (AlarmManager) context.getSystemService(AlarmManager.class),
                    callDropDetector, mode);
            WifiPowerStatsCollector collector = instance;
            // The flag values are narrowed with an int cast, which drops any fraction or high
            // bits.
            collector.sampleIntervalSeconds = (int) FeatureFlags2.getWifiIdleRssiForModemOn();
            collector.reportIntervalSeconds = (int) FeatureFlags2.getWifiIdleRssiForModemOff();
            collector.featureEnabled = FeatureFlags2.getEnableWifiPowerOptimiser();
            try {
                WifiPowerOptimiserStatsCollector periodStore = collector.store;
                // get() blocks the caller until the store's first update completes. An interrupt
                // or a failure is only logged, and updatePeriods runs anyway.
                periodStore.wifiContext.updateData(new PowerStatsPeriodFunction(periodStore, null, 0), DirectExecutor.INSTANCE).get();
            } catch (InterruptedException | ExecutionException e) {
                Log.e("WifiPowerOptimiserStatsCollector", "Failed to initialize period", e);
            }
            collector.updatePeriods();
        }
        return instance;
    }

    public WifiPowerStatsCollector(Context context, Looper looper, WifiPowerOptimiserStatsCollector store, TetheringInfoTracker tetheringMonitor,
            ConnectivityMonitorManager metricSink, AlarmManager alarmManager, CallDropHandler statsSource, int mode) {
        // Holds the application context, not the one passed in, so this long-lived object does not
        // keep a short-lived context alive.
        this.appContext = context.getApplicationContext();
        this.alarmManager = alarmManager;
        this.store = store;
        this.handler = new CollectorHandler(this, looper);
        // The store and the tethering tracker each get a DispatchingConsumer that feeds back into
        // this object, with codes 16 and 17, replacing any listener they held before. Registration
        // with WifiInfoListeners comes last, after every field is set.
        store.listener = new DispatchingConsumer(this, 16);
        this.systemStats = metricSink;
        this.statsSource = statsSource;
        this.mode = mode;
        this.broadcastHelper = tetheringMonitor;
        tetheringMonitor.listener = new DispatchingConsumer(this, 17);
        this.listener = new CollectorWifiListener(this);
        WifiInfoListeners.INSTANCE.addListeners(listener);
    }

    static void setPendingUpdate(WifiPowerStatsCollector collector) {
        collector.pendingUpdate = true;
    }

    /**
     * Returns without waiting; CollectorHandler handles the message later on the handler's thread,
     * and the boolean result of sendEmptyMessage is ignored.
     */
    public final void postMessage(int what) {
        handler.sendEmptyMessage(what);
    }

    /**
     * The updateData results are not awaited, so active is already false while the counter write
     * may still be pending. When the screen is on and idleOnly is true, nothing is recorded and
     * active stays true.
     */
    public final void finishIdleCheck() {
        if (active) {
            // Counts the BT transition as cellular while the screen is off, otherwise as Wi-Fi unless idle-only.
            if (screenOff) {
                store.wifiContext.updateData(new StatsMapper(2), DirectExecutor.INSTANCE);
                active = false;
            } else if (!idleOnly) {
                store.wifiContext.updateData(new StatsMapper(12), DirectExecutor.INSTANCE);
                active = false;
            }
        }
    }

    /**
     * Drains the five timers' durations in milliseconds and stores them, then reads the stored
     * period back.
     */
    public final void updatePeriods() {
        AtomicReference reference = new AtomicReference();
        WifiPowerOptimiserStatsCollector statsStore = store;
        DurationTimers recorder = statsStore.statsRecorder;
        // Each timer is drained once per call, in this order. The five values go to
        // DurationAccumulator in the same order, so reordering the arguments changes which slot
        // each timer fills.
        long modemOffDelayMillis = DurationTimers.drainDuration(recorder.satisfiedTimer).toMillis();
        long modemOnDelayMillis = DurationTimers.drainDuration(recorder.unsatisfiedTimer).toMillis();
        long idleDelayMillis = DurationTimers.drainDuration(recorder.inCallTimer).toMillis();
        long cancelDelayMillis = DurationTimers.drainDuration(recorder.cellularTimer).toMillis();
        long periodMillis = DurationTimers.drainDuration(recorder.idleTimer).toMillis();
        DurationAccumulator accumulator = new DurationAccumulator(modemOffDelayMillis, modemOnDelayMillis, idleDelayMillis, cancelDelayMillis, periodMillis);
        // The accumulator write is not awaited, so it may still be pending when the period read
        // below starts.
        recorder.metricsLogger.updateData(accumulator, DirectExecutor.INSTANCE);
        // Reads the stored period into the reference, then hands the result to the callback.
        ikr.v(FutureChain.f(statsStore.wifiContext.updateData(new PowerStatsPeriodFunction(statsStore, reference, 1), DirectExecutor.INSTANCE), new CallbackDispatcher2(reference, 5), DirectExecutor.INSTANCE), new CollectorCallback(this, 0), DirectExecutor.INSTANCE);
    }

    public final void reportWifiState() {
        // While tethered, every timer in statsRecorder is stopped instead of updated. Otherwise
        // the current wifiEnabled and screenOff values are boxed and passed to updateState.
        if (broadcastHelper.tethered) {
            store.statsRecorder.stopAll();
        } else {
            WifiPowerOptimiserStatsCollector statsStore = store;
            Boolean wifi = wifiEnabled;
            Boolean screen = screenOff;
            statsStore.statsRecorder.updateState(wifi, screen);
        }
    }

}
