/*
 * Routes each Bluetooth broadcast to the handler that the manager has registered for its action
 * string, passing along the device the intent refers to. The device comes from the parcelable
 * extra, or else is rebuilt from an address string through the default adapter. Actions with no
 * registered handler are dropped without effect.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// Receive bluetooth action
public final class BluetoothActionReceiver extends BroadcastReceiver {
  final BluetoothStatsManager manager;

  public BluetoothActionReceiver(BluetoothStatsManager bluetoothStatsManager) {
    super();
    this.manager = bluetoothStatsManager;
  }

  @Override // android.content.BroadcastReceiver
  public final void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    BluetoothDevice parcelableExtra =
        (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
    String stringExtra = intent.getStringExtra("android.bluetooth.device.extra.DEVICE");
    // Some senders put the address as a string under the same key, so the device is rebuilt only
    // when the parcelable is absent and the string is present; otherwise the handler may receive
    // null.
    if (parcelableExtra == null && stringExtra != null) {
      parcelableExtra = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(stringExtra);
    }
    // Lookup is by exact action string, so a null action or an unregistered one finds no handler.
    DeviceIntentHandler deviceIntentHandler =
        (DeviceIntentHandler) this.manager.intentReceivers.get(action);
    if (deviceIntentHandler != null) {
      deviceIntentHandler.onReceive(intent, parcelableExtra);
    }
  }
}
