/*
 * Listens for device-idle, shutdown and, when flagged, airplane-mode broadcasts. Each intent that
 * has an action is passed to the trigger as a task on the given executor.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ReceiverCallNotAllowedException;

import java.util.concurrent.Executor;

public final class TriggerBroadcastReceiver extends BroadcastReceiver {
    private final Executor executor;
    public final RelayMetricsTrigger trigger;

    public TriggerBroadcastReceiver(RelayMetricsTrigger relayMetricsTrigger, Executor executor) {
        this.trigger = relayMetricsTrigger;
        this.executor = executor;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // An intent without an action is ignored.
        if (action != null) {
            this.executor.execute(new DispatchRunnable4((Object) this, (Object) action, (Object) intent, 20, (int[]) null));
        }
    }

    final void register(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.os.action.DEVICE_IDLE_MODE_CHANGED");
        intentFilter.addAction("android.intent.action.ACTION_SHUTDOWN");
        // The airplane-mode action is added only if the flag is on when register runs.
        if (FeatureFlags6.airplaneModeTriggerEnabled()) {
            intentFilter.addAction("android.intent.action.AIRPLANE_MODE");
        }
        // A priority of 999 is the largest value apps should use for ordered broadcasts, which
        // lets this receiver come before lower-priority receivers.
        intentFilter.setPriority(999);
        try {
            context.registerReceiver(this, intentFilter);
        } catch (ReceiverCallNotAllowedException e) {
            ErrorLogger.logFailure(RelayMetricsTrigger.logger.atInfo(), "Failed to register trigger receiver", "com/google/android/apps/scone/perfstats/RelayMetricsTrigger$TriggerBroadcastReceiver", "register", (char) 683, "RelayMetricsTrigger.java", e);
        }
    }
}
