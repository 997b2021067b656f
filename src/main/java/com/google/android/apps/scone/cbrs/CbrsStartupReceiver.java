/*
 * Brings up the CBRS service after a locked boot or after this package is replaced. The first
 * broadcast injects this receiver's dependencies, including executor, through the component
 * locator. Unsupported devices and any other action are ignored. When the service should run, the
 * work goes to executor with the broadcast kept open, or it runs inline.
 */
package com.google.android.apps.scone.cbrs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.Executor;

import unnamed.CbrsBaseReceiver;
import unnamed.CbrsStartupListener;
import unnamed.CbrsUtils;
import unnamed.ContextComponentLocator;
import unnamed.DeferredTask;
import unnamed.DeviceUtils;
import unnamed.FeatureFlags4;

/**
 * Startup Receiver to start cbrs service
 */
public final class CbrsStartupReceiver extends CbrsBaseReceiver {
  public Executor executor;

  @Override
  public void onReceive(final Context context, Intent intent) {
    // Double-checked locking on the inherited flag and lock, so injection runs only once even when
    // broadcasts arrive concurrently.
    if (!initialized) {
      synchronized (lock) {
        if (!initialized) {
          ((CbrsStartupListener) ContextComponentLocator.locate(context))
              .inject(this);
          initialized = true;
        }
      }
    }
    if (!DeviceUtils.isUnsupported(context)) {
      if (!((Intent.ACTION_LOCKED_BOOT_COMPLETED.equals(intent.getAction()))
          || (Intent.ACTION_MY_PACKAGE_REPLACED.equals(intent.getAction())))) {
        return;
      }
      if (CbrsUtils.shouldRunCbrsService(context)) {
        if (FeatureFlags4.instance.get().useAsyncStartup()) {
          // goAsync keeps the broadcast pending after onReceive returns, and DeferredTask receives
          // that PendingResult.
          final BroadcastReceiver.PendingResult result = goAsync();
          executor.execute(
              new DeferredTask(context, result, 16));
        } else {
          // On the inline path, the LevelDB assets are copied before updateCbrsService is called.
          CbrsUtils.copyLevelDbAssets(context, context.getAssets());
          CbrsUtils.updateCbrsService(context);
        }
      }
    }
  }
}
