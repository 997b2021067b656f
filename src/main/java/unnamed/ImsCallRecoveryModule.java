/*
 * Defines the recovery actions for IMS call problems and keeps per-subscription state that
 * RecoveryEventListener reads and writes on call-end, registration and service-state events. The
 * constructor builds every list once: an IMS toggle for call end cause 403, a radio toggle
 * followed by a wait for PLMN blocking, an IMS toggle for repeated fallback to CS calls, and two
 * bugreport actions. When a queue of actions finishes, onActionCompleted checks the action's issue
 * source. The PLMN blocking source gets a bugreport and is reported unresolved. Any other source
 * is reported resolved.
 */
package unnamed;

import android.os.Looper;
import android.telephony.TelephonyManager;

import java.util.concurrent.ConcurrentHashMap;

import java.util.HashMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class ImsCallRecoveryModule extends IssueModule {
    public static final PixelLogger LOG = PixelLogger.getInstance();
    public static final int NONE = 0;
    public final Looper looper;
    /**
     * Per subscription, how many repeated-fallback recoveries have started; the listener refuses
     * new ones once this reaches 2.
     */
    public final HashMap fallbackCounts;
    /**
     * Per subscription, the call times of fallback-to-CS calls, despite the name; the listener
     * empties it after a trigger and on every IMS-failure call end.
     */
    final HashMap fallbackCallIds;
    /**
     * Per-subscription PLMN blocking status, created lazily by the listener with computeIfAbsent,
     * so it can be absent when onActionCompleted runs.
     */
    public final ConcurrentHashMap recoveryStates;

    /**
     * Actions executed when a PLMN blocking issue is detected.
     */
    public final ImmutableList plmnBlockingAction;
    final ImmutableList repeatedFallbackActions;
    final ImmutableMap actionMap;
    final ActionInfo bugreportAction;
    final ActionInfo repeatedFallbackAction;

    public ImsCallRecoveryModule(Looper looper, ActionTracker actionTracker,
                                 CareMetricsLogger carrierRecoveryMetrics,
                                 TelephonyManager telephonyManager,
                                 MetricsDatabaseProvider metricsDatabaseProvider) {
        super(actionTracker, carrierRecoveryMetrics, telephonyManager, metricsDatabaseProvider);
        ActionInfo terminalAction =
                ActionInfo.builder()
                        .setActionName(RecoveryAction.IMS_TOGGLE)
                        .setDelayTimer(120000L)
                        .setModuleSource(DataSource.CALL)
                        .build();
        // Keyed by boxed call end cause; the listener looks up callInfo.callEndCause, so only
        // cause 403 starts a recovery and every other cause is logged as unsupported.
        actionMap =
                ImmutableMap.of(
                        Integer.valueOf(403),
                        ImmutableList.of(terminalAction));

        // Queued first, with a zero delay value and the PLMN blocking issue source, which is what
        // onActionCompleted matches on.
        ActionInfo plmnBlockingActionRadioToggle = ActionInfo.builder()
                .setActionName(RecoveryAction.RADIO_TOGGLE)
                .setDelayTimer(0L)
                .setModuleSource(DataSource.CALL)
                .setIgnoreActionTransforms(true)
                .setIgnoreScreenOffPrerequisite(true)
                .setIssueSource(IssueType.IMS_FAILURE_PLMN_BLOCKED.code)
                .build();
        ActionInfo recoveryWaitAction = ActionInfo.builder()
                .setActionName(RecoveryAction.RECOVERY_WAIT)
                .setDelayTimer(120000L)
                .setModuleSource(DataSource.CALL)
                .setIgnoreScreenOffPrerequisite(true)
                .setIssueSource(IssueType.IMS_FAILURE_PLMN_BLOCKED.code)
                .build();
        // The radio toggle is queued before the wait.
        plmnBlockingAction = ImmutableList.of(plmnBlockingActionRadioToggle, recoveryWaitAction);

        // Shared by onActionCompleted and by the listener when IMS re-registers after PLMN
        // blocking actions have run.
        bugreportAction = ActionInfo.builder()
                .setActionName(RecoveryAction.TRIGGER_BUGREPORT)
                .setDelayTimer(1000L)
                .setModuleSource(DataSource.CALL)
                .setIssueSource(IssueType.IMS_FAILURE_PLMN_BLOCKED.code)
                .build();

        repeatedFallbackActions = ImmutableList.of(
                ActionInfo.builder()
                        .setActionName(RecoveryAction.IMS_TOGGLE)
                        .setDelayTimer(120000L)
                        .setModuleSource(DataSource.CALL)
                        .setIssueSource(IssueType.REPEATED_FALLBACK_TO_CS_CALL.code)
                        .build());
        // Requested by the listener right after repeatedFallbackActions is started.
        repeatedFallbackAction = ActionInfo.builder()
                .setActionName(RecoveryAction.TRIGGER_BUGREPORT)
                .setDelayTimer(5000L)
                .setModuleSource(DataSource.CALL)
                .setIssueSource(IssueType.REPEATED_FALLBACK_TO_CS_CALL.code)
                .build();
        fallbackCallIds = new HashMap<>();
        fallbackCounts = new HashMap<>();
        recoveryStates = new ConcurrentHashMap<>();
        this.looper = looper;
    }

    /**
     * type of module
     */
    @Override
    public final DataSource getSourceType() {
        return DataSource.CALL;
    }

    @Override
    public final void onActionCompleted(int subId, ActionInfo recoveryAction) {
        int issueSource = recoveryAction.issueSource;
        LOG.info(getLogTag(subId),
                "All actions for issueSource=" + issueSource + " completed");
        if (issueSource == IssueType.IMS_FAILURE_PLMN_BLOCKED.code) {
            LOG.info(getLogTag(subId), "Requesting bugreport: " + IssueType.fromCode(issueSource));
            notifyBugreportListener(IssueType.IMS_FAILURE_PLMN_BLOCKED);
            triggerBugreportIfNeeded(subId, bugreportAction);
            // Null when no listener event has created a status for this subscription yet.
            RecoveryStatus plmnBlockingStatus = (RecoveryStatus) recoveryStates.get(subId);
            if (plmnBlockingStatus != null) {
                plmnBlockingStatus.isRecoveryInProgress = false;
            }
            // The PLMN path ends unresolved here; success for it is reported only from
            // onImsRegistered.
            onIssueUnresolved(subId);
        } else {
            onIssueResolved(subId);
        }
    }
}
