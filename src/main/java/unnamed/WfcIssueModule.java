/*
 * Recovers from Wi-Fi Calling registration failures. Each RecoveryLevel maps to a fixed list of
 * actions: NONE has none, WIFI_PLANE_RECOVERY has three and FULL_RECOVERY has six.
 * updateRecoveryAndBugreportActions swaps a subscription's queued actions for the list of a level
 * and restarts the queue. When the actions end, onActionCompleted either resets, or, for a
 * permanent failure, sets a long-delay alarm that calls back through WfcIssueAlarmConsumer.
 * failureState, recoveryType and longDelayDeadline are single fields shared by all subscriptions,
 * while the attempt counts and alarms are kept per subscription id.
 */
package unnamed;

import android.app.AlarmManager;
import android.telephony.TelephonyManager;
import android.util.SparseArray;
import android.util.SparseIntArray;

import java.time.Duration;
import java.time.Instant;
import java.util.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class WfcIssueModule extends IssueModule {
    /**
     * Starts as NONE and returns to NONE in resetState.
     */
    public RecoveryLevel recoveryType;
    public final ImmutableMap recoveryActionsByType;
    public final WfcAssistanceNotifier imsDelayHandler;
    /**
     * Only WFC_FAILURE_PERMANENT_FAILURE sends onActionCompleted down the long-delay path.
     */
    public WfcIssueType failureState;
    /**
     * Instant.MAX means there is no limit, because no time is after it.
     */
    public Instant longDelayDeadline;
    final ActionInfo bugreportAction;
    private final AlarmManager alarmManager;
    /**
     * Counts the long-delay alarms set for each subscription and serves as the index into the
     * configured delay list.
     */
    final SparseIntArray longDelayAttempts;
    /**
     * Keeps the pending alarm listener for each subscription so resetState can cancel it.
     */
    private final SparseArray longDelayAlarms;

    public WfcIssueModule(ActionTracker actionTracker, AlarmManager alarmManager, CareMetricsLogger careMetricsLogger, TelephonyManager telephonyManager, WfcAssistanceNotifier wfcMetrics, MetricsDatabaseProvider defaultSubscriptionSource) {
        super(actionTracker, careMetricsLogger, telephonyManager, defaultSubscriptionSource);
        RecoveryLevel recoveryLevel = RecoveryLevel.NONE;
        ImmutableList immutableList = CountedList.EMPTY;

        ActionInfoBuilder actionInfoBuilder = ActionInfo.builder();
        actionInfoBuilder.setActionName(RecoveryAction.IWLAN_RESTART);
        actionInfoBuilder.setDelayTimer(60000L);
        actionInfoBuilder.setModuleSource(DataSource.WFC);
        actionInfoBuilder.setIssueSource(IssueType.QNS_WFC_REGISTRATION_FAILURE.code);
        ActionInfo actionInfo = actionInfoBuilder.build();

        ActionInfoBuilder wifiToggleBuilder = ActionInfo.builder();
        wifiToggleBuilder.setActionName(RecoveryAction.WIFI_TOGGLE);
        wifiToggleBuilder.setDelayTimer(60000L);
        wifiToggleBuilder.setModuleSource(DataSource.WFC);
        wifiToggleBuilder.setIssueSource(IssueType.QNS_WFC_REGISTRATION_FAILURE.code);
        ActionInfo wifiToggleActionInfo = wifiToggleBuilder.build();

        ActionInfoBuilder recoveryWaitBuilder = ActionInfo.builder();
        recoveryWaitBuilder.setActionName(RecoveryAction.RECOVERY_WAIT);
        recoveryWaitBuilder.setDelayTimer(120000L);
        recoveryWaitBuilder.setModuleSource(DataSource.WFC);
        recoveryWaitBuilder.setIssueSource(IssueType.QNS_WFC_REGISTRATION_FAILURE.code);
        ActionInfo recoveryWaitAction = recoveryWaitBuilder.build();

        ActionInfoBuilder restartBuilder = ActionInfo.builder();
        restartBuilder.setActionName(RecoveryAction.IWLAN_RESTART);
        restartBuilder.setDelayTimer(60000L);
        restartBuilder.setModuleSource(DataSource.WFC);
        restartBuilder.setIssueSource(IssueType.QNS_WFC_REGISTRATION_FAILURE.code);
        ActionInfo restartAction = restartBuilder.build();

        ActionInfoBuilder toggleBuilder = ActionInfo.builder();
        toggleBuilder.setActionName(RecoveryAction.WIFI_TOGGLE);
        toggleBuilder.setDelayTimer(60000L);
        toggleBuilder.setModuleSource(DataSource.WFC);
        toggleBuilder.setIssueSource(IssueType.QNS_WFC_REGISTRATION_FAILURE.code);
        ActionInfo toggleAction = toggleBuilder.build();

        ActionInfoBuilder imsToggleBuilder = ActionInfo.builder();
        imsToggleBuilder.setActionName(RecoveryAction.IMS_TOGGLE);
        imsToggleBuilder.setDelayTimer(60000L);
        imsToggleBuilder.setModuleSource(DataSource.WFC);
        imsToggleBuilder.setIssueSource(IssueType.QNS_WFC_REGISTRATION_FAILURE.code);
        ActionInfo imsToggleAction = imsToggleBuilder.build();

        ActionInfoBuilder radioToggleBuilder = ActionInfo.builder();
        radioToggleBuilder.setActionName(RecoveryAction.RADIO_TOGGLE);
        radioToggleBuilder.setDelayTimer(60000L);
        radioToggleBuilder.setModuleSource(DataSource.WFC);
        radioToggleBuilder.setIssueSource(IssueType.QNS_WFC_REGISTRATION_FAILURE.code);
        ActionInfo radioToggleAction = radioToggleBuilder.build();

        ActionInfoBuilder modemRestartBuilder = ActionInfo.builder();
        modemRestartBuilder.setActionName(RecoveryAction.MODEM_RESTART);
        modemRestartBuilder.setDelayTimer(60000L);
        modemRestartBuilder.setModuleSource(DataSource.WFC);
        modemRestartBuilder.setIssueSource(IssueType.QNS_WFC_REGISTRATION_FAILURE.code);
        ActionInfo modemRestartAction = modemRestartBuilder.build();

        ActionInfoBuilder fullRecoveryWaitBuilder = ActionInfo.builder();
        fullRecoveryWaitBuilder.setActionName(RecoveryAction.RECOVERY_WAIT);
        fullRecoveryWaitBuilder.setDelayTimer(120000L);
        fullRecoveryWaitBuilder.setModuleSource(DataSource.WFC);
        fullRecoveryWaitBuilder.setIssueSource(IssueType.QNS_WFC_REGISTRATION_FAILURE.code);
        ActionInfo fullRecoveryWaitAction = fullRecoveryWaitBuilder.build();

        // Delays are in milliseconds: 60000 is one minute and 120000 is two minutes. Wi-Fi plane
        // recovery restarts IWLAN, toggles Wi-Fi and then waits. Full recovery adds IMS, radio and
        // modem steps before the same wait. The three keys are distinct, which ImmutableMap.of
        // requires.
        this.recoveryActionsByType = ImmutableMap.of(
                recoveryLevel, immutableList,
                RecoveryLevel.WIFI_PLANE_RECOVERY, ImmutableList.of(actionInfo, wifiToggleActionInfo, recoveryWaitAction),
                RecoveryLevel.FULL_RECOVERY, ImmutableList.of(restartAction, toggleAction, imsToggleAction, radioToggleAction, modemRestartAction, fullRecoveryWaitAction)
        );

        ActionInfoBuilder bugreportBuilder = ActionInfo.builder();
        bugreportBuilder.setActionName(RecoveryAction.TRIGGER_BUGREPORT);
        // The bugreport fires 5 seconds after it is scheduled.
        bugreportBuilder.setDelayTimer(5000L);
        bugreportBuilder.setModuleSource(DataSource.WFC);
        bugreportBuilder.setIssueSource(IssueType.QNS_WFC_REGISTRATION_FAILURE.code);
        this.bugreportAction = bugreportBuilder.build();

        this.longDelayAttempts = new SparseIntArray();
        this.alarmManager = alarmManager;
        this.imsDelayHandler = wfcMetrics;
        this.failureState = WfcIssueType.WFC_FAILURE_UNKNOWN;
        this.recoveryType = recoveryLevel;
        this.longDelayDeadline = Instant.MAX;
        this.longDelayAlarms = new SparseArray();
    }

    @Override // unnamed.IssueModule
    public final DataSource getSourceType() {
        return DataSource.WFC;
    }

    @Override // unnamed.IssueModule
    public final void onActionCompleted(int subId, ActionInfo actionInfo) {
        String logTag = getLogTag(subId);
        log.info(logTag, "afterAllActionsPerformed");

        // The check reads the module-wide failureState, not a value per subscription.
        boolean isLongDelayRecovery = failureState.equals(WfcIssueType.WFC_FAILURE_PERMANENT_FAILURE);
        boolean longDelayFailed = false;
        int longDelayAttempt;

        if (isLongDelayRecovery) {
            // The attempt is read before setupLongDelayRecovery increments it, so the metrics
            // record the index this alarm used. On the first pass 0 is logged while the map now
            // holds 1.
            longDelayAttempt = longDelayAttempts.get(subId, 0);
            // Setup refuses only after the deadline has passed. The module then reports the
            // failure, resets, and the metrics get longDelayFailed true.
            if (!setupLongDelayRecovery(subId)) {
                imsDelayHandler.notifyWfcRecoveryFailed(subId);
                resetState(subId);
                longDelayFailed = true;
            }
        } else {
            // Any other failure state resets right away and logs attempt 0.
            resetState(subId);
            longDelayAttempt = 0;
            longDelayFailed = false;
        }

        metrics.updateWfcRecoveryMetrics(subId, logTag, longDelayAttempt, longDelayFailed, telephony);
        // Reached on every path, including after a long-delay alarm is scheduled.
        this.onIssueUnresolved(subId);
    }

    /**
     * Clears the state of the subscription's issue. failureState, recoveryType and the deadline
     * are single fields, so resetting one subscription clears them for every subscription, while
     * only the attempt count and the alarm are removed per subscription id.
     */
    public final void resetState(int subscriptionId) {
        this.failureState = WfcIssueType.WFC_FAILURE_UNKNOWN;
        this.recoveryType = RecoveryLevel.NONE;
        this.longDelayDeadline = Instant.MAX;
        this.longDelayAttempts.delete(subscriptionId);
        SparseArray alarmsMap = this.longDelayAlarms;
        // Cancels only when an alarm was stored for this subscription.
        if (alarmsMap.indexOfKey(subscriptionId) >= 0) {
            log.info(getLogTag(subscriptionId), "Cancel long delay recovery alarm");
            this.alarmManager.cancel((AlarmManager.OnAlarmListener) alarmsMap.get(subscriptionId));
            alarmsMap.delete(subscriptionId);
        }
    }

    public final void updateRecoveryAndBugreportActions(int subId, RecoveryLevel level, boolean triggerBugreport) {
        log.info(getLogTag(subId), "updateRecoveryAndBugreportActions");

        // Any level other than the three keys yields null, which is then stored as the action
        // list.
        ImmutableList newActions = (ImmutableList) this.recoveryActionsByType.get(level);

        log.info(getLogTag(subId), "updateRecovery actions: " + String.valueOf(newActions));

        ActionQueue issue = getIssueData(subId);
        if (issue == null) {
            log.debug(getLogTag(subId), "Unable to update recovery, ActionData is null.");
        } else {
            // Clears the issue, then puts back the same queue with the new list. The empty
            // Optional then starts it from the first new action.
            super.clearIssue(subId);
            issue.actions = newActions;
            this.issues.put(subId, issue);
            this.enqueueNextAction(subId, Optional.empty());
        }

        ActionInfo bugreport = this.bugreportAction;
        // The constructor builds bugreportAction with TRIGGER_BUGREPORT, so a pending bugreport is always
        // aborted first. The flag only adds triggerBugreportIfNeeded on top of it.
        if (bugreport.actionName == RecoveryAction.TRIGGER_BUGREPORT) {
            // Any bugreport already pending is aborted before one may be triggered again.
            scheduler.abortAction(subId, bugreport);
        }
        if (triggerBugreport) {
            triggerBugreportIfNeeded(subId, bugreport);
        }
    }

    public final boolean setupLongDelayRecovery(int subId) {
        Instant currentTime = Instant.now();
        // With longDelayDeadline at Instant.MAX this check never fires, so attempts continue
        // without limit.
        if (currentTime.isAfter(longDelayDeadline)) {
            log.info(getLogTag(subId), "Long delay recovery wait time expired for permanent failure");
            return false;
        }

        int attemptIndex = longDelayAttempts.get(subId, 0);
        IdList delays = CallConfigAccessor.INSTANCE.getConfig().getIdList();
        // Once all configured delays are used, keep using the last one.
        int clampedIndex = Math.min(attemptIndex, delays.carrierIds.size() - 1);
        int delayMinutes = delays.carrierIds.getInt(clampedIndex);

        // Despite its name, this holds an absolute wall-clock trigger time in epoch milliseconds.
        // For 15 minutes it is now plus 900000 ms, as RTC alarms expect.
        long delayMillis = Instant.now().plus(Duration.ofMinutes(delayMinutes)).toEpochMilli();
        log.info(getLogTag(subId), "setupLongDelayRecovery: Trigger time:" + delayMillis + ", delay minutes: " + delayMinutes);

        // When the alarm fires, the listener passes subId to a WfcIssueAlarmConsumer bound to this
        // module.
        IntConsumerAlarmListener listener = new IntConsumerAlarmListener(subId, new WfcIssueAlarmConsumer(this));

        // Stored before the alarm is set, so resetState can always find and cancel it.
        this.longDelayAlarms.put(subId, listener);
        this.alarmManager.set(AlarmManager.RTC, delayMillis, "PixelCARE_WfcIssueModule", listener, null);

        int nextAttemptIndex = attemptIndex + 1;
        // Advances the attempt, so the next alarm uses the next configured delay until the list
        // runs out.
        longDelayAttempts.put(subId, nextAttemptIndex);
        return true;
    }
}
