/*
 * On boot completion, hands the work to an injected executor and keeps the broadcast alive with
 * goAsync. Injection through the component locator runs on the first broadcast, before the
 * executor is used; all other actions, and broadcasts that DeviceUtils says to ignore, do nothing.
 */
package com.google.android.apps.scone.euicc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.concurrent.Executor;

import unnamed.CallDropRepository;
import unnamed.ContextComponentLocator;
import unnamed.DeviceUtils;
import unnamed.EuiccStartupListener;
import unnamed.ExecutorTask;
import unnamed.InjectableReceiver;

public final class EuiccStartupReceiver extends InjectableReceiver {
  public Executor executor;
  public CallDropRepository callDropRepository;

  @Override
  public final void onReceive(Context context, Intent intent) {
    if (!injected) {
      synchronized (injectLock) {
        // The second check inside the lock keeps two concurrent broadcasts from both attaching
        // this receiver.
        if (!injected) {  // Check again while we have the lock.
          ((EuiccStartupListener) ContextComponentLocator.getComponent(context)).attachStartupReceiver(this);
          injected = true;
        }
      }
    }
    if (!DeviceUtils.shouldIgnoreBroadcasts(context)) {
      String action = intent.getAction();
      if (action != null && action.equals(Intent.ACTION_BOOT_COMPLETED)) {
        Log.d("SconeEuicc", "Received ACTION_BOOT_COMPLETED");
        // goAsync lets the work outlive onReceive; the pending result goes to the task, which has
        // to finish it so the broadcast can complete.
        final BroadcastReceiver.PendingResult pendingResult = goAsync();
        executor.execute(new ExecutorTask(this, context, pendingResult, 20));
      }
    }
  }
}
