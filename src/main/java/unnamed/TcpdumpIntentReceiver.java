/*
 * Maps the two tcpdump actions onto the controller: each first cancels notification 895 through
 * the metrics notifier, then enables or disables tcpdump. Any other action is only logged.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class TcpdumpIntentReceiver extends BroadcastReceiver {
    final TcpdumpController owner;

    public TcpdumpIntentReceiver(TcpdumpController controller) {
        this.owner = controller;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // String.valueOf turns a null action into "null", so the log line below still works,
        // whereas concat would throw on a null argument.
        String valueOf = String.valueOf(action);
        TcpdumpController controller = this.owner;
        controller.log("Received intent:".concat(valueOf));
        if ("com.google.android.apps.scone.connectivitymonitor.logging.START_TCPDUMP".equals(action)) {
            controller.metrics.cancelNotification(895);
            controller.enableTcpdump();
        } else if ("com.google.android.apps.scone.connectivitymonitor.logging.NOT_START_TCPDUMP".equals(action)) {
            controller.metrics.cancelNotification(895);
            controller.disableTcpdump();
        }
    }
}
