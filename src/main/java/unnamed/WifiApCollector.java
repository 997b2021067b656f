/*
 * Tracks a boolean connection condition in stats and reports it into a metrics builder. Two
 * sources share stats: networkCallback, fed by ConnectivityManager for a single transport type,
 * and availabilityListener, fed by WifiNetworkUtils; FeatureFlags6 decides which of the two
 * actually updates it. fillMetrics drains stats into two builder fields, and reset flushes it.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

public final class WifiApCollector implements MetricsPlugin {
  public static final Logger6 logger = Logger6.m("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorWifiPlugin");
  final ConnectivityManager connectivityManager;
  public final ListeningExecutorService executor;
  final WifiApNetworkCallback networkCallback;
  private final WifiNetworkUtils wifiNetworkUtils;
  /**
   * Shared with networkCallback, which the constructor builds from this same instance.
   */
  public final AtomicBooleanConditionStats stats = new AtomicBooleanConditionStats((byte[]) null);
  /**
   * Created with this during field initialization. It reads collector.executor only when an event
   * fires, which can happen only after register adds it, so the constructor has already assigned
   * executor by then.
   */
  private final WifiAvailabilityListener availabilityListener = new WifiStateListener(this);

  public WifiApCollector(Context context, WifiNetworkUtils wifiNetworkUtils, ListeningExecutorService executor) {
    this.connectivityManager = (ConnectivityManager) context.getSystemService(ConnectivityManager.class);
    this.wifiNetworkUtils = wifiNetworkUtils;
    this.executor = executor;
    this.networkCallback = new WifiApNetworkCallback(executor, this.stats);
  }

  @Override // unnamed.MetricsPlugin
  public final void register() {
    this.wifiNetworkUtils.addListener(this.availabilityListener);
    NetworkRequest build = new NetworkRequest.Builder().addTransportType(1).build();
    ConnectivityManager connectivityManager = this.connectivityManager;
    try {
      // A failed registration is logged without undoing addListener, so availability events still
      // arrive.
      connectivityManager.registerNetworkCallback(build, this.networkCallback);
    } catch (RuntimeException e) {
      ErrorLogger.logWithCause(logger.b(), "Failed to register network callback", "com/google/android/apps/scone/perfstats/RelayMetricsApCollectorWifiPlugin", "register", 'e', "RelayMetricsApCollectorWifiPlugin.java", e);
    }
  }

  @Override // unnamed.MetricsPlugin
  public final void reset() {
    this.stats.flush();
  }

  @Override // unnamed.MetricsPlugin
  public final void unregister() {
    this.wifiNetworkUtils.removeListener(this.availabilityListener);
    ConnectivityManager connectivityManager = this.connectivityManager;
    try {
      connectivityManager.unregisterNetworkCallback(this.networkCallback);
    } catch (RuntimeException e) {
      ErrorLogger.logWithCause(logger.b(), "Failed to unregister network callback", "com/google/android/apps/scone/perfstats/RelayMetricsApCollectorWifiPlugin", "unregister", 'o', "RelayMetricsApCollectorWifiPlugin.java", e);
    }
  }

  @Override // unnamed.MetricsPlugin
  public final void fillMetrics(MessageBuilder messageBuilder) {
    // Throws NullPointerException for a null builder before drain touches stats.
    messageBuilder.getClass();
    // stats hands its accumulated readings to two setters on this builder.
    this.stats.drain(new MetricFieldSetter2(messageBuilder, 4), new MetricFieldSetter2(messageBuilder, 5));
  }
}
