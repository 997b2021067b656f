/*
 * Turns a dismiss-notification broadcast into a callback on each listener registered with the
 * shared WfcAssistanceNotifier instance, passing along the subscription id carried by the intent.
 * Broadcasts with any other action are ignored.
 */
package com.google.android.apps.scone.connectivitymonitor.wfcassistance;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SubscriptionManager;
import android.util.ArraySet;
import android.util.Log;

import java.util.Objects;

import unnamed.ListenerSet;
import unnamed.WfcAssistanceListener;
import unnamed.WfcAssistanceNotifier;

/**
 * Receiver of WFC assistance notification actions.
 */
public final class WfcAssistanceNotificationReceiver extends BroadcastReceiver {

  static final String DISMISS_WFC_RECOMMENDED_NOTIFICATION =
      "com.google.android.apps.scone.connectivitymonitor.wfcassistance"
          + ".DISMISS_WFC_RECOMMENDED_NOTIFICATION";
  private static final String TAG = "WfcAssistanceNotificationReceiver";

  @Override
  public void onReceive(Context context, Intent intent) {
    if (Objects.equals(intent.getAction(), DISMISS_WFC_RECOMMENDED_NOTIFICATION)) {
      // When the sub-id extra is absent, listeners receive
      // SubscriptionManager.INVALID_SUBSCRIPTION_ID rather than a real subscription.
      int subId =
          intent.getIntExtra(
              "com.google.android.apps.scone.connectivitymonitor.wfcassistance.extra.SUB_ID",
              SubscriptionManager.INVALID_SUBSCRIPTION_ID);
      // A RuntimeException from any listener ends the loop, so later listeners are not called; it
      // is logged instead of escaping onReceive.
      try {
        WfcAssistanceNotifier notifier = WfcAssistanceNotifier.INSTANCE;
        // Holding the listeners object's monitor keeps code that synchronizes on the same object
        // from changing the set mid-loop.
        synchronized (notifier.listeners) {
          for (WfcAssistanceListener listener :
              (ListenerSet<WfcAssistanceListener>) notifier.listeners) {
            listener.onRecommendedDismissed(subId, true);
          }
        }
      } catch (RuntimeException e) {
        Log.e(TAG, "Failed to notify WFC recommended notification dismissed", e);
      }
    }
  }
}
