/*
 * Drives Wi-Fi calling registration recovery per subscription on top of IssueModule's action
 * queue. updateRecoveryActions picks the ordered action list for a recovery level from one of two
 * prebuilt tables, replaces the subscription's queued actions, starts the first one, and may
 * schedule a bug report. When the list is exhausted, onActionCompleted either clears state or, in
 * state 3, schedules a long-delay retry until longDelayDeadline passes. Retries use a wake-up
 * PendingIntent alarm or a listener alarm, chosen by a flag. state, recoveryPlane and
 * longDelayDeadline are single fields shared by all subscriptions, while attempt counts and alarms
 * are kept per subscription id.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.google.android.apps.scone.connectivitymonitor.pixelcare.PixelCareBroadcastReceiver;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.util.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class WfcRecoveryModule extends IssueModule {
    public static final PixelLogger LOG = PixelLogger.getInstance();
    public static final PixelLogger logger = LOG;
   /**
    * Template for the bug report action, with a 5000 ms delay. It is kept and mutated:
    * extraMessage is overwritten on each triggered report and persists into later builds.
    */
   public final ActionInfoBuilder bugreportBuilder;
   /**
    * Built with scheduleExactAlarm true and chosen only for the reason "WFC_PERMANENT_FAILURE".
    * defaultActions holds the same lists with the flag false.
    */
   final ImmutableMap permanentFailureActions;
   final ImmutableMap defaultActions;
   private final RecoveryListener wfcListener;
   public final WfcAssistanceNotifier stateTracker;
   /**
    * PendingIntents for long-delay alarms, keyed by subscription id, filled only when the wake-up
    * alarm flag is on.
    */
   private final SparseArray longDelayIntents;
   /**
    * Listener alarms keyed by subscription id, used when the wake-up alarm flag is off. clearState
    * cancels entries in both maps.
    */
   private final SparseArray longDelayAlarms;
   private final AlarmManager alarmManager;
   public RecoveryLevel recoveryPlane;
   private final Context context;
   /**
    * Reset to 1 by clearState. Only the value 3 makes onActionCompleted try a long-delay retry
    * instead of clearing. This one field is shared across subscriptions.
    */
   public int state;
   /**
    * Instant.MAX means no deadline, so the time check in scheduleLongDelayRecovery cannot fail
    * until this is set to a real instant.
    */
   public Instant longDelayDeadline;
   /**
    * Number of long-delay retries scheduled per subscription; it selects the next delay and is
    * reported in metrics.
    */
   final SparseIntArray attemptCounts;

   public WfcRecoveryModule(Context context, ActionTracker actionTracker, AlarmManager alarmManager, CareMetricsLogger carrierMetrics, TelephonyManager telephonyManager, WfcAssistanceNotifier stateTracker, RecoveryListenerRegistry listenerRegistry, MetricsDatabaseProvider metricsDatabaseProvider) {
      super(actionTracker, carrierMetrics, telephonyManager, metricsDatabaseProvider);
      ActionInfoBuilder builder = ActionInfo.builder();
      builder.setActionName(RecoveryAction.TRIGGER_BUGREPORT);
      builder.setDelayTimer(5000L);
      builder.setModuleSource(DataSource.WFC);
      builder.setIssueSource(IssueType.QNS_WFC_REGISTRATION_FAILURE.code);
      this.bugreportBuilder = builder;
      this.wfcListener = new WfcFailureListener(this);
      this.attemptCounts = new SparseIntArray();
      this.context = context;
      this.alarmManager = alarmManager;
      this.stateTracker = stateTracker;
      this.state = 1;
      this.recoveryPlane = RecoveryLevel.NONE;
      this.longDelayDeadline = Instant.MAX;
      this.longDelayAlarms = new SparseArray();
      this.longDelayIntents = new SparseArray();
      // Without this registration, WFC slot changes never reach onPermanentFailure through
      // WfcFailureListener.
      if (RecoveryModuleFlagsProvider.isWakeUpAlarmForWfcRecoveryEnabled()) {
         listenerRegistry.addListener(this.wfcListener);
      }

      this.permanentFailureActions = buildActions(true);
      this.defaultActions = buildActions(false);
   }

   /**
    * Maps each recovery level to its ordered actions. NONE has no actions. WIFI_PLANE_RECOVERY
    * runs IWLAN restart, Wi-Fi toggle, then a wait. FULL_RECOVERY adds IMS toggle, radio toggle
    * and modem restart before the wait. Each action step uses a 60000 ms delay timer and the wait
    * uses 120000 ms, so a full list's timers add up to 5×60000+120000 = 420000 ms. Every
    * ActionInfo is built from a fresh builder, so the two lists share no instances.
    */
   static final ImmutableMap buildActions(boolean scheduleExactAlarm) {
      RecoveryLevel noRecovery = RecoveryLevel.NONE;
      ImmutableList noActions = CountedList.EMPTY;
      RecoveryLevel wifiPlaneRecovery = RecoveryLevel.WIFI_PLANE_RECOVERY;
      ActionInfoBuilder iwlanBuilder = ActionInfo.builder();
      RecoveryAction iwlanRestart = RecoveryAction.IWLAN_RESTART;
      iwlanBuilder.setActionName(iwlanRestart);
      iwlanBuilder.setDelayTimer(60000L);
      DataSource wfc = DataSource.WFC;
      iwlanBuilder.setModuleSource(wfc);
      iwlanBuilder.setScheduleExactAlarm(scheduleExactAlarm);
      int issueSource = IssueType.QNS_WFC_REGISTRATION_FAILURE.code;
      iwlanBuilder.setIssueSource(issueSource);
      ActionInfo iwlanAction = iwlanBuilder.build();
      ActionInfoBuilder wifiBuilder = ActionInfo.builder();
      RecoveryAction wifiToggle = RecoveryAction.WIFI_TOGGLE;
      wifiBuilder.setActionName(wifiToggle);
      wifiBuilder.setDelayTimer(60000L);
      wifiBuilder.setModuleSource(wfc);
      wifiBuilder.setScheduleExactAlarm(scheduleExactAlarm);
      wifiBuilder.setIssueSource(issueSource);
      ActionInfo wifiAction = wifiBuilder.build();
      ActionInfoBuilder waitBuilder = ActionInfo.builder();
      RecoveryAction recoveryWait = RecoveryAction.RECOVERY_WAIT;
      waitBuilder.setActionName(recoveryWait);
      waitBuilder.setDelayTimer(120000L);
      waitBuilder.setModuleSource(wfc);
      waitBuilder.setScheduleExactAlarm(scheduleExactAlarm);
      waitBuilder.setIssueSource(issueSource);
      ImmutableList wifiPlaneActions = ImmutableList.of(iwlanAction, wifiAction, waitBuilder.build());
      RecoveryLevel fullRecovery = RecoveryLevel.FULL_RECOVERY;
      ActionInfoBuilder fullIwlanBuilder = ActionInfo.builder();
      fullIwlanBuilder.setActionName(iwlanRestart);
      fullIwlanBuilder.setDelayTimer(60000L);
      fullIwlanBuilder.setModuleSource(wfc);
      fullIwlanBuilder.setScheduleExactAlarm(scheduleExactAlarm);
      fullIwlanBuilder.setIssueSource(issueSource);
      ActionInfo fullIwlanAction = fullIwlanBuilder.build();
      ActionInfoBuilder fullWifiBuilder = ActionInfo.builder();
      fullWifiBuilder.setActionName(wifiToggle);
      fullWifiBuilder.setDelayTimer(60000L);
      fullWifiBuilder.setModuleSource(wfc);
      fullWifiBuilder.setScheduleExactAlarm(scheduleExactAlarm);
      fullWifiBuilder.setIssueSource(issueSource);
      ActionInfo fullWifiAction = fullWifiBuilder.build();
      ActionInfoBuilder imsBuilder = ActionInfo.builder();
      imsBuilder.setActionName(RecoveryAction.IMS_TOGGLE);
      imsBuilder.setDelayTimer(60000L);
      imsBuilder.setModuleSource(wfc);
      imsBuilder.setScheduleExactAlarm(scheduleExactAlarm);
      imsBuilder.setIssueSource(issueSource);
      ActionInfo imsAction = imsBuilder.build();
      ActionInfoBuilder radioBuilder = ActionInfo.builder();
      radioBuilder.setActionName(RecoveryAction.RADIO_TOGGLE);
      radioBuilder.setDelayTimer(60000L);
      radioBuilder.setModuleSource(wfc);
      radioBuilder.setScheduleExactAlarm(scheduleExactAlarm);
      radioBuilder.setIssueSource(issueSource);
      ActionInfo radioAction = radioBuilder.build();
      ActionInfoBuilder modemBuilder = ActionInfo.builder();
      modemBuilder.setActionName(RecoveryAction.MODEM_RESTART);
      modemBuilder.setDelayTimer(60000L);
      modemBuilder.setModuleSource(wfc);
      modemBuilder.setScheduleExactAlarm(scheduleExactAlarm);
      modemBuilder.setIssueSource(issueSource);
      ActionInfo modemAction = modemBuilder.build();
      ActionInfoBuilder fullWaitBuilder = ActionInfo.builder();
      fullWaitBuilder.setActionName(recoveryWait);
      fullWaitBuilder.setDelayTimer(120000L);
      fullWaitBuilder.setModuleSource(wfc);
      fullWaitBuilder.setScheduleExactAlarm(scheduleExactAlarm);
      fullWaitBuilder.setIssueSource(issueSource);
      return ImmutableMap.of(noRecovery, noActions, wifiPlaneRecovery, wifiPlaneActions, fullRecovery, ImmutableList.of(fullIwlanAction, fullWifiAction, imsAction, radioAction, modemAction, fullWaitBuilder.build()));
   }

   @Override
   public final DataSource getSourceType() {
      return DataSource.WFC;
   }

   @Override
   public final void onActionCompleted(int subId, ActionInfo action) {
      String logTag = this.getLogTag(subId);
      logger.info(logTag, "afterAllActionsPerformed");
      boolean recoveryFailed = false;
      int attempts;
      // In state 3, a finished action list leads to another long-delay attempt rather than an
      // immediate clear.
      if (this.state == 3) {
         // Read before scheduleLongDelayRecovery increments it, so metrics report the count from
         // before this retry.
         attempts = this.attemptCounts.get(subId, 0);
         // Once no further long delay retry can be scheduled, the recovery has failed.
         if (!this.scheduleLongDelayRecovery(subId)) {
            this.stateTracker.notifyWfcRecoveryFailed(subId);
            this.clearState(subId);
            recoveryFailed = true;
         }
      } else {
         this.clearState(subId);
         attempts = 0;
         recoveryFailed = false;
      }

      // Metrics are written on every path; recoveryFailed is true only when the long-delay
      // deadline had passed.
      this.metrics.updateWfcRecoveryMetrics(subId, logTag, attempts, recoveryFailed, this.telephony);
      this.onIssueUnresolved(subId);
   }

   /**
    * Resets the shared recovery fields and this subscription's attempt count. It cancels whichever
    * kind of long-delay alarm was recorded for the subscription and does nothing for alarm kinds
    * that have no entry.
    */
   public final void clearState(int subId) {
      this.state = 1;
      this.recoveryPlane = RecoveryLevel.NONE;
      this.longDelayDeadline = Instant.MAX;
      this.attemptCounts.delete(subId);
      SparseArray alarms = this.longDelayAlarms;
      if (alarms.indexOfKey(subId) >= 0) {
         logger.info(this.getLogTag(subId), "Cancel long delay recovery alarm");
         this.alarmManager.cancel((AlarmManager.OnAlarmListener)alarms.get(subId));
         alarms.delete(subId);
      }

      SparseArray intents = this.longDelayIntents;
      if (intents.indexOfKey(subId) >= 0) {
         logger.info(this.getLogTag(subId), "Cancel long delay recovery pending intent");
         this.alarmManager.cancel((PendingIntent)intents.get(subId));
         intents.delete(subId);
      }

   }

   public final void onPermanentFailure(int subId) {
      // Uses the current shared recovery level; at NONE this is the empty list.
      ImmutableList actions = (ImmutableList)this.permanentFailureActions.get(this.recoveryPlane);
      this.startRecovery2(subId, actions, "WFC_PERMANENT_FAILURE", false);
   }

   public final void updateRecoveryActions(int subId, RecoveryLevel level, boolean triggerBugreport, String reason) {
      logger.info(this.getLogTag(subId), "updateRecoveryAndBugreportActions");
      ImmutableList actions;
      // Only this exact reason string selects the exact-alarm table; any other reason uses
      // defaultActions.
      if (reason.equals("WFC_PERMANENT_FAILURE")) {
         actions = (ImmutableList)this.permanentFailureActions.get(level);
      } else {
         actions = (ImmutableList)this.defaultActions.get(level);
      }

      logger.info(this.getLogTag(subId), "updateRecovery actions: ".concat(String.valueOf(String.valueOf(actions))));
      ActionQueue actionData = this.getIssueData(subId);
      // With no queued issue for this subscription, nothing is replaced, but the bug report
      // handling below still runs.
      if (actionData == null) {
         logger.debug(this.getLogTag(subId), "Unable to update recovery, ActionData is null.");
      } else {
         // The issue is cleared through the parent, then the same ActionQueue is stored again with
         // the new list, and the first action is enqueued with no extra argument.
         super.clearIssue(subId);
         actionData.actions = actions;
         this.issues.put(subId, actionData);
         this.enqueueNextAction(subId, Optional.empty());
      }

      ActionInfoBuilder builder = this.bugreportBuilder;
      ActionInfo bugreportAction = builder.build();
      // The template was named TRIGGER_BUGREPORT at construction, so any scheduled bug report for
      // this subscription is aborted before a new one may be requested.
      if (bugreportAction.actionName == RecoveryAction.TRIGGER_BUGREPORT) {
         this.scheduler.abortAction(subId, bugreportAction);
      }

      if (triggerBugreport) {
         // The reason travels with the report; because the builder is shared, it stays set for
         // later builds too.
         builder.extraMessage = reason;
         this.triggerBugreportIfNeeded(subId, builder.build());
      }

   }

   /**
    * Returns false, without touching the attempt count or scheduling anything, once the deadline
    * has passed; otherwise it schedules one alarm and returns true.
    */
   public final boolean scheduleLongDelayRecovery(int subId) {
      if (Instant.now().isAfter(this.longDelayDeadline)) {
         logger.info(this.getLogTag(subId), "Long delay recovery wait time expired for permanent failure");
         return false;
      }

      SparseIntArray counts = this.attemptCounts;
      int attempt = counts.get(subId, 0);
      IdList config = CallConfigAccessor.INSTANCE.getConfig().getIdList();
      // Clamps the index to the last configured delay. With a list of [5, 30, 120], attempts 0, 1
      // and 2 wait 5, 30 and 120 minutes, and every later attempt also waits 120.
      int index = Math.min(attempt, config.carrierIds.size() - 1);
      int delayMinutes = config.carrierIds.getInt(index);
      Instant triggerTime = Instant.now().plus(Duration.ofMinutes(delayMinutes));
      logger.info(this.getLogTag(subId), "setupLongDelayRecovery: Trigger time:" + triggerTime.atZone(ZoneId.systemDefault()) + ", delay minutes: " + delayMinutes);
      if (RecoveryModuleFlagsProvider.isWakeUpAlarmForWfcRecoveryEnabled()) {
         Context context = this.context;
         // The subscription id is the request code, so each subscription gets its own
         // PendingIntent. The extras tell the broadcast receiver which subscription and issue
         // source to resume.
         PendingIntent intent = PendingIntentFactory.getBroadcast(context, subId, (new Intent("com.google.android.apps.scone.connectivitymonitor.pixelcare.ACTION_LONG_DELAY_RECOVERY")).putExtra("sub_id", subId).putExtra("issue_source", DataSource.WFC.code).setComponent(new ComponentName(context, PixelCareBroadcastReceiver.class)), 201326592);
         // setExactAndAllowWhileIdle fires at the exact trigger time even while the device is
         // idle.
         this.alarmManager.setExactAndAllowWhileIdle(0, triggerTime.toEpochMilli(), intent);
         this.longDelayIntents.put(subId, intent);
      } else {
         // The listener alarm hands subId to the consumer when it fires, and is stored so
         // clearState can cancel it.
         AlarmTrigger trigger = new AlarmTrigger(subId, new ConsumerTask(this, 8));
         this.longDelayAlarms.put(subId, trigger);
         this.alarmManager.set(1, triggerTime.toEpochMilli(), "PixelCARE_WfcIssueModule", trigger, null);
      }

      // Incremented only after an alarm is set, so the next attempt uses the next delay in the
      // list.
      counts.put(subId, attempt + 1);
      return true;
   }
}
