package unnamed;

import android.app.ActivityManager;
import android.app.GameManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.session.MediaSessionManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.concurrent.Executors;

import org.chromium.net.CronetEngine;

/**
 * The internet network selector's bindings in its service's component (ServiceBindings), picked
 * by kind. Every component runs on the service's own executor (kind 0), one thread, which the
 * service shuts down when it is destroyed:
 * 0 that executor, 1 the default network tracker, 2 the app traffic monitor (the evaluator's
 * Dispatcher), 3 the Wi-Fi stat monitor, 4 the cellular network monitor, 5 the device status
 * tracker, 6 the setting observer, 7 the carrier config updater, 8 the metrics logger, 9 the
 * network bandwidth tracker, 10 the app activity tracker over its detectors, 11 the evaluation
 * scorer, 12 the Wi-Fi connected network scorer, 13 the call status tracker, 14 the network
 * manager, 15 the Cronet engine the generate-204 checks use.
 */
public final class InternetNetworkSelectorBindings implements Provider2 {
    private final ServiceBindings graph;
    private final int kind;

    public InternetNetworkSelectorBindings(ServiceBindings graph, int kind) {
        this.graph = graph;
        this.kind = kind;
    }

    @Override
    public final Object create() {
        Context context = (Context) graph.appHolder.contextHolder.a;
        if (kind == 0) {
            // Tasks run one at a time, in submission order for tasks due at the same time.
            return ExecutorDecorators.decorate(Executors.newSingleThreadScheduledExecutor());
        }
        ListeningScheduledExecutorService executor = (ListeningScheduledExecutorService) graph.providerL.get();
        ConnectivityManager connectivityManager = (ConnectivityManager) graph.appHolder.connectivityManagerProvider.get();
        switch (kind) {
            case 1:
                return new DefaultNetworkSwitchTracker(connectivityManager, executor);
            case 2:
                return new AppTrafficMonitor(executor, (AppActivityTracker) graph.appActivityTrackerProvider.get(),
                        (CqeEstimator) graph.bandwidthTrackerProvider.get(), (DefaultNetworkSwitchTracker) graph.providerO.get(),
                        // The default and the alternative scoring windows, as CommonFactory makes them.
                        new CallingTrafficAnalyzer(), new ScoringWindowFactory(0), new ScoringWindowFactory(1));
            case 3:
                return new WifiStatMonitor(executor, connectivityManager, context.getSystemService(WifiManager.class),
                        (CqeEstimator) graph.bandwidthTrackerProvider.get());
            case 4:
                return new CellularNetworkMonitor(connectivityManager,
                        (TelephonyManager) graph.appHolder.telephonyManagerProvider.get(),
                        (SubscriptionManager) graph.appHolder.subscriptionManagerProvider.get(), executor);
            case 5:
                return new DeviceStatusTracker(executor, context);
            case 6:
                return new SettingObserver(context, executor);
            case 7:
                return new CqeEstimator(executor, (byte[]) null);
            case 8:
                return new MetricsLogger(context);
            case 9:
                // The tracker keeps its dependency without reading it; no binding shows what it is.
                return new CqeEstimator((TrackerDependency) null);
            case 10:
                return new AppActivityTracker(detectors(context, executor), executor);
            case 11:
                return new InternetEvaluationScorer(executor);
            case 12:
                return new WifiConnectionScorerImpl(executor, context.getSystemService(WifiManager.class));
            case 13:
                return new CallStatusTracker((TelephonyManager) graph.appHolder.telephonyManagerProvider.get(),
                        (SubscriptionManager) graph.appHolder.subscriptionManagerProvider.get(), executor);
            case 14:
                return new NetworkManagerImpl(context, executor);
            default:
                CronetEngine.Builder builder = new CronetEngine.Builder(context);
                // Turns on Cronet's network quality estimator for this engine.
                builder.enableNetworkQualityEstimator(true);
                return builder.build();
        }
    }

    /**
     * Every app activity detector the tree holds, over one audio signal source, one process
     * importance monitor and one package category lookup.
     */
    private static ImmutableSet<AppActivityDetector> detectors(Context context, ListeningScheduledExecutorService executor) {
        PackageManager packageManager = context.getPackageManager();
        AudioSignalSource audioSignalSource = new AudioSignalSource(context.getSystemService(AudioManager.class),
                context.getSystemService(MediaSessionManager.class), packageManager, executor);
        UidImportanceMonitor uidImportanceMonitor =
                new UidImportanceMonitor(context.getSystemService(ActivityManager.class), executor);
        CategoryLookup categoryLookup = new PackageCategoryResolver(packageManager);
        GameModeMonitor gameModeMonitor =
                new GameModeMonitor(context.getSystemService(GameManager.class), uidImportanceMonitor);
        return ImmutableSet.of(
                new ProcessImportanceDetector(uidImportanceMonitor),
                new MediaControllerDetector(audioSignalSource),
                new ListenerDetector(audioSignalSource, context),
                new AudioModeDetector(audioSignalSource),
                new GamingDetector(context, uidImportanceMonitor, audioSignalSource, gameModeMonitor, categoryLookup),
                new ActivityDetector(uidImportanceMonitor, audioSignalSource, categoryLookup));
    }
}
