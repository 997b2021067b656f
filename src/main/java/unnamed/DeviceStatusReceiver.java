/*
 * Listens for broadcasts and, for each one whose action is not empty, wraps the action string in a
 * kind 3 NetworkEventTask run on the tracker's executor, where the power and screen handling
 * happens.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class DeviceStatusReceiver extends BroadcastReceiver {
    final DeviceStatusTracker tracker;

    public DeviceStatusReceiver(DeviceStatusTracker deviceStatusTracker) {
        this.tracker = deviceStatusTracker;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (StringUtils.isEmpty(action)) {
            return;
        }
        DeviceStatusTracker deviceStatusTracker = this.tracker;
        NetworkEventTask receiveTask = new NetworkEventTask(this, action, 3, (byte[]) null);
        deviceStatusTracker.executor.execute(receiveTask);
    }
}
