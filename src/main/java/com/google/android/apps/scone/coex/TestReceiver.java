/*
 * Receiver that acts only for the system user: one broadcast sets a shared static test-mode flag,
 * and two simulation broadcasts are forwarded to StateService only while that flag is true, so
 * test mode must be set first.
 */
package com.google.android.apps.scone.coex;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import unnamed.MessageFormatter;
import unnamed.TestReceiverBase;
import unnamed.TestControllerConfig;
import unnamed.UserUtils;

public class TestReceiver extends TestReceiverBase {

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        ensureInjected(context);
        if (UserUtils.isNotSystemUser(context)) {
            Log.d("TestCoexService", "Not system user.");
            return;
        }
        String action = intent.getAction();
        if ("com.google.android.apps.scone.coex.SET_TEST_MODE".equals(action)) {
            // With no extra, the default is the inverse of the current flag, so a bare broadcast
            // toggles it: true becomes false.
            boolean newMode = intent.getBooleanExtra("test_mode", !TestControllerConfig.testMode);
            Log.d("TestCoexService", MessageFormatter.appendBoolean(newMode, "Setting test mode to: "));
            TestControllerConfig.testMode = newMode;
            return;
        }
        if ("com.google.android.apps.scone.coex.SIMULATE_STATE".equals(action) || "com.google.android.apps.scone.coex.SIMULATE_DYNAMIC_FREQUENCY".equals(action)) {
            if (!TestControllerConfig.testMode) {
                Log.d("TestCoexService", "Not currently in test mode. MDS action Ignored.");
                return;
            }
            // Retargets the received intent itself, keeping its action and extras, as an explicit
            // StateService start.
            intent.setComponent(new ComponentName(context, StateService.class));
            context.startService(intent);
        }
    }
}
