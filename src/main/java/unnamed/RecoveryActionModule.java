/*
 * Runs one named recovery action at a time and reports its outcome to registered listeners for
 * every source slot of the pending action. Each action is a Callable looked up in recoveryActions.
 * Before it runs, a per-action cooldown is checked against the last-performed timestamp kept in
 * recoveryPrefs. A successful run writes a new timestamp, which the next call's cooldown check
 * reads. Every listener notification happens while holding the event registry's listener set.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.SystemProperties;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import com.google.common.collect.ImmutableMap;

public final class RecoveryActionModule {
   public static final PixelLogger logger = PixelLogger.getInstance();
   public static final String[] iwlanPackages = new String[]{"com.google.android.iwlan.iwlansilentrestart", "com.google.pixel.iwlan"};
   private static final long hourCooldownMillis = TimeUnit.HOURS.toMillis(1L);
   private static final long halfDayCooldownMillis = TimeUnit.HOURS.toMillis(12L);
   private static final long hourCooldownMillisB = TimeUnit.HOURS.toMillis(1L);
   private static final long hourCooldownMillisC = TimeUnit.HOURS.toMillis(1L);
   private static final long twoHourCooldownMillis = TimeUnit.HOURS.toMillis(2L);
   public static final long defaultCooldownMillis = TimeUnit.HOURS.toMillis(12L);
   /**
    * Minimum gap in milliseconds between two runs of the same action; actions missing here fall
    * back to defaultCooldownMillis (12 hours). RECOVERY_WAIT has 0, so it is only blocked when the
    * clock has not moved past its last run.
    */
   public static final ImmutableMap cooldownByAction;

   static {
      cooldownByAction = ImmutableMap.of(RecoveryAction.RADIO_TOGGLE, hourCooldownMillis, RecoveryAction.MODEM_RESTART, halfDayCooldownMillis, RecoveryAction.IMS_TOGGLE, hourCooldownMillisB, RecoveryAction.RECOVERY_WAIT, 0L, RecoveryAction.IWLAN_RESTART, hourCooldownMillisC, RecoveryAction.WIFI_TOGGLE, twoHourCooldownMillis);
   }

   /**
    * The Boolean each Callable returns decides the outcome: true counts as performed, and false
    * counts as not performed, the same as an exception.
    */
   public final ImmutableMap recoveryActions;
   public final Context context;
   public final TelephonyManager telephonyManager;
   public final WifiManager wifiManager;
   /**
    * Set to the pending action just before its Callable is looked up, even when no Callable is
    * found; nothing here clears it afterward.
    */
   public PendingAction currentActionData;
   /**
    * Holds the last-performed timestamp per action; a value of -1 is treated as no record, which
    * skips the cooldown check entirely.
    */
   final WrappedState recoveryPrefs;

   public RecoveryActionModule(Context context, TelephonyManager telephonyManager, WifiManager wifiManager) {
      this.context = context;
      this.recoveryPrefs = new WrappedState(context, (short[])null);
      ImmutableCollectionBuilder actionsBuilder = new ImmutableCollectionBuilder();
      actionsBuilder.put(RecoveryAction.RADIO_TOGGLE, new WorkerCallable(this, 4));
      actionsBuilder.put(RecoveryAction.MODEM_RESTART, new WorkerCallable(this, 5));
      actionsBuilder.put(RecoveryAction.IMS_TOGGLE, new WorkerCallable(this, 6));
      actionsBuilder.put(RecoveryAction.RECOVERY_WAIT, new RecoveryCallable(1));
      actionsBuilder.put(RecoveryAction.IWLAN_RESTART, new WorkerCallable(this, 7));
      actionsBuilder.put(RecoveryAction.WIFI_TOGGLE, new WorkerCallable(this, 8));
      this.recoveryActions = actionsBuilder.build();
      this.telephonyManager = telephonyManager;
      this.wifiManager = wifiManager;
   }

   /**
    * Synchronized, so two actions never run at once on the same module. Outcomes: within cooldown,
    * listeners get onActionCancelled; Callable returns true, the timestamp is saved and listeners
    * get onActionRetry; false or an exception, they get onActionQueued. An unknown action only
    * logs a warning and notifies no one.
    */
   final synchronized void performRecoveryAction(RecoveryAction trigger, PendingAction pendingAction) {
      WrappedState prefs = this.recoveryPrefs;
      if (prefs.getLastPerformedTime(trigger) != -1L) {
         long now = System.currentTimeMillis();
         // Example: RADIO_TOGGLE last ran at time t with a 1-hour cooldown. A request at t+30 min
         // is cancelled, and so is one at exactly t+1 h, because the test is <=. A request at t+1
         // h+1 ms proceeds.
         long cooldown = (Long)cooldownByAction.getOrDefault(trigger, defaultCooldownMillis);
         // The cooldown of each action can be overridden by a system property.
         if (now <= prefs.getLastPerformedTime(trigger) + SystemProperties.getLong("persist.radio.override_cooldown_timer", cooldown)) {
            logger.info("PixelCARE_RecoveryActionModule", "Recovery action failed - within cooldown. Cannot perform: " + trigger.name() + ", last timestamp " + prefs.getLastPerformedTime(trigger));
            // Each data source in the pending action may list several slots, and each slot gets
            // its own cancellation callback on every listener.
            for (Map.Entry entry : (Set<Map.Entry>)pendingAction.getSourceSlots().entrySet()) {
               List slots = (ArrayList)entry.getValue();
               int size = slots.size();
               int index = 0;
               while (index < size) {
                  Integer slot = (Integer)slots.get(index);
                  EventRegistry registry = EventRegistry.instance;
                  DataSource type = (DataSource)entry.getKey();
                  int slotValue = slot;
                  ListenerSet listeners = registry.listeners;
                  // The lock is taken once per slot, so all listeners are told about one slot
                  // before the next slot is handled.
                  synchronized (listeners) {
                     Iterator iterator = new ListenerIterator(listeners);
                     while (iterator.hasNext()) {
                        ((PendingActionListener)iterator.next()).onActionCancelled(type, slotValue, pendingAction);
                     }
                     index++;
                  }
               }
            }
            return;
         }
      }

      // Recorded before the action runs, so it is already set while the Callable executes.
      this.currentActionData = pendingAction;
      Callable action = (Callable)this.recoveryActions.get(trigger);
      if (action == null) {
         logger.warn("PixelCARE_RecoveryActionModule", "Recovery action not found for: ".concat(String.valueOf(trigger.name())));
         return;
      }

      actionFailed: {
         try {
            // A false result and a thrown exception both jump to the queued notification below.
            // Neither writes a timestamp, so a failed attempt does not start the cooldown.
            if (!(Boolean)action.call()) {
               break actionFailed;
            }
         } catch (Exception e) {
            logger.error("PixelCARE_RecoveryActionModule", "Callable failed to run ", e);
            break actionFailed;
         }

         Object wrapped = this.recoveryPrefs.wrapped;
         long now = System.currentTimeMillis();
         ((SharedPreferences)wrapped).edit().putLong(WrappedState.lastPerformedKey(trigger), now).apply();
         // Success is reported as onActionRetry for every slot of every source.
         for (Map.Entry entry : (Set<Map.Entry>)pendingAction.getSourceSlots().entrySet()) {
            List slots = (ArrayList)entry.getValue();
            int size = slots.size();
            int index = 0;
            while (index < size) {
               Integer slot = (Integer)slots.get(index);
               EventRegistry registry = EventRegistry.instance;
               DataSource type = (DataSource)entry.getKey();
               int slotValue = slot;
               ListenerSet listeners = registry.listeners;
               synchronized (listeners) {
                  Iterator iterator = new ListenerIterator(listeners);
                  while (iterator.hasNext()) {
                     ((PendingActionListener)iterator.next()).onActionRetry(type, slotValue, pendingAction);
                  }
                  index++;
               }
            }
         }
         return;
      }

      // Reached only when the Callable returned false or threw; every slot is reported as
      // onActionQueued.
      for (Map.Entry entry : (Set<Map.Entry>)pendingAction.getSourceSlots().entrySet()) {
         List slots = (ArrayList)entry.getValue();
         int size = slots.size();
         int index = 0;
         while (index < size) {
            Integer slot = (Integer)slots.get(index);
            EventRegistry registry = EventRegistry.instance;
            DataSource type = (DataSource)entry.getKey();
            int slotValue = slot;
            ListenerSet listeners = registry.listeners;
            synchronized (listeners) {
               Iterator iterator = new ListenerIterator(listeners);
               while (iterator.hasNext()) {
                  ((PendingActionListener)iterator.next()).onActionQueued(type, slotValue, pendingAction);
               }
               index++;
            }
         }
      }
   }
}
