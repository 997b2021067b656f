package unnamed;

import android.telephony.TelephonyManager;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/** Detects data setup failures and starts the recovery actions configured for the fail cause. */
public final class DataRecoveryModule extends IssueModule {
  /**
   * Maps fail cause 55 to a single radio-toggle action with a delay timer of 120000; no other
   * cause has an entry.
   */
  public final ImmutableMap recoveryActions;

  public DataRecoveryModule(ActionTracker actionTracker, CareMetricsLogger metrics, TelephonyManager telephony, MetricsDatabaseProvider dds) {
    super(actionTracker, metrics, telephony, dds);
    // Built once in the constructor as an immutable map, so the mapping stays fixed for the
    // module's lifetime.
    this.recoveryActions = ImmutableMap.of(55,
        ImmutableList.of(ActionInfo.builder().setActionName(RecoveryAction.RADIO_TOGGLE)
            .setDelayTimer(120000L).setModuleSource(DataSource.DATA).build()));
  }

  @Override
  public final DataSource getSourceType() {
    // Matches the module source set on the configured action.
    return DataSource.DATA;
  }

  @Override
  public final void onActionCompleted(int subId, ActionInfo actionInfo) {
  }
}
