/*
 * Runs when an AlarmManager alarm fires for one recovery action. If the tracker still holds that
 * action in pendingActions, a bugreport action becomes an issue report, and any other action goes
 * to the tracker's listener with its queued data. The entry is then dropped. Whichever way it
 * goes, the tracker is then asked to arm the alarm for its next action.
 */
package unnamed;

import android.app.AlarmManager;

import java.util.Map;

final class ActionAlarmListener implements AlarmManager.OnAlarmListener {
    final ActionTracker tracker;
    final RecoveryAction action;
    final int issueId;

    public ActionAlarmListener(ActionTracker actionTracker, RecoveryAction actionType, int i) {
        this.tracker = actionTracker;
        this.action = actionType;
        this.issueId = i;
    }

    @Override
    public final void onAlarm() {
        PixelLogger bufferedLogger = ActionTracker.logger;
        RecoveryAction actionType = this.action;
        bufferedLogger.info("PixelCARE_ActionTracker", "Alarm triggered for ".concat(String.valueOf(actionType.name())));
        bufferedLogger.info("PixelCARE_ActionTracker", "Processing action: ".concat(String.valueOf(actionType.name())));
        ActionTracker actionTracker = this.tracker;
        Map map = actionTracker.pendingActions;
        bufferedLogger.debug("PixelCARE_ActionTracker", "pendingActions: ".concat(map.toString()));
        // An action no longer in pendingActions is skipped here, but the alarm is still rearmed
        // below.
        if (actionType != null && map.get(actionType) != null) {
            if (actionType == RecoveryAction.TRIGGER_BUGREPORT) {
                int i = this.issueId;
                // Only issue numbers known to IssueType are reported. An unknown number is logged,
                // and the action is still removed.
                if (!IssueType.ISSUES_BY_NUMBER.containsKey(i)) {
                    bufferedLogger.info("PixelCARE_ActionTracker", SupportUtils.prefixInt(i, "Invalid issue for bug report: "));
                } else {
                    actionTracker.helper.reportIssue(IssueType.fromNumber(i));
                }
            } else {
                actionTracker.listener.enqueueAction(actionType, (QueuedActionData) map.get(actionType));
            }
            // Removing the entry after handling it keeps a second alarm from running the same
            // action again.
            map.remove(actionType);
        }
        // Runs on every path, so the schedule moves on even when nothing was handled.
        actionTracker.setAlarmForNextAction();
    }
}
