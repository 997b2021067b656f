/*
 * Starts the audio monitor service when the device boots or the package is replaced, provided the
 * feature is enabled. onReceive first injects dependencies once, then stops early if CcaConfig is
 * disabled, if UserUtils.enableForAllUsers returns true, if the action is empty, or if the
 * configured PSS package is installed. Only the three boot and replace actions start the service.
 * isServiceRunning is a separate helper that scans the running services list.
 */
package com.google.android.apps.scone.audio;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import unnamed.AudioComponent;
import unnamed.BaseReceiver;
import unnamed.UserUtils;
import unnamed.Injector;
import unnamed.CcaConfig;

public final class AudioStartupReceiver extends BaseReceiver {
    /**
     * Returns false when the configured package name is null or empty, without querying the
     * package manager.
     */
    public static boolean isPssInstalled(Context context) {
        String p = CcaConfig.instance.flags().pssPackageName();

        if (TextUtils.isEmpty(p)) {
            return false;
        }
        try {
            // Throws if not found.
            context.getPackageManager().getPackageInfo(p, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Whether AudioEventMonitorService is among the running services, matched by class name (the
     * flag update starts it when it is not).
     */
    public static boolean isServiceRunning(Context context) {
        String serviceName = AudioEventMonitorService.class.getName();
        // Integer.MAX_VALUE asks for every entry the platform is willing to return.
        for (ActivityManager.RunningServiceInfo info : context.getSystemService(ActivityManager.class)
                .getRunningServices(Integer.MAX_VALUE)) {
            if (serviceName.equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Double-checked locking on the inherited injected flag and lock, so inject() runs at most
        // once per receiver instance.
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    ((AudioComponent) Injector.get(context)).inject();
                    injected = true;
                }
            }
        }

        if (!CcaConfig.isEnabled()) {
            Log.d("AudioService", "Not enabled.");
            return;
        }

        // Returns early when enableForAllUsers is true, which the log reports as a non-system
        // user.
        if (UserUtils.enableForAllUsers(context)) {
            Log.d("AudioService", "Not system user.");
            return;
        }

        String action = intent.getAction();
        Log.d("AudioService", "Received: " + action);

        // A null or empty action ends handling here.
        if (TextUtils.isEmpty(action)) {
            return;
        }

        // An installed PSS package suppresses starting the service for every action.
        if (isPssInstalled(context)) {
            Log.d("AudioService", "PSS installed");
            return;
        }

        if (action.equals("android.intent.action.BOOT_COMPLETED")
                || action.equals("android.intent.action.LOCKED_BOOT_COMPLETED")
                || action.equals("android.intent.action.MY_PACKAGE_REPLACED")) {
            Intent serviceIntent = new Intent(context, AudioEventMonitorService.class);
            // The service intent carries LOCKED_BOOT_COMPLETED whichever of the three actions
            // triggered it.
            serviceIntent.setAction("android.intent.action.LOCKED_BOOT_COMPLETED");
            context.startService(serviceIntent);
        }
    }
}
