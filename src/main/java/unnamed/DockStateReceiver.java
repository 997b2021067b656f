/*
 * Forwards dock-state broadcasts to the Wi-Fi monitor's handler as message 4, so the state change
 * is processed on the handler's looper rather than inside the receiver.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

public final class DockStateReceiver extends BroadcastReceiver {
    final WifiNetworkStateMonitor monitor;

    public DockStateReceiver(WifiNetworkStateMonitor monitor) {
        this.monitor = monitor;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        if (!intent.getAction().equals("android.intent.action.DOCK_EVENT")) {
            WifiNetworkStateMonitor.log("Not ACTION_DOCK_EVENT, exit");
            return;
        }
        // A missing extra yields 0, which the handler reads as undocked; any other value counts as
        // docked.
        int intExtra = intent.getIntExtra("android.intent.extra.DOCK_STATE", 0);
        WifiNetworkStateMonitor wifiNetworkStateMonitor = monitor;
        Handler handler = wifiNetworkStateMonitor.handler;
        Message obtainMessage = handler.obtainMessage(4);
        obtainMessage.arg1 = intExtra;
        handler.sendMessage(obtainMessage);
    }
}
