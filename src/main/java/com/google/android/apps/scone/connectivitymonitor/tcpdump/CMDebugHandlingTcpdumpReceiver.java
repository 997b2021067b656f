/*
 * Records the user's answer to a tcpdump prompt and forwards a start or don't-start broadcast.
 * Each delivery first registers once with the located component, then reloads the settings
 * preferences, and does nothing on blocked devices or user builds. The answer is stored under
 * "notification" as 0 for a one-time yes, 1 for always yes and 2 for always no.
 */
package com.google.android.apps.scone.connectivitymonitor.tcpdump;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import unnamed.CompletionListener;
import unnamed.LifecycleReceiverBase;
import unnamed.DeviceUtils;
import unnamed.BuildInfo;
import unnamed.ContextComponentLocator;

public class CMDebugHandlingTcpdumpReceiver extends LifecycleReceiverBase {
   private SharedPreferences preferences;

   @Override
   public final void onReceive(Context context, Intent intent) {
      if (!this.registered) {
         synchronized(this.lock) {
            if (!this.registered) {
               ((CompletionListener)ContextComponentLocator.locate(context)).onComplete();
               this.registered = true;
            }
         }
      }

      // Fetched on every delivery rather than once, so the field is set before any branch below
      // writes to it.
      this.preferences = context.getSharedPreferences("Connectivitymonitor_Settings", 0);
      if (!DeviceUtils.isBlocked(context) && !BuildInfo.isUserBuild()) {
         String action = intent.getAction();
         Log.i("CMDebugHandlingTcpdumpReceiver", action);
         // Unknown actions fail all three checks, so they write nothing and send nothing.
         if (action != null) {
            if ("com.google.android.apps.scone.connectivitymonitor.TCPDUMP_YES".equals(action)) {
               this.preferences.edit().putInt("notification", 0).apply();
               context.sendBroadcast(new Intent("com.google.android.apps.scone.connectivitymonitor.logging.START_TCPDUMP"));
            } else if ("com.google.android.apps.scone.connectivitymonitor.TCPDUMP_ALWAYS_YES".equals(action)) {
               this.preferences.edit().putInt("notification", 1).apply();
               context.sendBroadcast(new Intent("com.google.android.apps.scone.connectivitymonitor.logging.START_TCPDUMP"));
            } else if ("com.google.android.apps.scone.connectivitymonitor.TCPDUMP_ALWAYS_NO".equals(action)) {
               this.preferences.edit().putInt("notification", 2).apply();
               context.sendBroadcast(new Intent("com.google.android.apps.scone.connectivitymonitor.logging.NOT_START_TCPDUMP"));
            }
         }
      }
   }
}
