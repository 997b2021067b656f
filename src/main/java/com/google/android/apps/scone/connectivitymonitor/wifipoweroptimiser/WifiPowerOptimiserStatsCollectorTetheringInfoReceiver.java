/*
 * Receives the tethering state sent by the matching service and stores it in the shared tethering
 * tracker.
 */
package com.google.android.apps.scone.connectivitymonitor.wifipoweroptimiser;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;

import unnamed.TetheringInfoTracker;

public class WifiPowerOptimiserStatsCollectorTetheringInfoReceiver extends BroadcastReceiver {
   @Override
   public final void onReceive(Context context, Intent intent) {
      // Objects.equals accepts a null action, which simply matches nothing.
      if (Objects.equals(intent.getAction(), "com.google.android.apps.scone.connectivitymonitor.action.UPDATE_IS_TETHERED")) {
         // A missing extra is read as not tethered.
         boolean isTethered = intent.getBooleanExtra("com.google.android.apps.scone.connectivitymonitor.extra.IS_TETHERED", false);
         TetheringInfoTracker.getInstance(context).setTethered(isTethered);
      }
   }
}
