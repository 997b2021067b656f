/*
 * Listens for the device idle mode change broadcast and, on each delivery, hands work to an
 * executor. That work queues a task on the RelayMetricsTrigger's scheduled executor and then asks
 * the trigger to schedule a collection. register must be called before anything is received.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ReceiverCallNotAllowedException;

import java.util.concurrent.Executor;

public final class IdleModeReceiver extends BroadcastReceiver {
    public final RelayMetricsTrigger trigger;
    private final Executor executor;

    public IdleModeReceiver(RelayMetricsTrigger relayMetricsTrigger, Executor executor) {
        this.trigger = relayMetricsTrigger;
        this.executor = executor;
    }

    final void register(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.os.action.DEVICE_IDLE_MODE_CHANGED");
        try {
            // Registering from a context that may not register receivers throws
            // ReceiverCallNotAllowedException, which is only logged, so the receiver then stays
            // unregistered.
            context.registerReceiver(this, intentFilter);
        } catch (ReceiverCallNotAllowedException e) {
            SupportUtils.logError(RelayMetricsTrigger.logger.atInfo(), "Failed to register trigger receiver", "com/google/android/apps/scone/perfstats/RelayMetricsTrigger$TriggerBroadcastReceiver", "register", '\u01ed', "RelayMetricsTrigger.java", e);
        }
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Only a null action is turned away here; the action's value is not compared with the
        // filter's.
        if (action == null) {
            return;
        }
        // The only action registered is the idle mode change: queue the trigger's idle runnable,
        // then schedule the collection, as TriggerBroadcastReceiver does.
        this.executor.execute(() -> {
            // The MultiTaskRunnable is queued before scheduleCollection runs, and both happen on
            // the executor rather than inside onReceive.
            trigger.scheduledExecutor.execute(new MultiTaskRunnable(trigger, 0));
            trigger.scheduleCollection();
        });
    }
}
