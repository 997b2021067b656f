/*
 * Defines the CALL-sourced recovery steps for IMS issues as fixed ActionInfo plans, and decides
 * what happens once all of an issue's actions have run. For IMS_FAILURE_PLMN_BLOCKED the plan is
 * an immediate radio toggle followed by a two-minute wait. Completing it requests a bugreport,
 * clears the sub's in-progress flag and reports the issue unresolved. Completing any other issue
 * source reports it resolved. Repeated fallback to CS calls has its own IMS toggle plan and its
 * own bugreport action.
 */
package unnamed;

import android.os.Looper;
import android.telephony.TelephonyManager;

import java.util.concurrent.ConcurrentHashMap;

import java.time.Duration;
import java.util.HashMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * This module is responsible for handling IMS recovery events.
 */
public final class ImsRecoveryHandler extends IssueModule {

    public static final int CONSTANT_ZERO = 0;
  /** Looper used by this module. */
  public final Looper looper;
  /** Recovery actions for IMS_FAILURE_PLMN_BLOCKED issues. */
  public final ImmutableList recoveryActions;

  /** Recovery actions for repeated fallback to CS calls. */
  final ImmutableList fallbackActions;

  /** Bugreport action for repeated fallback to CS calls. */
  final ActionInfo fallbackAction;
  final HashMap pendingActionsBySub;
  public final HashMap pendingActionsByPhone;

  /** Recovery state per sub id. */
  public final ConcurrentHashMap<Integer, RecoveryStatus> recoveryStates;
  /** IMS toggle actions keyed by code 403. */
  final ImmutableMap imsCapability;
  final ActionInfo triggerBugreportAction;

  public ImsRecoveryHandler(
      Looper looper,
      ActionTracker handler,
      CareMetricsLogger metricsLogger,
      TelephonyManager telephonyManager,
      MetricsDatabaseProvider subscriptionSource) {
    super(handler, metricsLogger, telephonyManager, subscriptionSource);

    ImmutableList voIceActions =
        ImmutableList.of(
            ActionInfo.builder()
                .setActionName(RecoveryAction.IMS_TOGGLE)
                .setDelayTimer(Duration.ofMinutes(2).toMillis())
                .setModuleSource(DataSource.CALL)
                .build());
      // Maps code 403 to a single IMS_TOGGLE that runs 120000 ms after it is queued; unlike the
      // other actions here, it sets no issue source.
      imsCapability =
              ImmutableMap.of(403,
                      voIceActions);
      // A 0 ms delay makes the trigger time equal the enqueue time; this action sets both
      // ignoreActionTransforms and ignoreScreenOffPrerequisite, whereas the wait step below sets
      // only the latter.
      ActionInfo radioToggleAction =
        ActionInfo.builder()
            .setActionName(RecoveryAction.RADIO_TOGGLE)
            .setDelayTimer(Duration.ofMillis(0).toMillis())
            .setModuleSource(DataSource.CALL)
            .setIgnoreActionTransforms(true)
            .setIgnoreScreenOffPrerequisite(true)
            .setIssueSource(IssueType.IMS_FAILURE_PLMN_BLOCKED.number)
            .build();
    ActionInfo recoveryWait =
        ActionInfo.builder()
            .setActionName(RecoveryAction.RECOVERY_WAIT)
            .setDelayTimer(Duration.ofMinutes(2).toMillis())
            .setModuleSource(DataSource.CALL)
            .setIgnoreScreenOffPrerequisite(true)
            .setIssueSource(IssueType.IMS_FAILURE_PLMN_BLOCKED.number)
            .build();

    // Order matters here: the radio toggle comes first, then the 120000 ms wait.
    recoveryActions =
        ImmutableList.of(radioToggleAction, recoveryWait);
    // Passed to triggerBugreportIfNeeded by onActionCompleted once the PLMN-blocked plan
    // completes; its delay is 1000 ms.
    triggerBugreportAction =
        ActionInfo.builder()
            .setActionName(RecoveryAction.TRIGGER_BUGREPORT)
            .setDelayTimer(Duration.ofMillis(1000).toMillis())
            .setModuleSource(DataSource.CALL)
            .setIssueSource(IssueType.IMS_FAILURE_PLMN_BLOCKED.number)
            .build();
    ImmutableList fallbackActionList =
        ImmutableList.of(
            ActionInfo.builder()
                .setActionName(RecoveryAction.IMS_TOGGLE)
                .setDelayTimer(Duration.ofMinutes(2).toMillis())
                .setModuleSource(DataSource.CALL)
                .setIssueSource(IssueType.REPEATED_FALLBACK_TO_CS_CALL.number)
                .build());

    fallbackActions = fallbackActionList;
    // Counterpart bugreport for the CS-fallback issue, with a 5000 ms delay instead of 1000 ms.
    fallbackAction =
        ActionInfo.builder()
            .setActionName(RecoveryAction.TRIGGER_BUGREPORT)
            .setDelayTimer(Duration.ofMillis(5000).toMillis())
            .setModuleSource(DataSource.CALL)
            .setIssueSource(IssueType.REPEATED_FALLBACK_TO_CS_CALL.number)
            .build();
    pendingActionsBySub = new HashMap<>();
    pendingActionsByPhone = new HashMap<>();
    recoveryStates = new ConcurrentHashMap<>();
    this.looper = looper;
  }

  @Override
  public final DataSource getSourceType() {
    return DataSource.CALL;
  }

  @Override
  public final void onActionCompleted(int subId, ActionInfo action) {
    // issueSource carries the IssueType number set on the completed action, so it selects which
    // issue's completion handling runs.
    int issueSource = action.issueSource;
    log.info(
        getLogTag(subId),
        "All actions for issueSource=" + issueSource + " completed");
    if (issueSource == IssueType.IMS_FAILURE_PLMN_BLOCKED.number) {
      log.info(
          getLogTag(subId),
          "Requesting bugreport: " + IssueType.fromNumber(issueSource));
      notifyBugreportListener(IssueType.IMS_FAILURE_PLMN_BLOCKED);
      // The listener is notified before the bugreport action is passed on, and the in-progress
      // flag is cleared before onIssueUnresolved runs.
      triggerBugreportIfNeeded(subId, triggerBugreportAction);
      RecoveryStatus state = recoveryStates.get(subId);
      // A sub with no recorded state is skipped rather than failing.
      if (state != null) {
        state.isRecoveryInProgress = false;
      }
      onIssueUnresolved(subId);
    } else {
      // Every other issue source, such as REPEATED_FALLBACK_TO_CS_CALL, is reported resolved.
      onIssueResolved(subId);
    }
  }

}
