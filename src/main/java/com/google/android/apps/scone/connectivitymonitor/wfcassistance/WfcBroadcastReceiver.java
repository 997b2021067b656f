/*
 * Turns WFC assistance broadcasts into calls on the shared notifier or event dispatcher, selected
 * by the intent action and a "sub_id" extra. Three actions are test-only and are dropped with a
 * log line unless the WFC test config flag is set. The enable action is not in that set and is
 * handled either way. Recovery broadcasts carry a status code that is mapped to a status enum, and
 * recommendation broadcasts carry a code that is compared against one recommendation type.
 */
package com.google.android.apps.scone.connectivitymonitor.wfcassistance;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Iterator;

import unnamed.ConnectivityMonitorEventDispatcher;
import unnamed.WfcAssistanceListener;
import unnamed.WfcAssistanceNotifier;
import unnamed.WfcRecommendationType;
import unnamed.WfcRecoveryStatus;
import unnamed.WfcAssistanceFlags;
import unnamed.ListenerIterator;
import unnamed.ListenerSet;
import com.google.common.collect.ImmutableSet;

public final class WfcBroadcastReceiver extends BroadcastReceiver {
   // Actions that are only handled when WFC testing is enabled.
   private static final ImmutableSet WFC_ACTIONS = ImmutableSet.of("com.google.android.apps.scone.connectivitymonitor.wfcassistance.ACTION_WFC_RECOMMENDED", "com.google.android.apps.scone.connectivitymonitor.wfcassistance.ACTION_WFC_RECOVERY", "com.google.android.apps.scone.connectivitymonitor.wfcassistance.ACTION_RESET_SUBSCRIPTION");

   @Override
   public final void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      // A null action is ignored entirely, which also keeps the string switch below from throwing
      // on null.
      if (action != null) {
         if (WFC_ACTIONS.contains(action) && !WfcAssistanceFlags.instance.getConfig().isWfcTestEnabled()) {
            Log.d("WfcBroadcastReceiver", "WFC testing not enabled");
         } else {
            // Defaults to -1 when the extra is absent, and that value is passed to the handlers
            // unchanged.
            int subId = intent.getIntExtra("sub_id", -1);
            Log.d("WfcBroadcastReceiver", "Received WFC event: " + action + ", subId: " + subId);
            switch (action) {
               case "com.google.android.apps.scone.connectivitymonitor.wfcassistance.ACTION_RESET_SUBSCRIPTION":
                  ConnectivityMonitorEventDispatcher.INSTANCE.dispatchSubscriptionDeactivated(subId);
                  break;
               case "com.google.android.apps.scone.connectivitymonitor.wfcassistance.ACTION_WFC_RECOVERY": {
                  WfcAssistanceNotifier notifier = WfcAssistanceNotifier.INSTANCE;
                  WfcRecoveryStatus unknownStatus = WfcRecoveryStatus.UNKNOWN;
                  // A missing extra falls back to UNKNOWN's code, and a code with no entry in
                  // BY_CODE falls back to UNKNOWN, so an absent code and an unrecognised code end
                  // the same way.
                  int statusCode = intent.getIntExtra("wfc_recovery_status", unknownStatus.code);
                  WfcRecoveryStatus status = (WfcRecoveryStatus)WfcRecoveryStatus.BY_CODE.getOrDefault(statusCode, unknownStatus);
                  // Branches on the enum's declaration position, not on its code. Position 0
                  // reports success and then reports WFC toggled off, 1 reports recovery started,
                  // 2 reports success only, 3 reports failure, and any other position does
                  // nothing.
                  switch (status.ordinal()) {
                     case 0:
                        notifier.notifyWfcRecoverySuccessful(subId);
                        notifier.notifyWfcToggled(subId, false);
                        return;
                     case 1:
                        notifier.notifyWfcRecoveryStarted(subId);
                        return;
                     case 2:
                        notifier.notifyWfcRecoverySuccessful(subId);
                        return;
                     case 3:
                        notifier.notifyWfcRecoveryFailed(subId);
                        return;
                     default:
                        return;
                  }
               }
               case "com.google.android.apps.scone.connectivitymonitor.wfcassistance.ACTION_WFC_RECOMMENDED": {
                  boolean recommended;
                  // Only the RECOMMENDED_CELLULAR code yields true. A missing extra defaults to
                  // NOT_RECOMMENDED's code and yields false, and so does any other code.
                  if (intent.getIntExtra("wfc_recommend_status", WfcRecommendationType.NOT_RECOMMENDED.code) == WfcRecommendationType.RECOMMENDED_CELLULAR.code) {
                     recommended = true;
                  } else {
                     recommended = false;
                  }

                  WfcAssistanceNotifier.INSTANCE.notifyWfcRecommendedStatusChanged(subId, recommended, false);
                  return;
               }
               case "com.google.android.apps.scone.connectivitymonitor.wfcassistance.ENABLE_WFC": {
                  WfcAssistanceNotifier notifier = WfcAssistanceNotifier.INSTANCE;
                  ListenerSet listeners = notifier.listeners;
                  // Holds the listener set's monitor while iterating, so any code that also locks
                  // it waits until every listener has been asked to toggle WFC for this
                  // subscription.
                  synchronized(listeners) {
                     Iterator iterator = new ListenerIterator(notifier.listeners);
                     while (iterator.hasNext()) {
                        WfcAssistanceListener listener = (WfcAssistanceListener)iterator.next();
                        listener.onWfcToggleRequested(subId);
                     }
                     return;
                  }
               }
               // An unknown action that passed the test gate is logged above and then ignored.
               default:
                  break;
            }

         }
      }
   }
}
