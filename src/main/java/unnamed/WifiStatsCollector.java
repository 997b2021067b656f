/*
 * Measures how long the device spends in each VoWiFi-related state and adds the totals to stored
 * metrics. StatsMessageHandler changes the flags on a dedicated thread. publishState maps the
 * flags to one running stopwatch in the recorder's DurationTimers, and startCollection drains
 * those stopwatches into a DurationMetricsUpdater submitted to the timers' metricsLogger.
 * finishCollection submits a closing transform once an active collection ends.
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

/** Collects WiFi power optimiser usage statistics on its own handler thread. */
public final class WifiStatsCollector {
    /** Singleton instance for WifiStatsCollector. */
    private static WifiStatsCollector sInstance;

    /**
     * samplePeriod and sampleLimit are set in getInstance after construction, from the same flag
     * values WifiSignalMonitor uses as its no-call Wi-Fi and cellular RSSI thresholds.
     */
    public int samplePeriod;

    public int sampleLimit;

    public boolean statsEnabled;

    public boolean satisfiedFlag = false;

    /**
     * Set by 201 or 202 and cleared only by 203, so one of those transforms gets through per
     * cycle.
     */
    public boolean pendingFlag = false;

    /**
     * Starts true and is switched by 204 and 205. It makes finishCollection choose transform 4
     * over 14.
     */
    public boolean imsOnWifiFlag = true;

    /**
     * Starts false and is set through setWifiFailed, after which 204 and 205 may submit
     * transforms.
     */
    public boolean wifiFailedFlag = false;

    /**
     * Set by 302 when IMS is not on Wi-Fi, and cleared by 301 or finishCollection, so each
     * activation ends in at most one closing transform.
     */
    public boolean activeFlag = false;

    public boolean wifiUsableFlag = true;

    public final AlarmManager.OnAlarmListener alarmListener = new AlarmCallback(this, 4);

    public final Context context;

    public final AlarmManager alarmManager;

    final PowerOptimiserStatsDaily statsRecorder;

    /** Handler for incoming messages */
    public final Handler handler;

    public final ConnectivityMonitorManager dataStore;

    public final CallDropHandler dataSource;

    public final int collectionId;

    private final TetheringInfoTracker wifiStateWatcher;

    final ImsEventSource listener;

    public WifiStatsCollector(
            Context context,
            Looper looper,
            PowerOptimiserStatsDaily statsRecorder,
            TetheringInfoTracker wifiStateWatcher,
            ConnectivityMonitorManager dataStore,
            AlarmManager alarmManager,
            CallDropHandler dataSource,
            int collectionId) {
        this.context = context.getApplicationContext();
        this.alarmManager = alarmManager;
        this.statsRecorder = statsRecorder;
        // The handler is assigned before the callback adapter below is registered, so the 206 and
        // 207 messages it sends already have a target.
        handler = new StatsMessageHandler(this, looper);
        statsRecorder.listener = new ConsumerDispatcher(this, 12);
        this.dataStore = dataStore;
        this.dataSource = dataSource;
        this.collectionId = collectionId;
        this.wifiStateWatcher = wifiStateWatcher;
        wifiStateWatcher.listener = new ConsumerDispatcher(this, 13);
        listener = new WifiCallbackAdapter(this, 0);
        ObserverRegistry.INSTANCE.addListeners(listener);
    }

