/*
 * Callback that BluetoothStatsManager stores for each intent action, receiving the intent and its
 * device.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;

public interface DeviceIntentHandler {
    void onReceive(Intent intent, BluetoothDevice device);
}
