/*
 * Logs each incoming broadcast's action and passes the receiver, context and intent to a task run
 * on the executor field. On the first delivery it hands itself to the holder located from the
 * context, guarded by double-checked locking on the inherited ready flag and lock.
 */
package com.google.android.apps.scone.container;

import android.content.Context;
import android.content.Intent;

import java.util.Set;
import java.util.concurrent.Executor;

import unnamed.ExecutorTask;
import unnamed.ContainerReceiverHolder;
import unnamed.BaseInjectableReceiver;
import unnamed.LogRecord;
import unnamed.Logger6;
import unnamed.ContextComponentLocator;

public final class ContainerReceiver extends BaseInjectableReceiver {
   public Executor executor;
   public static final Logger6 logger = Logger6.forName("com/google/android/apps/scone/container/ContainerReceiver");
   public Set listeners;

   @Override
   public final void onReceive(Context context, Intent intent) {
      if (!this.ready) {
         synchronized(this.lock) {
            if (!this.ready) {
               ((ContainerReceiverHolder)ContextComponentLocator.locate(context)).setReceiver(this);
               this.ready = true;
            }
         }
      }

      ((LogRecord)((LogRecord)logger.atInfo())
         .withSource(
            "com/google/android/apps/scone/container/ContainerReceiver", "onReceive", 32, "ContainerReceiver.java"
         ))
         .log("Intent received: %s", intent.getAction());
      // Nothing here calls goAsync, so onReceive returns as soon as the task is queued rather than
      // when it finishes.
      Executor taskExecutor = this.executor;
      ExecutorTask task = new ExecutorTask(this, context, intent, 19, (int[])null);
      taskExecutor.execute(task);
   }
}