    /**
     * Gets the singleton instance of the WifiStatsCollector.
     *
     * <p>Initializes the collector and its dependencies and starts metric collection on the first
     * call.
     *
     * @param context The application context.
     * @param dataStore Store for the metrics.
     * @param dataSource The CallDropHandler data source.
     * @param collectionId The collection ID.
     * @return The singleton {@link WifiStatsCollector} instance.
     */
    public static synchronized WifiStatsCollector getInstance(
            Context context,
            FileGroupStore2 dataStore,
            CallDropHandler dataSource,
            int collectionId) {
        // The first call builds everything on a new HandlerThread, then blocks until the
        // recorder's initialization task finishes. An interrupt or failure there is only logged
        // and setup continues. Later calls return the same instance and ignore their arguments.
        if (sInstance == null) {
            HandlerThread handlerThread = new HandlerThread("WifiPowerOptimiserStatsCollector");
            handlerThread.start();
            Looper looper = handlerThread.getLooper();
            PowerOptimiserStatsDaily recorder =
                    new PowerOptimiserStatsDaily(
                            dataStore, SystemNanoClockHolder.a);
            TetheringInfoTracker instance = TetheringInfoTracker.getInstance(context);
            ImsTimers.getInstance(context);
            WifiStatsCollector statsCollector =
                    new WifiStatsCollector(
                            context,
                            looper,
                            recorder,
                            instance,
                            new ConnectivityMonitorManager(context, (byte[]) null),
                            context.getSystemService(AlarmManager.class),
                            dataSource,
                            collectionId);
            sInstance = statsCollector;
            statsCollector.samplePeriod =
                    (int) ConnectivityMonitorFlags.getWifiIdleRssiForModemOn();
            statsCollector.sampleLimit =
                    (int) ConnectivityMonitorFlags.getWifiIdleRssiForModemOff();
            statsCollector.statsEnabled = ConnectivityMonitorFlags.isWifiPowerOptimiserEnabled();
            try {
                PowerOptimiserStatsDaily recorder2 = statsCollector.statsRecorder;
                (
                                recorder2.dependencies.submit(
                                        new CallbackDispatcher2(
                                                recorder2, 4),
                                        DirectExecutor.INSTANCE))
                        .get();
            } catch (InterruptedException | ExecutionException ex) {
                Log.e("WifiPowerOptimiserStatsCollector", "Failed to initialize period", ex);
            }
            statsCollector.startCollection();
        }
        return sInstance;
    }

    static void setWifiFailed(WifiStatsCollector statsCollector) {
        statsCollector.wifiFailedFlag = true;
    }

    /**
     * Adds the durations measured by the timers so far to the stored metrics, then submits a
     * follow-up stats task and reports its result.
     */
    public void startCollection() {
        // statsData is shared between SwitchCallback and CallbackDispatcher2 in the chain below.
        // Draining means each call books only the time since the previous call while running
        // stopwatches keep timing. The five values go to the updater as active, IMS, retry, idle
        // and recovery, in that order.
        AtomicReference statsData = new AtomicReference<>();
        PowerOptimiserStatsDaily recorder = statsRecorder;
        DurationTimers timers = recorder.statsCollector;
        long satisfiedMillis = DurationTimers.drainDuration(timers.satisfiedTimer).toMillis();
        long unsatisfiedMillis = DurationTimers.drainDuration(timers.unsatisfiedTimer).toMillis();
        long inCallMillis = DurationTimers.drainDuration(timers.inCallTimer).toMillis();
        long cellularMillis = DurationTimers.drainDuration(timers.cellularTimer).toMillis();
        long idleMillis = DurationTimers.drainDuration(timers.idleTimer).toMillis();
        FileGroupStore2 metricsLogger = timers.metricsLogger;
        DurationMetricsUpdater updater =
                new DurationMetricsUpdater(
                        satisfiedMillis, unsatisfiedMillis, inCallMillis, cellularMillis, idleMillis);
        DirectExecutor executor = DirectExecutor.INSTANCE;
        metricsLogger.submit(updater, executor);

        kox.z(
                kub.f(
                        recorder.dependencies.submit(
                                new SwitchCallback(recorder, statsData, 1), executor),
                        new CallbackDispatcher2(statsData, 5),
                        executor),
                new SwitchAsyncCallback(this, 3),
                executor);
    }

    /** Submits the pending duration update once IMS is on WiFi or WiFi is no longer usable. */
    public void finishCollection() {
        // Nothing happens unless collection is active. With IMS on Wi-Fi, transform 4 is
        // submitted; otherwise transform 14 is submitted only when Wi-Fi is unusable. In any other
        // case the collection stays active for a later call.
        if (activeFlag) {
            if (imsOnWifiFlag) {
                statsRecorder.dependencies.submit(
                        new MetricsTransform(
                                4),
                        DirectExecutor.INSTANCE);
                activeFlag = false;
            } else if (!wifiUsableFlag) {
                statsRecorder.dependencies.submit(
                        new MetricsTransform(
                                14),
                        DirectExecutor.INSTANCE);
                activeFlag = false;
            }
        }
    }

    public void sendMessage(int what) {
        handler.sendEmptyMessage(what);
    }

    public void publishState() {
        // While tethered only the idle stopwatch runs; otherwise the stopwatch is chosen from
        // satisfiedFlag and imsOnWifiFlag.
        if (wifiStateWatcher.tethered) {
            statsRecorder.statsCollector.stopAll();
            return;
        }

        statsRecorder.statsCollector.updateState(satisfiedFlag, imsOnWifiFlag);
    }
}
