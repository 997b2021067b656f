/*
 * Fans boot and package-replacement broadcasts out to the modem services. onReceive first runs a
 * one-time injection guarded by the inherited connected flag and lock. It then drops the broadcast
 * on excluded devices or when UserUtils.enableForUsers returns true, and finally routes by action:
 * a full boot queues an experiment-feature update on ConfigService, while locked boot, package
 * replacement or an action accepted by WifiScorerUtil starts ModemService and queues metrics and
 * antenna-state work.
 */
package com.google.android.apps.scone.modem;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import unnamed.BootReceiverInjector;
import unnamed.CloseHelper;
import unnamed.ModemStubReceiverA;
import unnamed.ModemUtil;
import unnamed.WifiScorerUtil;
import unnamed.UserUtils;

public class BootReceiver extends ModemStubReceiverA {
    @Override
    public final void onReceive(Context context, Intent intent) {
        BootReceiverInjector injector;
        // Double-checked test: the unlocked read skips the lock once injected, and the second read
        // inside the lock stops two concurrent first broadcasts from both injecting.
        if (!this.connected) {
            synchronized (this.lock) {
                if (!this.connected) {
                    injector = (BootReceiverInjector) CloseHelper.getComponent(context);
                    injector.injectBootReceiver();
                    this.connected = true;
                }
            }
        }
        ModemUtil modemUtil = ModemUtil.getInstance();
        if (!modemUtil.isExcludedDevice(context)) {
            if (UserUtils.enableForUsers(context)) {
                Log.d("ModemDeviceBootReceiver", "Not system user.");
                return;
            }
            String action = intent.getAction();
            Log.d("ModemDeviceBootReceiver", "Received: ".concat(String.valueOf(action)));
            if (action != null && action.equals("android.intent.action.BOOT_COMPLETED")) {
                Log.d("ModemDeviceBootReceiver", "Boot completed. Starting modem experiment feature update.");
                Intent updateFeaturesIntent = new Intent(context, ConfigService.class);
                updateFeaturesIntent.setAction("com.google.android.apps.scone.modem.UPDATE_EXPERIMENT_FEATURES");
                ConfigService.enqueue2(context, updateFeaturesIntent);
            }
            // This is a separate if rather than an else branch, so an action that also passes the
            // WifiScorerUtil check would run both blocks.
            if ("android.intent.action.LOCKED_BOOT_COMPLETED".equals(action) || "android.intent.action.MY_PACKAGE_REPLACED".equals(action) || WifiScorerUtil.isWatchAppEnabledAction(context, action)) {
                Intent i = new Intent(context, ModemService.class);
                // Every trigger here is relabelled LOCKED_BOOT_COMPLETED, so each service sees one
                // action whichever broadcast arrived.
                i.setAction("android.intent.action.LOCKED_BOOT_COMPLETED");
                context.startService(i);
                Intent intent2 = new Intent(context, MetricsService.class);
                intent2.setAction("android.intent.action.LOCKED_BOOT_COMPLETED");
                MetricsService.enqueue3(context, intent2);
                Intent checkAntennaIntent = new Intent(context, ConfigService.class);
                checkAntennaIntent.setAction("com.google.android.apps.scone.modem.CHECK_ANTENNA_STATE");
                ConfigService.enqueue2(context, checkAntennaIntent);
            }
        }
    }
}
