package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.concurrent.ScheduledExecutorService;

/**
 * The graph's binding for the per-SIM stats manager that the PerfStats service is injected with
 * (SatelliteComponent.perfStatsFirstProvider). It builds the manager the way ComponentFactory2's
 * kind 3 does: a sequential executor of its own, the graph's scheduled background executor, a
 * device monitor, a service state aggregator over a new duration metrics handler and that monitor,
 * and the Wi-Fi network utils over the connectivity manager. The monitor is shared by the manager
 * and the aggregator (the graph the first commit holds shows no other device monitor binding).
 */
public final class PerSimStatsManagerProvider implements jni {
    private final SatelliteComponent graph;

    public PerSimStatsManagerProvider(SatelliteComponent graph) {
        this.graph = graph;
    }

    @Override
    public final Object b() {
        Context context = graph.contextHolder.a;
        DeviceMonitor deviceMonitor = new DeviceMonitor();
        ServiceStateAggregator aggregator =
                new ServiceStateAggregator(new ServiceStateDurationMetricsHandler(), deviceMonitor);
        WifiNetworkUtils wifiUtils =
                new WifiNetworkUtils(context.getSystemService(ConnectivityManager.class));
        return new PerSimStatsManager(context, SconeSwitchingProvider.createSequentialExecutor(),
                (ScheduledExecutorService) graph.dD.b(), deviceMonitor, aggregator, wifiUtils);
    }
}
