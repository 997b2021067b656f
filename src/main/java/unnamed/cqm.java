package unnamed;

import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.Executors;

/**
 * The graph's bindings that need no dependencies (one of its switching factories with no
 * providers): kind picks what get() makes. Each is held, made once, in the holder class the graph
 * names it by (cqa.a, CbrsUtilsBindingHolder.a, ...).
 */
public final class cqm implements jni {
    private final int kind;

    public cqm(int kind) {
        this.kind = kind;
    }

    /** A scoring window factory of the default kind; the injection of the notification action receiver calls it. */
    public static ScoringWindowFactory a() {
        return new ScoringWindowFactory(0);
    }

    @Override
    public Object b() {
        switch (kind) {
            case 0: {
                return new PackageUpdater(0);
            }
            case 1: {
                return new CbrsUtils();
            }
            case 2: {
                return new MetricEvent(0);
            }
            case 3: {
                return new SconeUtil(0);
            }
            case 4: {
                return new SconeUtil(0);
            }
            case 5: {
                return new SconeUtil(0);
            }
            case 6: {
                return new ErrorLogger();
            }
            case 8: {
                return new ActivityAwarenessManager();
            }
            case 9: {
                return new CategoryConfigHolder();
            }
            case 10: {
                return new MonitorStateMachine();
            }
            case 11: {
                return new DownloadHelpers();
            }
            // 15 to 21 are the coex state service's intent handlers, one per broadcast action it
            // maps (the in-call service base reads them as gJ, gM, gK, gL, gG, gI and gH).
            case 14: {
                // Whether check-in reporting is on (the graph's gF, read by the check-in job): a
                // supplier of true, as the other graph's no-dependency supplier (SconeSwitchingProvider 12).
                return new SupplierDispatch(6);
            }
            case 15: {
                return new ConnectivityIntentHandler(1);
            }
            case 16: {
                return new ConnectivityIntentHandler(0);
            }
            case 17: {
                return new ConnectivityIntentHandler(2);
            }
            case 18: {
                // Bluetooth tethering changes are handled as Bluetooth PAN ones.
                return new ConnectivityIntentHandler(2);
            }
            case 19: {
                return new ConnectivityIntentHandler(3);
            }
            case 20: {
                return new ConnectivityIntentHandler(4);
            }
            case 21: {
                return new ConnectivityIntentHandler(5);
            }
            case 23: {
                // The download and storage graph's background executor (the graph's fu): the
                // proto stores, the PARIS record repository and the UE capability downloader run
                // their work on it, taking it as an ijf and as a BackgroundExecutor. Bounded by the
                // processors, as the graph's background pool is.
                return new ExecutorBinding(ExecutorDecorators.decorate(
                        Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors())), null);
            }
            case 12: {
                // The helpers the Bluetooth stats monitors are made with (the graph's gv); they
                // take it as AccessNetworkUtils and keep nothing of it.
                return new AccessNetworkUtils();
            }
            case 13: {
                // The CBRS loggers' debug switch (the graph's gm), read once as they are made: on,
                // as the app's other debug switches (DebugUtil), on every build but a user build.
                return (java.util.function.Supplier<Boolean>) () -> BuildFlags.isDebugBuild;
            }
            // 28 and 29 are the service state processor's telephony stats writer and device monitor
            // (the graph's gY and gX).
            case 28: {
                return new TelephonyStatsWriter(0);
            }
            case 29: {
                return new DeviceMonitor();
            }
            // 30 and 31 are the relay metrics writer's Nimbus store and random source (the graph's
            // ho and hs), as the other version's no-dependency factory (CommonFactory 16/17) makes them.
            case 30: {
                return new NimbusWriter(TimeSource.DEFAULT);
            }
            case 31: {
                return new java.util.Random();
            }
            case 33: {
                // The relay metrics traffic stats plugin's tethering queue (the graph's hj, one for
                // the app): the tethering event dispatcher takes the TetheringManager and a queue
                // (as the other version's SwitchingProvider 12 makes it), and djh 12, which has the
                // context, makes the dispatcher over this queue. JUDGEMENT: the binding has no
                // dependencies, so it can only be the queue.
                return com.google.common.util.concurrent.MoreExecutors.listeningDecorator(
                        Executors.newSingleThreadScheduledExecutor());
            }
            case 32: {
                // Whether the relay metrics service reads the default-enable flag (the graph's hq),
                // as the other version's no-dependency factory (CommonFactory 18) makes it.
                return RelayMetricsEnablement.useDefaultEnableFlags();
            }
            case 34: {
                // The app's clock (the graph's eV): the modem image monitor takes it as a CallClock,
                // the service components as a Clock and as their ClockProvider.
                return new ClockProvider();
            }
            case 37: {
                // The Wi-Fi scorer's thread; the graph holds one (ik), so it starts once.
                HandlerThread thread = new HandlerThread("WifiScorerService");
                thread.start();
                Looper looper = thread.getLooper();
                looper.getClass();
                return looper;
            }
            case 38: {
                // The Wi-Fi scorer's default model.
                return new LogisticScoreModel();
            }
            case 39: {
                // The Wi-Fi score state the scorer service and its network state monitor share.
                return new ScoreHandler();
            }
            case 36: {
                // The satellite modem's keep-alive state listener, one for the graph (hR, read as
                // modemStateTrackerProvider); the config service records the modem's states in it.
                return new ModemStateTracker();
            }
            default:
                // No reader in the graph fixes what the other kinds build.
                throw new AssertionError(kind);
        }
    }
}
