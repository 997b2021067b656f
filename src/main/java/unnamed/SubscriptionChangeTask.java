/*
 * Any nonzero kind refreshes the SIM's timers, at the given timestamp in V3 and without it in
 * legacy mode, while kind 0 handles a data subscription change. For that change the state or PDN
 * expectation is updated first. Then, if this SIM is no longer the plugin's default data
 * subscription, its default network, stall recovery and PDN retry information is reset.
 */
package unnamed;

/**
 * Runnable that processes the subscription change with given arguments.
 */
public final class SubscriptionChangeTask implements Runnable {
	/** 0 handles a data subscription change, any other value a state timer update. */
	private final int kind;

	public final PerSimDataStats simStats;
	public final long timestamp;

	public SubscriptionChangeTask(PerSimDataStats simStats, long timestamp,
			int kind) {
		this.kind = kind;
		this.simStats = simStats;
		this.timestamp = timestamp;
	}

	@Override
	public void run() {
		int kind = this.kind;
		PerSimDataStats simStats = this.simStats;
		if (kind != 0) {
			if (FeatureFlags6.useDataStatsV3()) {
				long timestamp = this.timestamp;
				simStats.updateCurrentStateAt(timestamp);
				return;
			} else {
				simStats.updateLegacyTimers();
				return;
			}
		}

		if (FeatureFlags6.useDataStatsV3()) {
			long timestamp = this.timestamp;
			if (!FeatureFlags6.useDataStatsV3()) {
				return;
			}
			RelayMetricsApCollectorDataPlugin.logger.f()
					.j("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorDataPlugin$PerSimDataStats",
							"onDataSubscriptionChanged", 2050,
							"RelayMetricsApCollectorDataPlugin.java")
					.t("SubId %d: Data subscription changed event.",
							simStats.subId);
			simStats.updateCurrentState(timestamp);
			// The state update above runs before these resets, so it still sees the SIM's values
			// from before the change. The V3 branch also clears hasNetworkEverBeenValidated, which
			// the legacy branch keeps.
			if (simStats.collector.defaultDataSubId != simStats.subId) {
				simStats.onDefaultNetworkLost();
				simStats.resetDataStallRecoveryInfo();
				simStats.pdnRetryInProgress = false;
				simStats.hasNetworkEverBeenValidated = false;
				return;
			}
			return;
		} else {
			if (!FeatureFlags6.useDataStatsV3()) {
				simStats.updatePdnExpectedLegacy();
				if (simStats.collector.defaultDataSubId != simStats.subId) {
					simStats.onDefaultNetworkLost();
					simStats.resetDataStallRecoveryInfo();
					simStats.pdnRetryInProgress = false;
				}
			}
		}
	}

}
