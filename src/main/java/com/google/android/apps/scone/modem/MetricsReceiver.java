/*
 * Routes metrics broadcasts after the same one-time injection and device/user gating as the other
 * modem receivers. Collect-only metrics and insight actions reach MetricsService only on debug
 * builds, while collect-and-upload actions always do. The atom-data action is redirected to
 * ModemService, again only on debug builds.
 */
package com.google.android.apps.scone.modem;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import unnamed.BuildFlags;
import unnamed.CloseHelper;
import unnamed.Refreshable;
import unnamed.ModemStubReceiverD;
import unnamed.ModemUtil;
import unnamed.UserUtils;

public class MetricsReceiver extends ModemStubReceiverD {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!this.connected) {
            synchronized (this.lock) {
                if (!this.connected) {
                    ((Refreshable) CloseHelper.getComponent(context)).refresh2();
                    this.connected = true;
                }
            }
        }
        ModemUtil modemUtil = ModemUtil.getInstance();
        if (!modemUtil.isExcludedDevice(context)) {
            if (UserUtils.enableForUsers(context)) {
                Log.d("ModemService", "Not system user.");
                return;
            }
            String action = intent.getAction();
            Log.d("ModemService", "Received: ".concat(String.valueOf(action)));
            if (action.equals("com.google.android.apps.scone.modem.COLLECT_METRICS_DATA")
                    || action.equals("com.google.android.apps.scone.modem.COLLECT_INSIGHT_DATA")) {
                if (BuildFlags.isDebugBuild) {
                    MetricsService.enqueue3(context, intent);
                }
            } else if (action.equals("com.google.android.apps.scone.modem.COLLECT_AND_UPLOAD_METRICS_DATA")
                    || action.equals("com.google.android.apps.scone.modem.COLLECT_AND_UPLOAD_INSIGHT_DATA")) {
                // Upload variants are queued on every build type, unlike the collect-only pair
                // above.
                MetricsService.enqueue3(context, intent);
            } else if (action.equals("com.google.android.apps.scone.modem.COLLECT_ATOM_DATA")
                    && BuildFlags.isDebugBuild) {
                // The received intent is reused, keeping its action and extras; only the target
                // component is overridden so startService delivers it to ModemService.
                intent.setComponent(new ComponentName(context, ModemService.class));
                context.startService(intent);
            }
        }
    }
}
