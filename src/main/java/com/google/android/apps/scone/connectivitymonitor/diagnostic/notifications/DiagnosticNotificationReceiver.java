/*
 * Handles a broadcast that resets the call diagnostic notification limits for one subscription. On
 * the first broadcast the receiver injects its dependencies through the generated component for
 * the context. After that it acts only when the action is RESET_CALL_DIAGNOSTIC_LIMITS and the
 * enableTestMode flag is on, launching a coroutine in the DiagnosticMonitor's scope with the
 * intent's sub_id. Every other broadcast is ignored once injection is done.
 */
package com.google.android.apps.scone.connectivitymonitor.diagnostic.notifications;

import android.content.Context;
import android.content.Intent;

import unnamed.ArrayEquality;
import kotlin.coroutines.Continuation;
import unnamed.ConnectivityDiagnosticFlags;
import unnamed.ContextComponentLocator;
import unnamed.CoroutineLauncher;
import unnamed.DiagnosticMonitor;
import unnamed.DiagnosticNotificationData;
import unnamed.Hilt_DiagnosticNotificationReceiver;
import unnamed.LogRecord;
import unnamed.ReceiverMembersInjector;
import unnamed.SuspendLambdaImpl;

public final class DiagnosticNotificationReceiver extends Hilt_DiagnosticNotificationReceiver {

    /**
     * Filled by injectReceiver during the first onReceive and read only after that step.
     */
    public DiagnosticMonitor callNotificationEventHandler;

    @Override
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();
        // Lazily inject dependencies on the first broadcast.
        if (!injected) {
            Object componentLock = this.injectedLock;
            synchronized (componentLock) {
                // This second check under injectedLock stops two concurrent first broadcasts from
                // both injecting. The outer check lets later broadcasts skip the lock once
                // injected is true.
                if (!injected) {
                    ((ReceiverMembersInjector) ContextComponentLocator.generatedComponent(context)).injectReceiver(this);
                    injected = true;
                }
            }
        }
        if (intent.getAction() != null) {
            String action = intent.getAction();
            // The hashCode comparison only narrows the match cheaply, and the equals call below is
            // what actually accepts the action.
            if (action != null && action.hashCode() == 487440276) {
                // Both conditions must hold, so a matching action with enableTestMode off does
                // nothing.
                if (action.equals("com.google.android.apps.scone.connectivitymonitor.diagnostic.notifications.RESET_CALL_DIAGNOSTIC_LIMITS") && ((Boolean) ConnectivityDiagnosticFlags.enableTestMode.get()).booleanValue()) {
                    // A missing sub_id is read as -1 and passed on unchanged. Unlike the activity
                    // path, there is no -1 check here.
                    int intExtra = intent.getIntExtra("sub_id", -1);
                    DiagnosticNotificationData diagnosticNotificationData = new DiagnosticNotificationData(intExtra);
                    DiagnosticMonitor diagnosticMonitor = this.callNotificationEventHandler;
                    if (diagnosticMonitor == null) {
                        ArrayEquality.throwUninitializedProperty("callNotificationEventHandler");
                        diagnosticMonitor = null;
                    }
                    ((LogRecord) DiagnosticMonitor.logger.atFine().atLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/notifications/call/CallNotificationEventHandler", "resetNotificationLimits", 98, "CallNotificationEventHandler.kt")).log("resetNotificationLimits");
                    SuspendLambdaImpl suspendLambdaImpl = new SuspendLambdaImpl(diagnosticMonitor, diagnosticNotificationData, (Continuation) null, 16, (char[]) null);
                    // onReceive returns as soon as the coroutine is handed to the monitor's scope,
                    // before the reset itself runs.
                    CoroutineLauncher.launch(diagnosticMonitor.scope, null, 0, suspendLambdaImpl, 3);
                }
            }
        }
    }
}
