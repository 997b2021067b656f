/*
 * Runs startup work for the awareness feature when boot or package broadcasts arrive, unless
 * UserUtils.enableForAllUsers returns true. Each handled action maps to one Runnable, which runs
 * on the injected executor while goAsync keeps the broadcast open. registerEvents resets the
 * stored mobility to 0, may set Wi-Fi mobility to stationary, and starts AwarenessService with
 * RegisterEventAction so that the service registers its listeners.
 */
package com.google.android.apps.scone.awareness;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import unnamed.DeferredTask;
import unnamed.SwitchRunnable;
import unnamed.ActivityAwarenessManager;
import unnamed.StartupReceiverInjector;
import unnamed.InjectedAwarenessReceiver;
import unnamed.WifiScorerUtil;
import unnamed.UserUtils;
import unnamed.Injector;
import unnamed.AwarenessInfoStore;

public final class AwarenessStartupReceiver extends InjectedAwarenessReceiver {
    public ActivityAwarenessManager activityUpdates;
    public Executor executor;

    /**
     * The runnable is wrapped together with the PendingResult. If the executor rejects it,
     * finish() is called here so the broadcast is not left pending; str is used only in the log.
     */
    private final void executeAsync(BroadcastReceiver.PendingResult pendingResult, Runnable runnable, String str) {
        try {
            this.executor.execute(new DeferredTask((Object) runnable, pendingResult, 4));
        } catch (RejectedExecutionException e) {
            Log.e("AwarenessStartup", "Failed to submit task for ".concat(str), e);
            pendingResult.finish();
        }
    }

    public static void registerEvents(Context context) {
        // Mobility goes back to 0 before the service registers its listeners.
        AwarenessInfoStore.putInfo(context, "scone_info_mobility", 0);
        if (AwarenessInfoStore.isSmartPnoEnabled()) {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(WifiManager.class);
            if (wifiManager != null) {
                // Value 3 is the stationary state, as the log below states.
                wifiManager.setDeviceMobilityState(3);
                Log.d("AwarenessStartup", "Set wifi mobility state to stationary at boot up");
            }
        }
        Intent intent = new Intent("com.google.android.apps.scone.action.RegisterEventAction");
        intent.setClass(context, AwarenessService.class);
        try {
            // startService can throw IllegalStateException when the app may not start services
            // from its current state; that case is logged and registration is skipped.
            context.startService(intent);
        } catch (IllegalStateException e) {
            Log.w("AwarenessStartup", "Failed to start AwarenessService for event registration", e);
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.lock) {
                if (!this.injected) {
                    ((StartupReceiverInjector) Injector.get(context)).injectAwarenessStartupReceiver(this);
                    this.injected = true;
                }
            }
        }
        if (!UserUtils.enableForAllUsers(context)) {
            String action = intent.getAction();
            if (action != null) {
                Runnable runnable = null;
                // LOCKED_BOOT_COMPLETED and actions accepted by isWatchAppEnabledAction share one task.
                // That check runs before BOOT_COMPLETED and MY_PACKAGE_REPLACED, and other actions
                // are ignored.
                if (action.equals("android.intent.action.LOCKED_BOOT_COMPLETED") || WifiScorerUtil.isWatchAppEnabledAction(context, action)) {
                    runnable = new SwitchRunnable(context, 7);
                } else if (action.equals("android.intent.action.BOOT_COMPLETED")) {
                    runnable = new DeferredTask((Object) this, (Object) context, 2);
                } else if (action.equals("android.intent.action.MY_PACKAGE_REPLACED")) {
                    runnable = new DeferredTask((Object) this, (Object) context, 3);
                }
                // goAsync is called only when a task exists, so ignored actions leave the
                // broadcast synchronous.
                if (runnable != null) {
                    executeAsync(goAsync(), runnable, action);
                    return;
                }
                return;
            }
            return;
        }
        // Reached when enableForAllUsers returns true, and nothing is scheduled.
        Log.d("AwarenessStartup", "Not system user, will not register callbacks for user.");
    }
}
