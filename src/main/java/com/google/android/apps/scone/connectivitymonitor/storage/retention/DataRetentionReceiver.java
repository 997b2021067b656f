/*
 * Expires a stored item named by the intent's "id" extra when the data-retention flag is on, and
 * does that work on an executor instead of inside onReceive. The first delivery registers this
 * receiver with the component located from the context, and goAsync keeps the broadcast open so
 * the task can finish it later.
 */
package com.google.android.apps.scone.connectivitymonitor.storage.retention;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.concurrent.Executor;

import unnamed.DataRetentionListener;
import unnamed.ExecutorTask;
import unnamed.ContextComponentLocator;
import unnamed.NimbusFlagsAccessor;
import unnamed.StateReceiverBase;

public final class DataRetentionReceiver extends StateReceiverBase {
   /**
    * Must be assigned before an expire intent arrives, because it is used with no null check.
    */
   public Executor executor;

   @Override
   public final void onReceive(Context context, Intent intent) {
      if (!this.registered) {
         synchronized(this.lock) {
            if (!this.registered) {
               ((DataRetentionListener)ContextComponentLocator.locate(context)).onRetentionReceiver(this);
               this.registered = true;
            }
         }
      }

      // Unless Nimbus data retention is enabled, nothing below runs and the intent is ignored.
      if (NimbusFlagsAccessor.isDataRetentionEnabled()) {
         Log.d("DataRetentionReceiver", "Intent Received");
         if ("com.google.android.apps.scone.connectivitymonitor.expire_nimbus".equals(intent.getAction()) && intent.hasExtra("id")) {
            Executor taskExecutor = this.executor;
            String id = intent.getStringExtra("id");
            BroadcastReceiver.PendingResult pendingResult = this.goAsync();
            taskExecutor.execute(new ExecutorTask(context, id, pendingResult, 18, (short[])null));
         }

      }
   }
}
