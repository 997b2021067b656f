/*
 * Drives IMS recovery for each subscription on top of IssueModule. handleRecoveryRequest and
 * handleStuckRegistration check the SIM carrier against configured lists, pick a fixed list of
 * timed recovery actions and hand it to startRecovery2, which queues the actions one at a time
 * through the ActionTracker. When the last action of a list has been handled, the base class calls
 * onActionCompleted, which resets the flag for that issue type, optionally enqueues a bugreport
 * action and closes the issue as unresolved. Fields such as lastReasonInfo,
 * stuckRecoveryInProgress and bugreportRequested are single values shared by all subscriptions,
 * while registeredSubIds and recoveryAttempts are keyed by subscription id. abortIssue ends a
 * running recovery and resets part of that shared state.
 */
package unnamed;

import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.telephony.ims.ImsReasonInfo;

import j$.util.Map$_EL;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class ImsIssueModule extends IssueModule{
    /**
     * Bugreport action used for ordinal 2 and for unmatched issue types in onActionCompleted, and
     * the one handleRecoveryRequest enqueues directly when recovery is ignored for the carrier.
     */
    final ActionInfo bugreportAction;
    final ActionInfo stuckBugreportAction;
    final ActionInfo voiceLostBugreportAction;
    /**
     * Fallback list used when the stored reason's extra code has no entry in actionsByExtraCode;
     * picking it is what makes startRecovery2's last argument true.
     */
    final ImmutableList defaultRecoveryActions;
    /**
     * Run by handleStuckRegistration under the fixed label IMS_REGISTRATION_STUCK, escalating from
     * IMS toggle to radio toggle to modem restart before a final wait.
     */
    final ImmutableList stuckRecoveryActions;
    final ImmutableList voiceLostRecoveryActions;
    /**
     * Maps an ImsReasonInfo extra code to its own action list: 403 gets a single radio toggle, 401
     * a radio toggle followed by a modem restart.
     */
    private final ImmutableMap actionsByExtraCode;
    /**
     * Subscription id to whether IMS has registered on it before; an absent id counts as false,
     * which makes handleRecoveryRequest count attempts for it.
     */
    public final Map registeredSubIds;
    /**
     * Told about IMS_REGISTRATION_STUCK by handleStuckRegistration when the request came from an
     * IMS deregistration.
     */
    final BugReportGenerator triggerManager;
    /**
     * Subscription id to the number of recovery requests seen while it had never registered;
     * handleRecoveryRequest stops once the count passes 2, and nothing in this class resets it.
     */
    public final Map recoveryAttempts;

    /**
     * Reason of the first failure since the last reset; it is set only while null, so a later
     * request keeps the older reason, whose extra code picks the action list and is matched
     * against the blocklist. Cleared by onActionCompleted's ordinal-2 branch and by abortIssue.
     */
    public ImsReasonInfo lastReasonInfo;
    /**
     * Keeps handleStuckRegistration from starting a second stuck recovery; cleared by
     * onActionCompleted's ordinal-32 branch or by abortIssue.
     */
    public boolean stuckRecoveryInProgress;
    public boolean voiceLostRecoveryPending;
    /**
     * Whether onActionCompleted enqueues a bugreport once the current list finishes.
     */
    public boolean bugreportRequested;
    /**
     * SystemClock.elapsedRealtime() of the latest recovery start, or -1 when none is recorded.
     */
    public long recoveryStartTime;
    public long lastRecoveryTime;

    /**
     * Only stores dependencies and builds the fixed action lists; no recovery starts until one of
     * the handle methods is called.
     */
    public ImsIssueModule(ActionTracker scheduler, CareMetricsLogger metrics, BugReportGenerator triggerManager,
                          TelephonyManager telephony, MetricsDatabaseProvider subscriptionSource) {
        super(scheduler, metrics, telephony, subscriptionSource);
        this.registeredSubIds = new HashMap<>();
        this.recoveryAttempts = new HashMap<>();
        this.lastReasonInfo = null;
        this.stuckRecoveryInProgress = false;
        this.voiceLostRecoveryPending = false;
        this.bugreportRequested = false;
        this.recoveryStartTime = -1L;
        this.lastRecoveryTime = -1L;

        this.actionsByExtraCode = ImmutableMap.of(
                403, ImmutableList.of(
                        ActionInfo.builder().setActionName(RecoveryAction.RADIO_TOGGLE)
                                .setDelayTimer(120000L).setModuleSource(DataSource.IMS)
                                .setIssueSource(IssueType.NO_IMS_REGISTRATION.code).build()
                ),
                401, ImmutableList.of(
                        ActionInfo.builder().setActionName(RecoveryAction.RADIO_TOGGLE)
                                .setDelayTimer(120000L).setModuleSource(DataSource.IMS)
                                .setIssueSource(IssueType.NO_IMS_REGISTRATION.code).build(),
                        ActionInfo.builder().setActionName(RecoveryAction.MODEM_RESTART)
                                .setDelayTimer(120000L).setModuleSource(DataSource.IMS)
                                .setIssueSource(IssueType.NO_IMS_REGISTRATION.code).build()
                )
        );

        // The radio toggle is followed by a wait, so handleNextAction2 enqueues the wait first,
        // and onActionCompleted closes the issue only after the wait has been handled.
        this.defaultRecoveryActions = ImmutableList.of(
                ActionInfo.builder().setActionName(RecoveryAction.RADIO_TOGGLE)
                        .setDelayTimer(120000L).setModuleSource(DataSource.IMS)
                        .setIssueSource(IssueType.NO_IMS_REGISTRATION.code).build(),
                ActionInfo.builder().setActionName(RecoveryAction.RECOVERY_WAIT)
                        .setDelayTimer(30000L).setModuleSource(DataSource.IMS)
                        .setIssueSource(IssueType.NO_IMS_REGISTRATION.code).build()
        );

        this.stuckRecoveryActions = ImmutableList.of(
                ActionInfo.builder().setActionName(RecoveryAction.IMS_TOGGLE)
                        .setDelayTimer(60000L).setModuleSource(DataSource.IMS)
                        .setIssueSource(IssueType.IMS_REGISTRATION_STUCK.code).build(),
                ActionInfo.builder().setActionName(RecoveryAction.RADIO_TOGGLE)
                        .setDelayTimer(60000L).setModuleSource(DataSource.IMS)
                        .setIssueSource(IssueType.IMS_REGISTRATION_STUCK.code).build(),
                ActionInfo.builder().setActionName(RecoveryAction.MODEM_RESTART)
                        .setDelayTimer(60000L).setModuleSource(DataSource.IMS)
                        .setIssueSource(IssueType.IMS_REGISTRATION_STUCK.code).build(),
                ActionInfo.builder().setActionName(RecoveryAction.RECOVERY_WAIT)
                        .setDelayTimer(120000L).setModuleSource(DataSource.IMS)
                        .setIssueSource(IssueType.IMS_REGISTRATION_STUCK.code).build()
        );

        this.voiceLostRecoveryActions = ImmutableList.of(
                ActionInfo.builder().setActionName(RecoveryAction.IMS_TOGGLE)
                        .setDelayTimer(120000L).setModuleSource(DataSource.IMS)
                        .setIssueSource(IssueType.IMS_VOICE_CAPABILITY_LOST.code).build(),
                ActionInfo.builder().setActionName(RecoveryAction.RECOVERY_WAIT)
                        .setDelayTimer(30000L).setModuleSource(DataSource.IMS)
                        .setIssueSource(IssueType.IMS_VOICE_CAPABILITY_LOST.code).build()
        );

        // All three bugreport actions share the same delay and differ only in the issue source
        // they are reported under.
        this.bugreportAction = ActionInfo.builder().setActionName(RecoveryAction.TRIGGER_BUGREPORT)
                .setDelayTimer(5000L).setModuleSource(DataSource.IMS)
                .setIssueSource(IssueType.NO_IMS_REGISTRATION.code).build();
        this.stuckBugreportAction = ActionInfo.builder().setActionName(RecoveryAction.TRIGGER_BUGREPORT)
                .setDelayTimer(5000L).setModuleSource(DataSource.IMS)
                .setIssueSource(IssueType.IMS_REGISTRATION_STUCK.code).build();
        this.voiceLostBugreportAction = ActionInfo.builder().setActionName(RecoveryAction.TRIGGER_BUGREPORT)
                .setDelayTimer(5000L).setModuleSource(DataSource.IMS)
                .setIssueSource(IssueType.IMS_VOICE_CAPABILITY_LOST.code).build();

        this.triggerManager = triggerManager;
    }

    /**
     * Called by handleNextAction2 with the last action of the list, before the queue index moves
     * past it; the issue type is read back from that action's issueSource.
     */
    @Override
    public final void onActionCompleted(int subId, ActionInfo actionInfo) {
        // Both branches reset the same state for the finished issue type; only this one also picks
        // and enqueues a matching bugreport action.
        if (bugreportRequested) {
            IssueType type = IssueType.fromCode(actionInfo.issueSource);
            ActionInfo bugreport;
            // Cases test the IssueType ordinal, so reordering the enum constants changes which
            // branch runs.
            switch (type.ordinal()) {
                case 2:
                    bugreport = bugreportAction;
                    lastReasonInfo = null;
                    break;
                case 32:
                    stuckRecoveryInProgress = false;
                    bugreport = stuckBugreportAction;
                    break;
                case 33:
                    voiceLostRecoveryPending = false;
                    bugreport = voiceLostBugreportAction;
                    break;
                default:
                    bugreport = bugreportAction;
                    break;
            }
            log.info(getLogTag(subId), "Requesting bugreport after all actions performed for issue: ".concat(String.valueOf(String.valueOf(type))));
            // Enqueued through the scheduler before onIssueUnresolved clears the queue;
            // bugreportRequested itself stays set.
            triggerBugreportIfNeeded(subId, bugreport);
        } else {
            switch (IssueType.fromCode(actionInfo.issueSource).ordinal()) {
                case 2:
                    lastReasonInfo = null;
                    break;
                case 32:
                    stuckRecoveryInProgress = false;
                    break;
                case 33:
                    voiceLostRecoveryPending = false;
                    break;
                default:
                    break;
            }
        }
        // Every finished list is reported as unresolved; when called from handleNextAction2 the
        // queue state is 2, so onIssueUnresolved sends metrics and clears the queue without
        // aborting a pending action.
        onIssueUnresolved(subId);
    }

    /**
     * Starts recovery for an IMS failure reason, or reports that a running one is still failing; a
     * requested bugreport is enqueued at once when the carrier is ignored, otherwise only after
     * the list finishes.
     */
    final void handleRecoveryRequest(int subId, ImsReasonInfo imsReasonInfo, boolean wantsBugreport) {
        String logTag = getLogTag(subId);
        log.info(logTag, "startRecovery() for ImsReasonInfo: ".concat(String.valueOf(String.valueOf(imsReasonInfo))));
        // Subscriptions that never registered get at most two attempts: the first call counts 1,
        // the second 2, and the third counts 3 and returns. The count is raised even when
        // imsReasonInfo is null.
        if (!((Boolean) Map$_EL.getOrDefault(registeredSubIds, subId, false)).booleanValue()) {
            int recoveryAttemptNumber = ((Integer) Map$_EL.getOrDefault(recoveryAttempts, subId, 0)).intValue() + 1;
            log.info(getLogTag(subId), SupportUtils.prefixInt(recoveryAttemptNumber, "IMS was not registered before, recovery attempt: "));
            recoveryAttempts.put(subId, recoveryAttemptNumber);
            if (recoveryAttemptNumber > 2) {
                log.info(getLogTag(subId), "IMS initial registration failure likely due to provisioning issue, ignoring");
                return;
            }
        }

        if (imsReasonInfo == null) {
            log.info(getLogTag(subId), "ImsReasonInfo is null, stopping.");
            return;
        }

        // A reason arriving while one is stored does not replace it; instead, if the running queue
        // has enqueued an action and its event's h maps to 2, the event is marked failed with the
        // new reason's text and checked in.
        if (lastReasonInfo == null) {
            lastReasonInfo = imsReasonInfo;
        } else {
            String newError = imsReasonInfo.toString();
            ActionQueue actionQueue = getIssueData(subId);
            if (actionQueue != null) {
                if (actionQueue.scheduled) {
                    MessageBuilder builder = actionQueue.builder;
                    int convertIndexToCodeReversedFive = SupportUtils.convertIndexToCodeReversedFive(((ServiceEvent) builder.instance).h);
                    if (convertIndexToCodeReversedFive != 0 && convertIndexToCodeReversedFive == 2) {
                        CareMetricsLogger metricsLogger = metrics;
                        TelephonyManager telephonyManager = telephony;
                        String actionError = actionQueue.label;
                        CareMetricsLogger.LOG.info(logTag, "sendStillFailingMetrics(): actionError=" + actionError + " newError=" + newError);
                        if (!builder.instance.isMutable()) {
                            builder.internalMutate();
                        }

                        ServiceEvent event = (ServiceEvent) builder.instance;
                        // Each field write also sets that field's bit in bitField0_: 64 for
                        // success, 128 for newError.
                        event.bitField0_ |= 64;
                        event.success = false;
                        if (!builder.instance.isMutable()) {
                            builder.internalMutate();
                        }

                        event = (ServiceEvent) builder.instance;
                        newError.getClass();
                        event.bitField0_ |= 128;
                        event.newError = newError;
                        metricsLogger.checkInMetrics2(actionQueue, logTag, telephonyManager);
                    }
                }
            }
        }
        // Stamped before the carrier checks, so a request that ends up ignored still updates
        // recoveryStartTime.
        recoveryStartTime = SystemClock.elapsedRealtime();
        // getSimCarrierId returns -1 when the carrier is unknown, which isCarrierBlocked treats as
        // blocked.
        int carrierId = telephony.createForSubscriptionId(subId).getSimCarrierId();
        // Leaving this block by the labeled break, or by failing the carrier check, leads to the
        // ignored path below; only the return inside skips it.
        recoveryBlocked:
        {
            if (!isCarrierBlocked(carrierId)) {
                // Blocklist entries pair carrier ids with IMS extra codes for which recovery is skipped.
                List<String> imsRecoveryBlocklist = CallConfigAccessor.INSTANCE.getConfig().imsRecoveryBlocklist().values;
                try {
                    // Each entry is split on '|' into carrier:extraCode pairs, e.g.
                    // "1234:403|5678:401" blocks code 403 for carrier 1234 and 401 for carrier
                    // 5678; a missing ':', a repeated carrier within one entry or a non-numeric
                    // side throws and lands in the catch.
                    for (String blocklistEntry : imsRecoveryBlocklist) {
                        for (Map.Entry<String, String> entry : com.google.common.base.Splitter.on('|').trimResults().withKeyValueSeparator(':').split(blocklistEntry).entrySet()) {
                            if (Integer.parseInt(entry.getKey()) == carrierId
                                    && Integer.parseInt(entry.getValue()) == lastReasonInfo.getExtraCode()) {
                                log.info(getLogTag(subId), "IMS recovery is blocked for carrier=" + carrierId + ", imsExtraCode=" + lastReasonInfo.getExtraCode());
                                break recoveryBlocked;
                            }
                        }
                    }
                } catch (RuntimeException e) {
                    String logTag3 = getLogTag(subId);
                    log.error(logTag3, "Failed to parse ims recovery blocklist", e);
                }

                log.info(getLogTag(subId), SupportUtils.prefixInt(carrierId, "Starting IMS failure recovery for carrier: "));
                // The list is chosen by the stored reason, not necessarily the one passed in; e.g.
                // extra code 401 yields radio toggle then modem restart, and any code other than
                // 401 or 403 yields the default list.
                ImmutableList recoveryActions = (ImmutableList) actionsByExtraCode.getOrDefault(lastReasonInfo.getExtraCode(), defaultRecoveryActions);
                // The extra code as text becomes the queue's label, which enqueueNextAction writes
                // into the event.
                String extraCodeString = Integer.toString(lastReasonInfo.getExtraCode());
                // The flag is set only when this list will run, so an ignored request or one
                // declined by a running queue leaves that queue's bugreport request alone.
                ActionQueue runningQueue = getIssueData(subId);
                // State 1 is also the only case in which startRecovery2 accepts a new list over an
                // existing queue.
                if (runningQueue == null || runningQueue.state == 1) {
                    bugreportRequested = wantsBugreport;
                }
                // The last argument is true only when the default list was picked;
                // enqueueNextAction stores it in the event's roaming field.
                startRecovery2(subId, recoveryActions, extraCodeString, SupportUtils.equalsNullable(recoveryActions, defaultRecoveryActions));
                return;
            }
        }
        // Reached for unknown or blocked carriers and for blocklisted extra codes; the bugreport
        // goes out at once because no list will finish to trigger it.
        log.info(getLogTag(subId), SupportUtils.prefixInt(carrierId, "IMS failure recovery ignored for carrier: "));
        if (wantsBugreport) {
            triggerBugreportIfNeeded(subId, bugreportAction);
        }
    }

    /**
     * Starts the stuck-registration list unless one is already marked running; the issue is
     * reported to triggerManager whenever the request came from an IMS deregistration, even if the
     * carrier is ignored.
     */
    final void handleStuckRegistration(int subId, boolean createdFromImsDeRegistration) {
        if (stuckRecoveryInProgress) {
            log.info(getLogTag(subId), "Ims registration stuck recovery already in progress");
            return;
        }
        int carrierId = telephony.createForSubscriptionId(subId).getSimCarrierId();
        if (isCarrierBlocked(carrierId)) {
            log.info(getLogTag(subId), SupportUtils.prefixInt(carrierId, "IMS registration stuck recovery ignored for carrier: "));
        } else {
            log.info(getLogTag(subId), SupportUtils.prefixInt(carrierId, "Starting IMS registration stuck recovery for carrier: "));
            // bugreportRequested follows the deregistration origin, so only those stuck recoveries
            // end with a bugreport.
            bugreportRequested = createdFromImsDeRegistration;
            stuckRecoveryInProgress = true;
            recoveryStartTime = SystemClock.elapsedRealtime();
            startRecovery2(subId, stuckRecoveryActions, "IMS_REGISTRATION_STUCK", false);
        }
        if (createdFromImsDeRegistration) {
            triggerManager.reportIssue(IssueType.IMS_REGISTRATION_STUCK);
        }
    }

    /**
     * With carrier overrides configured, the override ids act as a blocklist; otherwise the
     * settings ids act as an allowlist, so with no overrides carrier 42 is blocked unless 42
     * appears in the settings list.
     */
    private static final boolean isCarrierBlocked(int carrierId) {
        if (carrierId == -1) return true;
        if (CallConfigAccessor.INSTANCE.getConfig().hasCarrierOverrides()) {
            return CallConfigAccessor.INSTANCE.getConfig().carrierBlocklistOverrides().carrierIds.contains(carrierId);
        }
        return !CallConfigAccessor.getSettings().carrierIds.contains(carrierId);
    }

    /**
     * Reports the running queue as aborted with this reason, then resets the stored reason, stuck
     * flag and start time; voiceLostRecoveryPending and bugreportRequested keep their values.
     */
    public final void abortIssue(int reason, int subId) {
        onIssueAborted(reason, subId);
        lastReasonInfo = null;
        stuckRecoveryInProgress = false;
        recoveryStartTime = -1L;
    }

    @Override
    public final DataSource getSourceType() {
        return DataSource.IMS;
    }
}
