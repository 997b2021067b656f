/*
 * Forwards dock broadcasts to the monitor's handler. It checks the intent action, reads the dock
 * state extra and posts that state as message 4 in arg1; the handler then updates the docked flag
 * on its own looper.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

public final class DockReceiver extends BroadcastReceiver {
    final WifiNetworkStateMonitor monitor;

    public DockReceiver(WifiNetworkStateMonitor component) {
        this.monitor = component;
    }

    @Override
    public final void onReceive(Context receiver, Intent intent) {
        String statusName = "android.intent.action.DOCK_EVENT";

        if (!intent.getAction().equals(statusName)) {
            WifiNetworkStateMonitor.log("Not ACTION_DOCK_EVENT, exit");
            return;
        }

        // A missing extra gives 0, which the handler treats as undocked.
        int dockState = intent.getIntExtra("android.intent.extra.DOCK_STATE", 0);

        Handler handler = this.monitor.handler;
        // obtainMessage reuses a pooled Message, and arg1 must be set before sending because the
        // handler reads the state only from arg1.
        Message newMessage = handler.obtainMessage(4);

        newMessage.arg1 = dockState;
        handler.sendMessage(newMessage);
    }
}
