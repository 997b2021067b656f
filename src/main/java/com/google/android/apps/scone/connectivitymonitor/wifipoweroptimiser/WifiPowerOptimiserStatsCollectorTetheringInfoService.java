/*
 * Reports whether any tethering state in the latest list matches a predicate. It does this by
 * sending an explicit broadcast to the matching receiver, which records the value in the tracker.
 */
package com.google.android.apps.scone.connectivitymonitor.wifipoweroptimiser;

import android.content.ComponentName;
import android.content.Intent;

import j$.util.Collection$_EL;

import java.util.List;

import unnamed.TaggedPredicate;
import unnamed.TetheringInfoServiceBase;

public class WifiPowerOptimiserStatsCollectorTetheringInfoService extends TetheringInfoServiceBase {
   @Override
   public final void onTetheringStateChanged(List states) {
      boolean isTethered;
      // An empty list makes anyMatch return false, so a report with no states means not tethered.
      if (Collection$_EL.stream(states).anyMatch(new TaggedPredicate(19))) {
         isTethered = true;
      } else {
         isTethered = false;
      }

      Intent intent = new Intent("com.google.android.apps.scone.connectivitymonitor.action.UPDATE_IS_TETHERED");
      // Naming the component limits delivery to that one receiver in this app.
      intent.setComponent(new ComponentName(this.getApplicationContext(), WifiPowerOptimiserStatsCollectorTetheringInfoReceiver.class));
      intent.putExtra("com.google.android.apps.scone.connectivitymonitor.extra.IS_TETHERED", isTethered);
      this.sendBroadcast(intent);
   }
}
