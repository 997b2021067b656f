/*
 * Applies a data enabled or disabled event to the per-SIM stats of one subscription on the
 * plugin's executor. With useDataStatsV3 on, only a real change of the enabled flag is handled. A
 * disable maps the raw reason to a metric code kept in defaultState and clears
 * dataStallRecoveryPending, while an enable sets it. The current state is then updated at the
 * event timestamp. With the flag off, the enabled value is read from the event object instead, and
 * a change only refreshes the legacy PDN expectation.
 */
package unnamed;

/** Runnable that processes the data enabled changed event and updates the per-SIM data stats. */
public final class DataEnabledChangeTask implements Runnable {

  public final RelayMetricsApCollectorDataPlugin plugin;
  public final int subId;
  public final boolean enabled;
  public final int reason;
  public final long timestamp;
  /**
   * Read only by the legacy branch; the V3 branch uses enabled and reason instead.
   */
  public final DataEnabledChangedEvent dataState;

  public DataEnabledChangeTask(
      RelayMetricsApCollectorDataPlugin plugin,
      int subId,
      boolean enabled,
      int reason,
      long timestamp,
      DataEnabledChangedEvent dataState) {
    this.plugin = plugin;
    this.subId = subId;
    this.enabled = enabled;
    this.reason = reason;
    this.timestamp = timestamp;
    this.dataState = dataState;
  }

  @Override
  public void run() {
    RelayMetricsApCollectorDataPlugin plugin = this.plugin;
    int subId = this.subId;
    if (FeatureFlags6.useDataStatsV3()) {
      PerSimDataStats stats = plugin.getStats(subId);
      // The flag is read again here; if it has turned off since the outer check, the V3 branch
      // does nothing.
      if (FeatureFlags6.useDataStatsV3()) {
        // Repeated events with an unchanged value return early, so the state update and logging
        // run once per transition.
        if (stats.isDataEnabled == this.enabled) {
          return;
        }
        boolean enabled = this.enabled;
        long state = this.timestamp;
        stats.isDataEnabled = enabled;
        if (!enabled) {
          // Maps the reported reason to the metric code whose name is logged below.
          final int dataReason;
          // Example: raw reason 3 maps to 3, named DATA_ENABLED_REASON_THERMAL below, and raw
          // reason 0 maps to 2 (USER). Any value outside 0 to 4 maps to 1 (UNKNOWN), so dataReason
          // always lies between 1 and 6.
          switch (this.reason) {
            case 0:
              dataReason = 2;
              break;
            case 1:
              dataReason = 4;
              break;
            case 2:
              dataReason = 5;
              break;
            case 3:
              dataReason = 3;
              break;
            case 4:
              dataReason = 6;
              break;
            default:
              dataReason = 1;
              break;
          }
          stats.defaultState = dataReason;
          stats.dataStallRecoveryPending = false;
          String reasonName;
          switch (stats.defaultState) {
            case 1:
              reasonName = "DATA_ENABLED_REASON_UNKNOWN";
              break;
            case 2:
              reasonName = "DATA_ENABLED_REASON_USER";
              break;
            case 3:
              reasonName = "DATA_ENABLED_REASON_THERMAL";
              break;
            case 4:
              reasonName = "DATA_ENABLED_REASON_POLICY";
              break;
            case 5:
              reasonName = "DATA_ENABLED_REASON_CARRIER";
              break;
            case 6:
              reasonName = "DATA_ENABLED_REASON_OVERRIDE";
              break;
            default:
              reasonName = "null";
              break;
          }
          // 0 stands for an unset reason.
          if (stats.defaultState == 0) {
            throw new NullPointerException();
          }
          RelayMetricsApCollectorDataPlugin.logger.f().j("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorDataPlugin$PerSimDataStats",
                  "onDataEnabledChanged",
                  1997,
                  "RelayMetricsApCollectorDataPlugin.java")
              .z(
                  "onDataEnabledChanged  SubId %d: Data disabled, reason=%s",
                  stats.subId, reasonName);
        } else {
          RelayMetricsApCollectorDataPlugin.logger.f().j("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorDataPlugin$PerSimDataStats",
                  "onDataEnabledChanged",
                  2001,
                  "RelayMetricsApCollectorDataPlugin.java")
              .t("onDataEnabledChanged  SubId %d: Data enabled", stats.subId);
          stats.dataStallRecoveryPending = true;
        }
        // Runs for both enable and disable, after isDataEnabled and the reason fields are set, so
        // the update sees the new values.
        stats.updateCurrentState(state);
        return;
      }
    } else {
      DataEnabledChangedEvent dataState = this.dataState;
      PerSimDataStats stats = plugin.getStats(subId);
      if (!FeatureFlags6.useDataStatsV3()) {
        boolean enabled = dataState.dataEnabled;
        // Unlike the V3 branch, no timestamp is passed; a change only sets the flag and recomputes
        // the legacy PDN expectation.
        if (stats.isDataEnabled != enabled) {
          stats.isDataEnabled = enabled;
          stats.updatePdnExpectedLegacy();
        }
      }
    }
  }

}
