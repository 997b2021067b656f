/*
 * A single Consumer type whose accept behaviour is chosen by the kind fixed at construction, with
 * target and context holding the two captured values that each kind casts to its own types. Kinds
 * cover satellite pointing UI logging, connectivity rule and bandwidth updates, Wi-Fi session
 * tasks, relay metrics alarms and cache writes, IMS handler messages, data switch results and
 * Wi-Fi power stats scheduling. Any kind with no case of its own, such as 9, falls to the default
 * branch, which expects a SignalStrength3. andThen composes the same way for every kind.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.ListeningExecutorService;
import android.net.wifi.WifiConnectedSessionInfo;
import android.app.AlarmManager;
import android.os.Handler;
import android.util.Log;

import java.time.Duration;
import java.time.Instant;
import j$.util.function.Consumer$_CC;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.FluentFuture;

public final class DispatchingConsumer implements Consumer {
    /**
     * Takes context before target, the reverse of the three-argument constructor; swapping the
     * arguments would make each branch cast the wrong object. The byte array is ignored and only
     * separates the two signatures.
     */
    public DispatchingConsumer(Object context, Object target, int kind, byte[] unused) {
        this.kind = kind;
        this.context = context;
        this.target = target;
    }

    /**
     * Selects the accept branch; it never changes after construction.
     */
    private final int kind;
    public final Object context;
    public final Object target;
    /**
     * Takes target before context; kinds that need no context, such as 16 and 17, get null through
     * the constructor below.
     */
    public DispatchingConsumer(Object target, Object context, int kind) {
        this.kind = kind;
        this.target = target;
        this.context = context;
    }

    /** Kinds 16 and 17: the Wi-Fi power stats collector's store and tethering listeners. */
    public DispatchingConsumer(WifiPowerStatsCollector target, int kind) {
        this(target, null, kind);
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            default:
                // Ordinals 0 to 4 map to NONE through GREAT. Any other ordinal logs nothing, but
                // the level is still handed to signalStrengthDisplay below.
                SignalStrength3 level = (SignalStrength3) object;
                switch (level.ordinal()) {
                    case 0:
                        ((PointingUiLogger) this.target).logNtnSignalStrengthLevel(ContinuousSignalStrength.CONTINUOUS_SIGNAL_STRENGTH_NONE.getNumber());
                        break;
                    case 1:
                        ((PointingUiLogger) this.target).logNtnSignalStrengthLevel(ContinuousSignalStrength.CONTINUOUS_SIGNAL_STRENGTH_POOR.getNumber());
                        break;
                    case 2:
                        ((PointingUiLogger) this.target).logNtnSignalStrengthLevel(ContinuousSignalStrength.CONTINUOUS_SIGNAL_STRENGTH_MODERATE.getNumber());
                        break;
                    case 3:
                        ((PointingUiLogger) this.target).logNtnSignalStrengthLevel(ContinuousSignalStrength.CONTINUOUS_SIGNAL_STRENGTH_GOOD.getNumber());
                        break;
                    case 4:
                        ((PointingUiLogger) this.target).logNtnSignalStrengthLevel(ContinuousSignalStrength.CONTINUOUS_SIGNAL_STRENGTH_GREAT.getNumber());
                        break;
                }
                ((PointingUiViewModel) this.context).signalStrengthDisplay.k(level);
                return;
            case 2:
                // Builds a new manager from the target manager and a list holding only the
                // received rule, then passes it to the builder in context.
                ArrayList connectivityRuleList = jyf.v(new SignificantConnectivityEventsRule[]{(SignificantConnectivityEventsRule) object});
                ConnectivityMonitorManager manager = (ConnectivityMonitorManager) this.target;
                ConnectivityMonitorManager updated = new ConnectivityMonitorManager(manager, connectivityRuleList);
                ((ImmutableListBuilder) this.context).i(updated);
                return;
            case 3:
                Logger6 logger = AppTrafficMonitor.logger;
                Object wrapped = ((RecyclerViewDelegate) object).delegate;
                // The flag is true when the context set of apps is non-empty; an empty set clears
                // it. It is stored before evaluateEvent, so the evaluation reads the new value.
                boolean detected = !((ImmutableSet) this.context).isEmpty();
                ((InternetNetworkEvaluator) wrapped).insufficientBandwidthDetected = detected;
                Log.d("INS.InternetNetworkEvaluator", "onInsufficientBandwidthAppsChanged: " + this.target + " isInsufficientBandwidthDetected:" + ((InternetNetworkEvaluator) wrapped).insufficientBandwidthDetected + " insufficientApps: " + this.context);
                ((InternetNetworkEvaluator) wrapped).evaluateEvent(CellularQualityChanged.INSUFFICIENT_BANDWIDTH_APPS_CHANGED);
                return;
            case 4:
                int sessionState = WifiConnectionScorerImpl.NO_INDEX;
                // The session info is wrapped with target in a task and run on the executor held
                // in context, not on the caller's thread.
                Runnable runnable = new NetworkEventTask(this.target, (WifiConnectedSessionInfo) object, 5);
                ((Executor) this.context).execute(runnable);
                return;
            case 5:
                log logProto = (log) object;
                // The log task is only queued on the plugin's executor, so set on the completer may
                // run before that task does.
                Runnable runnable2 = new RunnableTask(logProto, 13);
                ((RelayMetricsCpMintPlugin) this.context).executor.execute(runnable2);
                ((CallbackToFutureAdapter.Completer) this.target).set(logProto);
                return;
            case 6:
                AlarmController alarmController = (AlarmController) object;
                // useAltInterval picks the DefaultEnable pair of exact-alarm and wakeup flags
                // instead of the regular pair. Both paths start the alarm with the same Duration
                // taken from context.
                if (((RelayMetricsTrigger) this.target).useAltInterval) {
                    alarmController.start(FeatureFlags6.INSTANCE.get().isRelayMetricsUseExactAlarmDefaultEnable(), FeatureFlags6.INSTANCE.get().isRelayMetricsAllowWakeupDefaultEnable(), (Duration) this.context);
                } else {
                    alarmController.start(FeatureFlags6.INSTANCE.get().isRelayMetricsUseExactAlarm(), FeatureFlags6.INSTANCE.get().isRelayMetricsAllowWakeup(), (Duration) this.context);
                }
                return;
            case 7:
                // The cached entries are read by a WorkerCallable on the cache's own executor and
                // mapped on the jitter's clock executor to RelayMetricsConsumer. The new
                // collection is then serialized and queued on that same cache executor, after the
                // read has been submitted.
                ShufflingAtomCache shufflingAtomCache = (ShufflingAtomCache) object;
                ListeningExecutorService clientFactory = shufflingAtomCache.executor;
                WorkerCallable workerCallable = new WorkerCallable(shufflingAtomCache, 14);
                FluentFuture submitted = FluentFuture.from(clientFactory.submit(workerCallable));
                ParisResultMapper resultMapper = new ParisResultMapper(6);
                ListeningScheduledExecutorService taskExecutor = ((MetricsJitter) this.target).clock;
                FutureUtils2.z(kub.f(kub.f(submitted, resultMapper, taskExecutor), new RelayMetricsConsumer((MetricsJitter) this.target), taskExecutor), RelayMetricsController.directExecutor, taskExecutor);
                byte[] bytes = ((CollectionMetrics) ((MessageBuilder) this.context).j()).j();
                DispatchRunnable6 dispatchRunnable = new DispatchRunnable6(shufflingAtomCache, bytes, 3);
                clientFactory.execute(dispatchRunnable);
                return;
            case 18: {
                // The older controller's profile write to the cache (RelayMetricsWriteTask), as kind 7
                // does for a collection: the cached profiles go to ShuffledMetricsWriter, then this
                // profile is added.
                ShufflingAtomCache cache = (ShufflingAtomCache) object;
                RelayMetricsController controller = (RelayMetricsController) this.target;
                ListeningExecutorService cacheExecutor = cache.executor;
                FluentFuture cached = FluentFuture.from(cacheExecutor.submit(new WorkerCallable(cache, 14)));
                ListeningScheduledExecutorService executor = controller.executorService;
                // Unlike kind 7, the chain runs on the controller's executorService, maps with
                // ParisResultMapper(20), and builds a Profile with build and toByteArray.
                FutureUtils2.z(kub.f(kub.f(cached, new ParisResultMapper(20), executor), new ShuffledMetricsWriter(controller), executor), RelayMetricsController.directExecutor, executor);
                byte[] profileBytes = ((Profile) ((MessageBuilder) this.context).build()).toByteArray();
                cacheExecutor.execute(new DispatchRunnable6(cache, profileBytes, 3));
                return;
            }
            case 8:
                Integer prediction = (Integer) object;
                // The Integer is unboxed for the switch, so a null value throws
                // NullPointerException. 0 and values outside 0 to 3 log no accuracy level, but the
                // log line and the networkQuality update below still run.
                switch (prediction) {
                    case 0:
                        break;
                    case 1:
                        ((PointingUiLogger) this.target).logCompassAccuracy(ContinuousCompassAccuracy.CONTINUOUS_COMPASS_ACCURACY_LOW.getNumber());
                        break;
                    case 2:
                        ((PointingUiLogger) this.target).logCompassAccuracy(ContinuousCompassAccuracy.CONTINUOUS_COMPASS_ACCURACY_MEDIUM.getNumber());
                        break;
                    case 3:
                        ((PointingUiLogger) this.target).logCompassAccuracy(ContinuousCompassAccuracy.CONTINUOUS_COMPASS_ACCURACY_HIGH.getNumber());
                        break;
                }
                ((LogRecord) ((LogRecord) PointingUiViewModel.LOG.f().h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).j("com/google/android/apps/scone/satellite/pointingui/ui/viewmodel/PointingUiViewModel", "<init>", 357, "PointingUiViewModel.java")).v("continuous magnetic field sensor accuracy changed to %d", prediction);
                ((PointingUiViewModel) this.context).networkQuality.k(prediction);
                return;
            case 0:
                ((Handler) object).obtainMessage(((ImsEvent) this.target).value, this.context).sendToTarget();
                return;
            case 1:
                Integer dataSwitchResult = (Integer) object;
                ((DataSwitchHandler) this.context).handleDataSwitchResult(dataSwitchResult, (DataSwitchRequest) this.target);
                return;
            case 16: {
                // A new period began: its end is scheduled as the next period check, on the
                // collector's handler.
                Instant periodEnd = (Instant) object;
                WifiPowerStatsCollector collector = (WifiPowerStatsCollector) this.target;
                collector.handler.post(() -> {
                    Log.d("WifiPowerOptimiserStatsCollector", "Schedule check period alarm 30mins window at: ".concat(String.valueOf(periodEnd)));
                    // The window starts at periodEnd in wall-clock epoch millis and lasts 1800000
                    // ms, which is 30 minutes. An RTC alarm does not wake the device, and the
                    // alarm is delivered to alarmListener on the collector's handler.
                    collector.alarmManager.setWindow(AlarmManager.RTC, periodEnd.toEpochMilli(), 1800000L, "WifiPowerOptimiserStatsCollector period alarm", collector.alarmListener, collector.handler);
                });
                return;
            }
            case 17:
                // The tethering state changed: true sends 301 and false 302.
                ((WifiPowerStatsCollector) this.target).postMessage(((Boolean) object).booleanValue() ? 301 : 302);
                return;
        }
    }

    /**
     * Every branch returns the same default composition, so kind has no effect here: the result
     * runs this accept, then the given consumer's.
     */
    @Override
    public final Consumer andThen(Consumer consumer) {
        switch (this.kind) {
            case 0:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 1:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 2:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 3:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 4:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 5:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 6:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 7:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 8:
                return Consumer$_CC.$default$andThen(this, consumer);
            default:
                return Consumer$_CC.$default$andThen(this, consumer);
        }
    }
}
