/*
 * Runs on the plugin's executor to apply either a service state change or a data roaming setting
 * change, chosen by kind, to one subscription's per-SIM stats. The payload's type follows the
 * kind: a ServiceState for service state changes and a DataRoamingSettings otherwise. A mismatched
 * payload therefore fails with ClassCastException. V3 mode passes the event timestamp along;
 * legacy mode ignores it.
 */
package unnamed;

import android.telephony.ServiceState;

/** Runnable that processes the service state or roaming update with given arguments. */
public final class ServiceOrRoamingTask implements Runnable {
  /** 0 handles a data roaming setting change, any other value a service state change. */
  private final int kind;

  public final RelayMetricsApCollectorDataPlugin plugin;
  public final int subId;
  public final Object payload;
  public final long timestamp;

  public ServiceOrRoamingTask(
      RelayMetricsApCollectorDataPlugin plugin,
      int subId,
      Object payload,
      long timestamp,
      int kind) {
    this.kind = kind;
    this.plugin = plugin;
    this.subId = subId;
    this.payload = payload;
    this.timestamp = timestamp;
  }

  @Override
  public void run() {
    if (kind != 0) {
      Object payload = this.payload;
      int subId = this.subId;
      RelayMetricsApCollectorDataPlugin plugin = this.plugin;
      // Both modes cast the same payload, and only V3 hands the timestamp over, to
      // parseServiceState.
      if (FeatureFlags6.useDataStatsV3()) {
        ServiceState serviceState = (ServiceState) payload;
        long timestamp = this.timestamp;
        PerSimDataStats stats = plugin.getStats(subId);
        stats.parseServiceState(serviceState, timestamp);
      } else {
        ServiceState serviceState = (ServiceState) payload;
        PerSimDataStats stats = plugin.getStats(subId);
        stats.onServiceStateChangedLegacy(serviceState);
      }
      return;
    }
    RelayMetricsApCollectorDataPlugin plugin = this.plugin;
    int subId = this.subId;
    Object payload = this.payload;
    if (FeatureFlags6.useDataStatsV3()) {
      PerSimDataStats stats = plugin.getStats(subId);
      DataRoamingSettings dataRoamingState = (DataRoamingSettings) payload;
      boolean dataRoamingSettingsOn = dataRoamingState.dataRoamingSettingsOn;
      if (FeatureFlags6.useDataStatsV3()) {
        // An unchanged roaming setting returns early, so neither logging nor a state update
        // happens.
        if (stats.isDataRoamingEnabled == dataRoamingSettingsOn) {
          return;
        }
        long timestamp = this.timestamp;
        stats.isDataRoamingEnabled = dataRoamingSettingsOn;
        RelayMetricsApCollectorDataPlugin.logger.f().j("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorDataPlugin$PerSimDataStats",
                "onDataRoamingSettingChanged",
                2027,
                "RelayMetricsApCollectorDataPlugin.java")
            .A(
                "SubId %d: Data roaming setting changed to %b",
                stats.subId, dataRoamingSettingsOn);
        // The new setting is stored first so that the update at the event time sees it.
        stats.updateCurrentState(timestamp);
        return;
      }
    } else {
      PerSimDataStats stats = plugin.getStats(subId);
      DataRoamingSettings dataRoamingState = (DataRoamingSettings) payload;
      boolean dataRoamingSettingOn = dataRoamingState.dataRoamingSettingsOn;
      // The legacy branch recomputes the PDN expectation only on a change and uses no timestamp.
      if (!FeatureFlags6.useDataStatsV3() && stats.isDataRoamingEnabled != dataRoamingSettingOn) {
        stats.isDataRoamingEnabled = dataRoamingSettingOn;
        stats.updatePdnExpectedLegacy();
      }
    }
  }

}
