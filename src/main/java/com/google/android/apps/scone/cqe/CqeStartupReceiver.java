/*
 * Starts a background task on the shared AsyncTask thread pool when the package is replaced, when
 * the device reaches locked boot, or when a flags-updated broadcast arrives. Each delivery first
 * registers once with the located component, and nothing happens on blocked devices.
 */
package com.google.android.apps.scone.cqe;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import java.util.concurrent.CompletableFuture;

import unnamed.ErrorLogger;
import unnamed.TaskRunner;
import unnamed.CqeEvaluationCallback;
import unnamed.BaseLockingReceiver;
import unnamed.DeviceUtils;
import unnamed.ContextComponentLocator;

public final class CqeStartupReceiver extends BaseLockingReceiver {
   @Override
   public final void onReceive(Context context, Intent intent) {
      if (!this.ready) {
         synchronized(this.lock) {
            if (!this.ready) {
               ((CqeEvaluationCallback)ContextComponentLocator.locate(context)).onEvaluate();
               this.ready = true;
            }
         }
      }

      if (!DeviceUtils.isBlocked(context)) {
         String action = intent.getAction();
         Log.d("CqeStartupReceiver", "action: ".concat(String.valueOf(action)));
         byte actionIndex = -1;
         // The hash switch followed by equals maps each supported action to an index. An action
         // whose hash matches but whose text differs keeps -1.
         switch (action.hashCode()) {
            case -1549964472:
               if (action.equals("com.google.android.apps.scone.cqe.PHENOTYPE_FLAGS_UPDATED")) {
                  actionIndex = 1;
               }
               break;
            case -905063602:
               if (action.equals("android.intent.action.LOCKED_BOOT_COMPLETED")) {
                  actionIndex = 2;
               }
               break;
            case 1737074039:
               if (action.equals("android.intent.action.MY_PACKAGE_REPLACED")) {
                  actionIndex = 0;
               }
         }

         // All three supported actions start the same task, so the index each one gets does not
         // change the outcome. Anything else is logged as unsupported.
         switch (actionIndex) {
            case 0:
            case 1:
            case 2:
               CompletableFuture.runAsync(new TaskRunner(context, 11), AsyncTask.THREAD_POOL_EXECUTOR);
               break;
            default:
               Log.e("CqeStartupReceiver", ErrorLogger.formatMessage(action, "action ", " not support"));
         }
      }
   }
}
