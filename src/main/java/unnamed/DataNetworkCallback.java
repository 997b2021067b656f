/*
 * Receives ConnectivityManager network callbacks and hands work for the plugin's default data
 * subscription to the plugin's executor. Availability and loss both queue a TaskRunnable3 with
 * different kind values, and both are gated on trackDefaultDataNetwork. Capability changes are
 * kept only for cellular networks and queue a DispatchRunnable4, which in V3 mode receives that
 * subscription's PerSimDataStats and otherwise the plugin itself. Every path drops the event when
 * the default data subscription id is -1 or is not tracked.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/** Callback for connectivity manager. */
public final class DataNetworkCallback extends ConnectivityManager.NetworkCallback {
	public static final int defaultSubId;
	final RelayMetricsApCollectorDataPlugin plugin;

	public DataNetworkCallback(RelayMetricsApCollectorDataPlugin plugin) {
		super();
		this.plugin = plugin;
	}

	@Override
	public void onAvailable(Network network) {
		if (FeatureFlags6.useDataStatsV3()) {
			RelayMetricsApCollectorDataPlugin.logger.f()
					.j("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorDataPlugin$DsNetworkCallback",
							"onAvailable", 595,
							"RelayMetricsApCollectorDataPlugin.java")
					.v("Network %s available", network);
		}
		RelayMetricsApCollectorDataPlugin plugin = this.plugin;
		// The V3 log call above runs even when default data network tracking is off and the event
		// is then dropped.
		if (!FeatureFlags6.trackDefaultDataNetwork()) {
			return;
		}
		// The default data subscription is read at callback time, so the queued task is tied to
		// whichever subscription is default now.
		int subId = plugin.defaultDataSubId;
		if (subId == -1 || !plugin.isTrackedSubscription(subId)) {
			return;
		}
		// The same TaskRunnable3 type serves onLost, which passes 2 instead of 3.
		plugin.executor
				.execute(new TaskRunnable3(plugin, network, 3));
	}

	@Override
	public void onCapabilitiesChanged(Network network,
	                                  NetworkCapabilities capabilities) {
		// Null capabilities and networks without the cellular transport, such as Wi-Fi, return
		// before any logging.
		if (capabilities == null
				|| !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
			return;
		}
		// Only the validated capability is extracted, for logging; the full capabilities object is
		// still handed to the task.
		boolean hasValidation = capabilities.hasCapability(
				NetworkCapabilities.NET_CAPABILITY_VALIDATED);
		if (FeatureFlags6.useDataStatsV3()) {
			RelayMetricsApCollectorDataPlugin.logger.f()
					.j("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorDataPlugin$DsNetworkCallback",
							"onCapabilitiesChanged", 561,
							"RelayMetricsApCollectorDataPlugin.java")
					.H(
							"DsNetworkCallback: Network %s capabilities changed,"
									+ " hasValidation=%b.",
							network, hasValidation);
			RelayMetricsApCollectorDataPlugin plugin = this.plugin;
			int subId = plugin.defaultDataSubId;
			// Unlike the legacy branch, this branch does not require trackDefaultDataNetwork; it
			// only needs a tracked default data subscription. It also looks up the PerSimDataStats
			// now, on the callback thread.
			if (subId != -1 && plugin.isTrackedSubscription(subId)) {
				PerSimDataStats simStats = plugin.getStats(subId);
				plugin.executor.execute(
						new DispatchRunnable4(simStats, network,
								capabilities, 16));
			} else {
				RelayMetricsApCollectorDataPlugin.logger.f()
						.j("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorDataPlugin$DsNetworkCallback",
								"onCapabilitiesChanged", 579,
								"RelayMetricsApCollectorDataPlugin.java")
						.s(
								"DsNetworkCallback: Skipping V3 capability update, no"
										+ " valid default sub.");
			}
		} else {
			RelayMetricsApCollectorDataPlugin.logger.f()
					.j("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorDataPlugin$DsNetworkCallback",
							"onCapabilitiesChanged", 583,
							"RelayMetricsApCollectorDataPlugin.java")
					.H(
							"DsNetworkCallback: Network %s capabilities changed,"
									+ " hasValidation=%b",
							network, hasValidation);
			RelayMetricsApCollectorDataPlugin plugin = this.plugin;
			if (!FeatureFlags6.trackDefaultDataNetwork()) {
				return;
			}
			int subId = plugin.defaultDataSubId;
			if (subId == -1 || !plugin.isTrackedSubscription(subId)) {
				return;
			}
			// The legacy task receives the plugin rather than per-SIM stats, with kind 15 instead
			// of 16.
			plugin.executor.execute(new DispatchRunnable4(
					plugin, network, capabilities,
							15));

		}
	}

	@Override
	public void onLost(Network network) {
		if (FeatureFlags6.useDataStatsV3()) {
			RelayMetricsApCollectorDataPlugin.logger.f()
					.j("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorDataPlugin$DsNetworkCallback",
							"onLost", 604,
							"RelayMetricsApCollectorDataPlugin.java")
					.v("Network %s lost", network);
		}
		RelayMetricsApCollectorDataPlugin plugin = this.plugin;
		if (!FeatureFlags6.trackDefaultDataNetwork()) {
			return;
		}
		int subId = plugin.defaultDataSubId;
		if (subId == -1 || !plugin.isTrackedSubscription(subId)) {
			return;
		}
		plugin.executor
				.execute(new TaskRunnable3(plugin, network, 2));
	}

	static {
		defaultSubId = 0;
	}

}
