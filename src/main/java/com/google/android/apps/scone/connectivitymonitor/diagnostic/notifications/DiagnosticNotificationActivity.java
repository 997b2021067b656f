/*
 * Handles a tap on the call diagnostic notification action. When the launching intent carries the
 * RUN_CALL_DIAGNOSTIC action and a sub_id extra, the activity builds a DiagnosticNotificationData
 * for that subscription and launches a coroutine in the injected DiagnosticMonitor's scope. It
 * then finishes at once, so the diagnostic runs in the monitor's scope and not in this activity.
 */
package com.google.android.apps.scone.connectivitymonitor.diagnostic.notifications;

import android.os.Bundle;

import unnamed.ArrayEquality;
import kotlin.coroutines.Continuation;
import unnamed.CoroutineLauncher;
import unnamed.DiagnosticMonitor;
import unnamed.DiagnosticNotificationData;
import unnamed.HiltActivity;
import unnamed.LogRecord;
import unnamed.Logger6;
import unnamed.SuspendLambdaImpl;

public final class DiagnosticNotificationActivity extends HiltActivity {
    private static final Logger6 logger = Logger6.forClassName("com/google/android/apps/scone/connectivitymonitor/diagnostic/notifications/DiagnosticNotificationActivity");

    /**
     * Read only in onCreate. When it is still null, the code reports the field name through
     * ArrayEquality.throwUninitializedProperty.
     */
    public DiagnosticMonitor callNotificationEventHandler;

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (ArrayEquality.areEqual(getIntent().getAction(), "com.google.android.apps.scone.connectivitymonitor.diagnostic.notifications.RUN_CALL_DIAGNOSTIC")) {
            ((LogRecord) logger.atFine().atLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/notifications/DiagnosticNotificationActivity", "onCreate", 24, "DiagnosticNotificationActivity.kt")).log("Run call diagnostic action");
            // -1 is both the default for a missing extra and the skip value, so an intent without
            // sub_id, or with -1, starts nothing.
            int intExtra = getIntent().getIntExtra("sub_id", -1);
            if (intExtra != -1) {
                DiagnosticNotificationData diagnosticNotificationData = new DiagnosticNotificationData(intExtra);
                DiagnosticMonitor diagnosticMonitor = this.callNotificationEventHandler;
                if (diagnosticMonitor == null) {
                    ArrayEquality.throwUninitializedProperty("callNotificationEventHandler");
                    diagnosticMonitor = null;
                }
                ((LogRecord) DiagnosticMonitor.logger.atFine().atLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/notifications/call/CallNotificationEventHandler", "onNotificationActionClicked", 93, "CallNotificationEventHandler.kt")).log("onNotificationActionClicked");
                // The lambda captures the monitor and the data and is handed to
                // CoroutineLauncher.launch with the monitor's scope, so onCreate returns without
                // waiting for the diagnostic.
                SuspendLambdaImpl suspendLambdaImpl = new SuspendLambdaImpl(diagnosticMonitor, diagnosticNotificationData, (Continuation) null, 15, (byte[]) null);
                CoroutineLauncher.launch(diagnosticMonitor.scope, null, 0, suspendLambdaImpl, 3);
            }
        }
        // finish is reached on every path, including a wrong action or a missing sub_id, so the
        // activity closes after each launch.
        finish();
    }
}
