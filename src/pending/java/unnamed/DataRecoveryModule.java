package unnamed;

import android.telephony.TelephonyManager;

/** Detects data setup failures and starts the recovery actions configured for the fail cause. */
public final class DataRecoveryModule extends IssueModule {
  public final ReadOnlyMap recoveryActions;

  public DataRecoveryModule(ActionTracker actionTracker, CareMetricsLogger metrics, TelephonyManager telephony, MetricsDatabaseProvider dds) {
    super(actionTracker, metrics, telephony, dds);
    // Only fail cause 55 has actions: a single radio toggle with a 120000 ms (two-minute) delay.
    // Any other cause finds no entry, and no recovery starts.
    this.recoveryActions = ReadOnlyMap.of(55,
        ReadOnlyList.singleton(ActionInfo.builder().setActionName(RecoveryAction.RADIO_TOGGLE)
            .setDelayTimer(120000L).setModuleSource(DataSource.DATA).build()));
  }

  @Override
  public final DataSource getSourceType() {
    return DataSource.DATA;
  }

  @Override
  public final void onActionCompleted(int subId, ActionInfo actionInfo) {
  }
}
