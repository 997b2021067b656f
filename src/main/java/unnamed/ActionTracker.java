/*
 * Keeps at most one queued entry per recovery action, merged across the modules and subs that
 * asked for it, and aims a single AlarmManager alarm at the earliest known trigger time.
 * enqueueAction records an action and moves the alarm earlier when the new trigger beats the armed
 * one. abortAction drops one requester; when the last requester goes and the alarm targets that
 * action, it cancels the alarm and re-arms it through setAlarmForNextAction, which picks the entry
 * with the smallest trigger time. Alarm callbacks go to an ActionAlarmListener bound to this
 * tracker.
 */
package unnamed;

import android.app.AlarmManager;
import android.os.SystemClock;
import android.os.SystemProperties;

import j$.util.Comparator$_CC;

import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/** Tracks pending recovery actions belonging to all {@link IssueModule}s across all subs. */
public final class ActionTracker {

  private static final String LOG_TAG = "PixelCARE_ActionTracker";
  public static final PixelLogger logger = PixelLogger.getInstance();
  /**
   * EnumMap keyed by action, so a repeat request for the same action from another module or sub
   * joins the existing entry instead of adding a second one.
   */
  final Map<RecoveryAction, QueuedActionData> pendingActions;
  private final AlarmManager alarmManager;
  /**
   * Elapsed-realtime trigger of the armed alarm; -1 means none is armed, which makes the next
   * enqueueAction schedule without comparing times.
   */
  long nextActionTimeMs = -1;
  /**
   * Listener currently registered with AlarmManager; it is replaced on every schedule and is the
   * object handed to cancel.
   */
  ActionAlarmListener pendingAlarm;
  public final BugReportGenerator helper;
  public final PrerequisiteTracker listener;

  public ActionTracker(AlarmManager alarmManager,
      PrerequisiteTracker listener, BugReportGenerator helper) {
    this.alarmManager = alarmManager;
    this.listener = listener;
    this.helper = helper;
    pendingActions = new EnumMap<>(RecoveryAction.class);
  }

  /**
   * The newer initializer's form (ConnectivityMonitorInitializer): it also hands over the context,
   * the recovery-listener registry and the looper, which this version of the tracker does not use.
   */
  public ActionTracker(android.content.Context context, AlarmManager alarmManager,
      PrerequisiteTracker listener, BugReportGenerator helper, RecoveryListenerRegistry registry,
      android.os.Looper looper) {
    this(alarmManager, listener, helper);
  }

  /** Adds new action to {@link #pendingActions} and updates {@link #pendingAlarm} if needed. */
  final synchronized void enqueueAction(int subId, ActionInfo action) {
    logger.debug(LOG_TAG, "enqueueAction: " + action.actionName.name()
        + " for subId: " + subId);
    // A value stored in the persist.radio.override_delay_timer system property replaces every
    // action's own delay; when it is unset, the action's delayTimer is used. Example: delayTimer
    // 120000 at elapsedRealtime 1000000 gives a trigger of 1120000.
    long delayMs = SystemProperties.getLong("persist.radio.override_delay_timer", action.delayTimer) ;
    long newTriggerTime = SystemClock.elapsedRealtime() + delayMs;
    boolean updatePendingAlarm = false;
    if (nextActionTimeMs == -1) {
      updatePendingAlarm = true;
      scheduleAlarm(action.actionName, newTriggerTime, action.issueSource);
    } else if (newTriggerTime < nextActionTimeMs) {
      updatePendingAlarm = true;
      updateCurrentAlarm(action.actionName, newTriggerTime, action.issueSource);
    }
    if (!pendingActions.containsKey(action.actionName)) {
      QueuedActionData newActionData = new QueuedActionData(newTriggerTime,
          action.issueSource, action.ignoreActionTransforms, action.ignoreScreenOffPrerequisite, action.scheduleExactAlarm, action.extraMessage);
      newActionData.addSourceSlot(action.moduleSource, subId);
      pendingActions.put(action.actionName, newActionData);
    } else {
      QueuedActionData existingData = pendingActions.get(action.actionName);
      existingData.addSourceSlot(action.moduleSource, subId);
      // An already queued action keeps its old trigger time unless this request re-armed the
      // alarm, in which case the entry takes the time the alarm now fires at.
      if (updatePendingAlarm) {
        existingData.triggerTime = newTriggerTime;
      }
    }
    logger.info(LOG_TAG, "Enqueued: " + action);
    logger.debug(LOG_TAG, "pendingactions: " + pendingActions);
  }

