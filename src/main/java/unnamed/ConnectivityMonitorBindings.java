package unnamed;

import android.content.Context;
import android.location.CountryDetector;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.telephony.TelephonyManager;
import androidx.core.app.NotificationManagerCompat;

import java.util.concurrent.Executor;
import kotlinx.coroutines.CoroutineScope;

/**
 * The graph's bindings for what the connectivity monitor service base and the diagnostic
 * notification activity read from SatelliteComponent, picked by kind:
 * 0 the subscription registry's Wi-Fi power optimiser store, 1 the data health service client, 2 the Wi-Fi
 * and 3 the cellular diagnostic recommendation services, 4 the diagnostic notification manager
 * (over the graph's one call diagnostic monitor), 5 the country code store and 6 that call
 * diagnostic monitor. The recommendation services and the monitor run on the graph's lightweight
 * scope (eB), the country callback and the limit store's steps on its background executor (dD),
 * and the metrics handlers read the app's clock (eV).
 */
public final class ConnectivityMonitorBindings implements jni {
    private final SatelliteComponent graph;
    private final int kind;

    public ConnectivityMonitorBindings(SatelliteComponent graph, int kind) {
        this.graph = graph;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        Context context = (Context) graph.contextHolder.a;
        switch (kind) {
            case 0:
                // The subscription registry hands this to each state machine it makes, whose Wi-Fi
                // power optimiser stats keep their totals in it: the graph's
                // VoWifiPowerOptimiserAccumulateInfo.pb store (gN), which nothing else reads.
                return graph.gN.b();
            case 1:
                return new DataHealthServiceClient(context);
            case 2:
                return new WifiRecommendationService((CoroutineScope) graph.eB.b(),
                        context.getSystemService(TelephonyManager.class),
                        new WifiDiagnosticRecommendationMetricsHandlerImpl((ClockProvider) graph.eV.b()));
            case 3:
                return new CellularDiagnosticRecommendationService((CoroutineScope) graph.eB.b(),
                        context.getSystemService(TelephonyManager.class),
                        context.getSystemService(ConnectivityManager.class),
                        new CellularDiagnosticRecommendationMetricsHandler(context, (MetricEvent) MetricEventBindingHolder.a.b(),
                                (ClockProvider) graph.eV.b()));
            case 4:
                return new DiagnosticNotificationManager((DiagnosticMonitor) graph.diagnosticMonitorProvider.get());
            case 5: {
                CountryDetector detector = context.getSystemService(CountryDetector.class);
                detector.getClass();
                return new CountryCodeStore(context, detector, (Executor) graph.dD.b());
            }
            default: {
                // The notification limits live in connectivitymonitor/DiagnosticNotificationLimitsData.pb,
                // where the other version's factory keeps them.
                StorageUriBuilder locator = new StorageUriBuilder(context);
                locator.d("connectivitymonitor");
                locator.e("DiagnosticNotificationLimitsData.pb");
                Uri uri = locator.a();
                StoreSpecBuilder config = StoreSpec.a();
                config.e(uri);
                config.d(SubscriptionConfig.DEFAULT_INSTANCE);
                FileGroupStore2 limitStore = ((MessageStoreFactory) graph.fV.b()).a(config.a());
                Executor executor = (Executor) graph.dD.b();
                DiagnosticNotificationLimiter limiter =
                        new DiagnosticNotificationLimiter(limitStore, (ClockProvider) graph.eV.b(), executor);
                CallNotificationHandler handler = new CallNotificationHandler(context,
                        NotificationManagerCompat.from(context), limiter,
                        new ConnectivityMonitorManager(context, (byte[]) null, (byte[]) null));
                return new DiagnosticMonitor((CoroutineScope) graph.eB.b(), handler,
                        new CallNotificationPrerequisiteCheckerImpl(new InsightServiceClient(context)));
            }
        }
    }
}
