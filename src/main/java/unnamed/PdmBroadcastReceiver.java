/*
 * Routes three system broadcasts onto PdmEventManager's executor as BackgroundTask work.
 * Data-saver and power-save changes bind the task to this receiver, as kinds 16 and 15. SIM
 * application state changes bind it to the stats aggregator, as kind 17. Null and unknown actions
 * are only logged.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.PowerManager;

public final class PdmBroadcastReceiver extends BroadcastReceiver {
    public final PdmEventManager monitor;

    public PdmBroadcastReceiver(PdmEventManager monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // A switch on a null String throws NullPointerException, so a missing action is logged and
        // dropped before the switch.
        if (action == null) {
            PdmEventManager.logger.atWarning()
                    .withLogSite(
                            "com/google/android/apps/scone/connectivitymonitor/personalisedmetrics/data/PdmEventManager$PdmBroadcastReceiver",
                            "onReceive", 110, "PdmEventManager.java")
                    .log("Broadcast action is null");
            return;
        }

        switch (action) {
            case ConnectivityManager.ACTION_RESTRICT_BACKGROUND_CHANGED -> {
                // Work is queued only if the system service was found when the manager was built;
                // otherwise the broadcast is dropped without a log.
                if (this.monitor.connectivityManager != null) {
                    this.monitor.executor.execute(new BackgroundTask(this, 16));
                }
            }
            case PowerManager.ACTION_POWER_SAVE_MODE_CHANGED -> {
                if (monitor.powerManager != null) {
                    monitor.executor.execute(new BackgroundTask(this, 15));
                }
            }
            case "android.telephony.action.SIM_APPLICATION_STATE_CHANGED" -> {
                // There is no service check here: the task gets the aggregator, not this receiver.
                monitor.executor.execute(new BackgroundTask(monitor.statsAggregator, 17));
            }
            default -> PdmEventManager.logger.atWarning()
                    .withLogSite(
                            "com/google/android/apps/scone/connectivitymonitor/personalisedmetrics/data/PdmEventManager$PdmBroadcastReceiver",
                            "onReceive", 132, "PdmEventManager.java")
                    .log("Unknown broadcast action: %s", action);
        }
    }
}