  /** Setter for {@link #pendingAlarm} */
  final void scheduleAlarm(RecoveryAction actionName, long trigger,
      int issueSource) {
    logger.info(LOG_TAG, "Setting alarm for " + actionName.name()
        + " after " + trigger + "ms elapsedTime");
    pendingAlarm = new ActionAlarmListener(this, actionName,
        issueSource);
    // ELAPSED_REALTIME counts time since boot, including sleep, but does not wake the device; with
    // a null Handler the listener is called on the main looper.
    alarmManager.set(AlarmManager.ELAPSED_REALTIME,
        trigger, LOG_TAG, pendingAlarm, null);
    nextActionTimeMs = trigger;
  }

  /** Cancels the current {@link #pendingAlarm}, and sets a new one with given parameters. */
  private void updateCurrentAlarm(RecoveryAction actionName, long trigger,
      int issueSource) {
    logger.info(LOG_TAG, "Modifying alarm for " + actionName.name());
    alarmManager.cancel(pendingAlarm);
    pendingAlarm = new ActionAlarmListener(this, actionName,
        issueSource);
    alarmManager.set(AlarmManager.ELAPSED_REALTIME,
        trigger, LOG_TAG, pendingAlarm, null);
    nextActionTimeMs = trigger;
  }

  /** Finds the action with the soonest scheduled time and schedules it. */
  public final void setAlarmForNextAction() {
    if (pendingActions.isEmpty()) {
      nextActionTimeMs = -1;
    } else {
      // Compare entries by the trigger time of their QueuedActionData.
      Map.Entry<RecoveryAction, QueuedActionData> nextActionEntry =
          (Map.Entry<RecoveryAction, QueuedActionData>) Collections.min(
              pendingActions.entrySet(), Comparator$_CC.comparing(new IndexedFunction(1)));
      scheduleAlarm(nextActionEntry.getKey(), nextActionEntry.getValue().triggerTime,
          nextActionEntry.getValue().subId);
    }
    logger.debug(LOG_TAG, "setAlarmForNextAction, pendingActions: " + pendingActions);
  }

  /** Clears data associated with the given action and subId, and sets the next alarm if needed. */
  final synchronized void abortAction(int subId, ActionInfo action) {
    if (pendingActions.containsKey(action.actionName)) {
      DataSource actionSource = action.moduleSource;
      QueuedActionData data = pendingActions.get(action.actionName);
      // Nothing happens unless this exact module source and subId pair had requested the action.
      if (data.sourceSlots.containsKey(actionSource) && ((List) data.sourceSlots.get(actionSource))
          .contains(subId)) {
        // Only when this pair is the sole requester, one source holding one subId, is the whole
        // entry removed; otherwise just this pair is dropped and the action stays queued for the
        // others.
        if (data.getSourceSlotsCopy().size() == 1 && data.getSourceSlotsCopy().get(actionSource)
            != null && ((List) data.getSourceSlotsCopy().get(actionSource)).size() == 1) {
          pendingActions.remove(action.actionName);
          // The alarm is cancelled and re-aimed only if it was armed for the removed action;
          // removing any other entry leaves the current alarm as it is.
          if (pendingAlarm.action == action.actionName) {
            logger.info(LOG_TAG, "Cancelling alarm for " + action.actionName.name());
            alarmManager.cancel(pendingAlarm);
            setAlarmForNextAction();
          }
        } else {
          data.removeSourceSlot(actionSource, subId);
        }
        listener.abortAction(subId, action);
        logger.info(LOG_TAG, "Aborted action: " + action);
        logger.debug(LOG_TAG, "pendingActions: " + pendingActions);
      }
    }
  }
}
