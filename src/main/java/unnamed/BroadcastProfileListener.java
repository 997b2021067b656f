/*
 * Acts as the service listener for Bluetooth profile proxies and reacts only to profile id 26. On
 * connect it stores the proxy on the manager and hands it to the broadcast stats monitor, which
 * registers its callback on the monitor's executor. On disconnect it clears the manager's
 * reference, and the monitor unregisters and drops the proxy. Other profile ids are logged and
 * ignored.
 */
package unnamed;

import android.bluetooth.BluetoothLeBroadcast;
import android.bluetooth.BluetoothProfile;

// Listener for BLE broadcast profile service
public final class BroadcastProfileListener implements BluetoothProfile.ServiceListener {
  final BluetoothStatsManager manager;

  public BroadcastProfileListener(BluetoothStatsManager bluetoothStatsManager) {
    this.manager = bluetoothStatsManager;
  }

  @Override // android.bluetooth.BluetoothProfile.ServiceListener
  public final void onServiceConnected(int profileId, BluetoothProfile profile) {
    BluetoothStatsManager.logger.atInfo()
        .withLogSite("com/google/android/apps/scone/bluetooth/BluetoothStatsManager$BluetoothLeBroadcastServiceListener",
            "onServiceConnected", 112, "BluetoothStatsManager.java")
        .log("BluetoothProxy: onServiceConnected(): profileId = %d bluetoothProfile = %s", profileId,
            profile);
    // LE audio broadcast profile.
    if (profileId != 26) {
      // Every other profile id returns after the log, leaving manager and monitor state untouched.
      return;
    }
    BluetoothStatsManager bluetoothStatsManager = this.manager;
    // The manager's reference is replaced on every connect, even when the monitor below keeps an
    // earlier proxy.
    bluetoothStatsManager.bluetoothLeBroadcast = (BluetoothLeBroadcast) profile;
    BluetoothLeaBroadcastStatsMonitor.logger.atInfo()
        .withLogSite("com/google/android/apps/scone/bluetooth/BluetoothLeaBroadcastStatsMonitor",
            "startMonitoring", 49, "BluetoothLeaBroadcastStatsMonitor.java")
        .log("startMonitoring, bluetoothProfile: %s", profile);
    BluetoothLeaBroadcastStatsMonitor bluetoothLeaBroadcastStatsMonitor =
        bluetoothStatsManager.leaBroadcastMonitor;
    // A monitor that already holds a proxy keeps it and registers nothing, so repeated connects
    // never double-register.
    if (bluetoothLeaBroadcastStatsMonitor.broadcast != null) {
      BluetoothLeaBroadcastStatsMonitor.logger.atInfo()
          .withLogSite("com/google/android/apps/scone/bluetooth/BluetoothLeaBroadcastStatsMonitor",
              "startMonitoring", 51, "BluetoothLeaBroadcastStatsMonitor.java")
          .log("bluetoothLeBroadcast is not null");
    } else {
      bluetoothLeaBroadcastStatsMonitor.broadcast =
          (BluetoothLeBroadcast) profile;
      // Registration uses the monitor's own executor and callback. An IllegalArgumentException is
      // read as the callback being already registered, and the proxy stays stored.
      try {
        bluetoothLeaBroadcastStatsMonitor.broadcast.registerCallback(
                bluetoothLeaBroadcastStatsMonitor.executor, bluetoothLeaBroadcastStatsMonitor.callback);
      } catch (IllegalArgumentException unused) {
        BluetoothLeaBroadcastStatsMonitor.logger.atInfo()
            .withLogSite("com/google/android/apps/scone/bluetooth/BluetoothLeaBroadcastStatsMonitor",
                "startMonitoring", 58, "BluetoothLeaBroadcastStatsMonitor.java")
            .log("Broadcast: Application callback already registered.");
      }
    }
  }

  @Override // android.bluetooth.BluetoothProfile.ServiceListener
  public final void onServiceDisconnected(int profileId) {
    BluetoothStatsManager.logger.atInfo()
        .withLogSite("com/google/android/apps/scone/bluetooth/BluetoothStatsManager$BluetoothLeBroadcastServiceListener",
            "onServiceDisconnected", 127, "BluetoothStatsManager.java")
        .log("BluetoothProxy: onServiceDisconnected(): profileId = %d", profileId);
    // LE audio broadcast profile.
    if (profileId != 26) {
      return;
    }
    BluetoothStatsManager bluetoothStatsManager = this.manager;
    // The manager's reference is cleared before the monitor is touched, whether or not the monitor
    // holds a proxy.
    bluetoothStatsManager.bluetoothLeBroadcast = null;
    BluetoothLeaBroadcastStatsMonitor.logger.atInfo()
        .withLogSite("com/google/android/apps/scone/bluetooth/BluetoothLeaBroadcastStatsMonitor",
            "stopMonitoring", 63, "BluetoothLeaBroadcastStatsMonitor.java")
        .log("stopMonitoring");
    BluetoothLeaBroadcastStatsMonitor bluetoothLeaBroadcastStatsMonitor =
        bluetoothStatsManager.leaBroadcastMonitor;
    if (bluetoothLeaBroadcastStatsMonitor.broadcast != null) {
      // The callback is unregistered before the field is nulled, so a later connect sees null and
      // registers again on the new proxy.
      bluetoothLeaBroadcastStatsMonitor.broadcast.unregisterCallback(bluetoothLeaBroadcastStatsMonitor.callback);
      bluetoothLeaBroadcastStatsMonitor.broadcast = null;
    } else {
      BluetoothLeaBroadcastStatsMonitor.logger.atInfo()
          .withLogSite("com/google/android/apps/scone/bluetooth/BluetoothLeaBroadcastStatsMonitor",
              "stopMonitoring", 68, "BluetoothLeaBroadcastStatsMonitor.java")
          .log("bluetoothLeBroadcast is null");
    }
  }
}
