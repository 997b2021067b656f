/*
 * Applies one data stall report, carried as Bundle extras, to the per-SIM stats of a subscription,
 * and drops reports that lack CarrierId or PhoneId. A report that is not recovered starts a
 * recovery episode or, during one, counts a new attempt whenever the action differs from the last
 * one. A recovered report during an episode counts a success, records the last recovery action and
 * ends the episode. The V3 path also measures the episode's duration from its start timestamp,
 * logs each step and refreshes the current state; the legacy path only keeps the counters.
 */
package unnamed;

import android.os.Bundle;

/** Runnable that processes a data stall issue and updates the per-SIM data stats. */
public final class DataStallIssueTask implements Runnable {

  public final RelayMetricsApCollectorDataPlugin plugin;
  public final int subId;
  public final Bundle extras;
  /**
   * Time of the report, used in V3 as the episode start and as the end point of the recovery
   * duration.
   */
  public final long timestamp;

  public DataStallIssueTask(
      RelayMetricsApCollectorDataPlugin plugin, int subId, Bundle extras, long timestamp) {
    this.plugin = plugin;
    this.subId = subId;
    this.extras = extras;
    this.timestamp = timestamp;
  }

  @Override
  public void run() {
    RelayMetricsApCollectorDataPlugin plugin = this.plugin;
    int subId = this.subId;
    Bundle extras = this.extras;
    if (FeatureFlags6.useDataStatsV3()) {
      // Uses getOrCreateStats where the data enabled and service state tasks use getStats.
      PerSimDataStats stats = plugin.getOrCreateStats(subId);
      if (FeatureFlags6.useDataStatsV3()) {
        // Bundle.getInt returns -1 here for a missing or non-int key, so an absent CarrierId or
        // PhoneId stops processing. The remaining keys default to 0, so a missing IsRecovered
        // reads as not recovered.
        int carrierId = extras.getInt("CarrierId", -1);
        int phoneId = extras.getInt("PhoneId", -1);
        if (carrierId == -1 || phoneId == -1) {
          RelayMetricsApCollectorDataPlugin.logger.b().j("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorDataPlugin$PerSimDataStats",
                  "onDataStallIssueDetected",
                  2464,
                  "RelayMetricsApCollectorDataPlugin.java")
              .s("PhoneId or CarrierId is undefined. Skip data stall processing");
          return;
        }
        long timestamp = this.timestamp;
        // Only the exact value 1 counts as recovered; 0, 2 or any other value is treated as a new
        // or continuing stall.
        boolean isRecovered = extras.getInt("IsRecovered", 0) == 1;
        int action = extras.getInt("Action", 0);
        int reason = extras.getInt("Reason", 0);
        RelayMetricsApCollectorDataPlugin.logger.f().j("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorDataPlugin$PerSimDataStats",
                "onDataStallIssueDetected",
                2471,
                "RelayMetricsApCollectorDataPlugin.java")
            .M(
                "SubId %d: Data Stall Issue Detected: isRecovered=%b, action=%d, reason=%d",
                stats.subId, isRecovered, action, reason);
        if (isRecovered) {
          if (FeatureFlags6.useDataStatsV3()) {
            // A recovered report outside an episode changes no counter, but updateCurrentState
            // still runs at the end.
            if (stats.dataStallRecoveryInProgress) {
              stats.dataStallRecoverySuccesses++;
              // Reason 3 forces code 7, named RECOVERY_ACTION_USER_TRIGGERED below, whatever the
              // action. For example, reason 3 with action 2 yields 7, while reason 0 with action 2
              // yields toMetricCode(2).
              stats.lastRecoveryAction =
                  reason == 3
                      ? 7
                      : PerSimDataStats.toMetricCode(action);
              String recoveryActionName;
              switch (stats.lastRecoveryAction) {
                case 1:
                  recoveryActionName = "RECOVERY_ACTION_UNSPECIFIED";
                  break;
                case 2:
                  recoveryActionName = "RECOVERY_ACTION_GET_DATA_CALL_LIST";
                  break;
                case 3:
                  recoveryActionName = "RECOVERY_ACTION_CLEANUP";
                  break;
                case 4:
                  recoveryActionName = "RECOVERY_ACTION_REREGISTER";
                  break;
                case 5:
                  recoveryActionName = "RECOVERY_ACTION_RADIO_RESTART";
                  break;
                case 6:
                  recoveryActionName = "RECOVERY_ACTION_RESET_MODEM";
                  break;
                case 7:
                  recoveryActionName = "RECOVERY_ACTION_USER_TRIGGERED";
                  break;
                default:
                  recoveryActionName = "null";
                  break;
              }
              // 0 stands for an unset recovery action.
              if (stats.lastRecoveryAction == 0) {
                throw new NullPointerException();
              }
              RelayMetricsApCollectorDataPlugin.logger.f().j("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorDataPlugin$PerSimDataStats",
                      "handleDataStallRecoveryActionRecovered",
                      2532,
                      "RelayMetricsApCollectorDataPlugin.java")
                  .L(
                      "SubId %d: Data stall recovery successful (IsRecovered=true). Action=%s,"
                          + " SuccessCount=%d",
                      stats.subId,
                      recoveryActionName,
                      stats.dataStallRecoverySuccesses);
              // A start time of 0 means none was recorded, and then no duration is added; the
              // legacy branch in this task never sets it.
              if (stats.dataStallRecoveryTimeMillis != 0) {
                // Example: an episode started at 10000 ms and recovered at 12500 ms gives 2500 ms.
                // That value is stored as the last duration and added to the running total in
                // lastEventMillis.
                long recoveryDuration = timestamp - stats.dataStallRecoveryTimeMillis;
                // A zero or negative duration is not recorded, but the start time is still cleared
                // below.
                if (recoveryDuration > 0) {
                  stats.lastStateDurationMillis = recoveryDuration;
                  stats.lastEventMillis += recoveryDuration;
                  RelayMetricsApCollectorDataPlugin.logger.f().j("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorDataPlugin$PerSimDataStats",
                          "handleDataStallRecoveryActionRecovered",
                          2544,
                          "RelayMetricsApCollectorDataPlugin.java")
                      .L(
                          "SubId %d: True Recovery Duration: %d ms, Total: %d ms",
                          stats.subId,
                          stats.lastStateDurationMillis,
                          stats.lastEventMillis);
                }
                // Clearing the start time keeps a later recovered report from adding the same span
                // again.
                stats.dataStallRecoveryTimeMillis = 0;
              }
              stats.dataStallRecoveryInProgress = false;
            } else {
              RelayMetricsApCollectorDataPlugin.logger.f().j("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorDataPlugin$PerSimDataStats",
                      "handleDataStallRecoveryActionRecovered",
                      2552,
                      "RelayMetricsApCollectorDataPlugin.java")
                  .t(
                      "SubId %d: Received IsRecovered=true, but not inDataStallRecoveryMode."
                          + " Ignoring for count.",
                      stats.subId);
            }
          }
        } else if (FeatureFlags6.useDataStatsV3()) {
          if (stats.dataStallRecoveryInProgress) {
            // lastSimState holds the last recovery action here, and a repeat of the same action is
            // not counted. For example, actions 1, 1, 2 in one episode raise the attempt count by
            // 2: once at the start and once when 2 arrives.
            if (stats.lastSimState != action) {
              stats.lastSimState = action;
              stats.dataStallRecoveryAttempts++;
              RelayMetricsApCollectorDataPlugin.logger.f().j("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorDataPlugin$PerSimDataStats",
                      "handleDataStallRecoveryAction",
                      2589,
                      "RelayMetricsApCollectorDataPlugin.java")
                  .L(
                      "SubId %d: New Recovery Attempt: action=%d, AttemptCount=%d",
                      stats.subId, action, stats.dataStallRecoveryAttempts);
            }
          } else {
            stats.dataStallRecoveryInProgress = true;
            stats.lastSimState = action;
            stats.dataStallRecoveryAttempts++;
            // The episode start time is recorded only on this V3 branch; the legacy branch leaves
            // it untouched.
            stats.dataStallRecoveryTimeMillis = timestamp;
            RelayMetricsApCollectorDataPlugin.logger.f().j("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorDataPlugin$PerSimDataStats",
                    "handleDataStallRecoveryAction",
                    2600,
                    "RelayMetricsApCollectorDataPlugin.java")
                .L(
                    "SubId %d: Starting Data Stall Recovery Mode: action=%d, AttemptCount=%d",
                    stats.subId, action, stats.dataStallRecoveryAttempts);
          }
        }
        // Runs after every V3 report that passed the id check, including recovered reports that
        // changed no counter.
        stats.updateCurrentState(timestamp);
        return;
      }
    } else {
      PerSimDataStats stats = plugin.getOrCreateStats(subId);
      if (!FeatureFlags6.useDataStatsV3()) {
        int carrierId = extras.getInt("CarrierId", -1);
        int phoneId = extras.getInt("PhoneId", -1);
        if (carrierId == -1 || phoneId == -1) {
          RelayMetricsApCollectorDataPlugin.logger.b().j("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorDataPlugin$PerSimDataStats",
                  "onDataStallIssueDetected",
                  2492,
                  "RelayMetricsApCollectorDataPlugin.java")
              .s("Data: PhoneId or CarrierId is undefined. Skip data stall processing");
          return;
        }
        int isRecovered = extras.getInt("IsRecovered", 0);
        int action = extras.getInt("Action", 0);
        int reason = extras.getInt("Reason", 0);
        if (isRecovered == 1) {
          if (!FeatureFlags6.useDataStatsV3()) {
            if (stats.dataStallRecoveryInProgress) {
              // Same counting as V3 but with no duration and no state refresh. Here the episode is
              // closed before the success is counted, and a zero action code does not stop
              // processing.
              stats.lastRecoveryAction =
                  reason == 3
                      ? 7
                      : PerSimDataStats.toMetricCode(action);
              stats.dataStallRecoveryInProgress = false;
              stats.dataStallRecoverySuccesses++;
            } else {
              RelayMetricsApCollectorDataPlugin.logger.b().j("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorDataPlugin$PerSimDataStats",
                      "handleDataStallRecoveryActionRecovered",
                      2566,
                      "RelayMetricsApCollectorDataPlugin.java")
                  .s("Data: Recovery reported, but no active data stall");
            }
          }
        } else if (!FeatureFlags6.useDataStatsV3()) {
          // Attempt counting matches the V3 branch: a new episode counts one attempt, and each
          // change of action during it counts another.
          if (stats.dataStallRecoveryInProgress) {
            if (stats.lastSimState != action) {
              stats.lastSimState = action;
              stats.dataStallRecoveryAttempts++;
            }
          } else {
            stats.dataStallRecoveryInProgress = true;
            stats.lastSimState = action;
            stats.dataStallRecoveryAttempts++;
          }
        }
      }
    }
  }

}
