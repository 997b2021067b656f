/*
 * Handles one kind of Bluetooth broadcast per instance, with the kind fixed by the event type
 * given at construction. The branches cover ACL disconnect, ACL connect, adapter state change, and
 * two group-id events, as their log lines name them. Each branch logs the intent data and then
 * updates state owned by the shared BluetoothStatsManager. That state is the per-address device
 * monitors, the cached adapter state, and the LE unicast monitor's device map.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;

import j$.util.Map$_EL;

import java.util.Collection;

// Receive Bluetooth intent
final class BluetoothIntentHandler implements DeviceIntentHandler {

  /**
   * Selects the switch branch: 0 is disconnect, 1 is connect, 2 is adapter state, 3 is one
   * group-id event, and any other value falls to the default group-id branch.
   */
  private final int eventType;
  final BluetoothStatsManager manager;

  public BluetoothIntentHandler(BluetoothStatsManager bluetoothStatsManager, int i) {
    this.eventType = i;
    this.manager = bluetoothStatsManager;
  }

  @Override
  public final void onReceive(Intent intent, BluetoothDevice bluetoothDevice) {
    BluetoothDeviceMonitor bluetoothDeviceMonitor;
    switch (this.eventType) {
      case 0:
        // A missing transport extra reads as 0, which is neither the classic value 1 nor any other
        // transport the monitor expects.
        int intExtra = intent.getIntExtra("android.bluetooth.device.extra.TRANSPORT", 0);
        BluetoothStatsManager.logger.atInfo()
            .withLogSite("com/google/android/apps/scone/bluetooth/BluetoothStatsManager$ACLDisconnectedHandler",
                "onReceive", 420, "BluetoothStatsManager.java")
            .log("ACLDisconnectedHandler, addr: %s, transport: %d", bluetoothDevice, intExtra);
        String address = bluetoothDevice.getAddress();
        BluetoothStatsManager bluetoothStatsManager = this.manager;
        // A disconnect for an address that has no monitor is ignored, so a disconnect never
        // creates a monitor; only the connect path does.
        if (!bluetoothStatsManager.deviceMonitors.containsKey(address)) {
          return;
        }
        bluetoothDeviceMonitor =
            (BluetoothDeviceMonitor)
                bluetoothStatsManager.deviceMonitors
                    .get(bluetoothDevice.getAddress());
        bluetoothDeviceMonitor.aclStateChange(false, intExtra);
        // Classic (BR/EDR) transport.
        if (intExtra == 1) {
          BluetoothDeviceMonitor.logger.atInfo()
              .withLogSite("com/google/android/apps/scone/bluetooth/BluetoothDeviceMonitor", "stopMonitoring",
                  165, "BluetoothDeviceMonitor.java")
              .log("stopMonitoring");
          for (ProfileMonitor profileMonitor :
              (Collection<ProfileMonitor>) bluetoothDeviceMonitor.profileMonitors.values()) {
            // Profile monitor entries may be null and are skipped, not stopped.
            if (profileMonitor != null) {
              profileMonitor.stop();
            }
          }
          bluetoothDeviceMonitor.monitoring = false;
        }
        return;
      case 1:
        int intExtra2 = intent.getIntExtra("android.bluetooth.device.extra.TRANSPORT", 0);
        BluetoothStatsManager.logger.atInfo()
            .withLogSite("com/google/android/apps/scone/bluetooth/BluetoothStatsManager$ACLConnectedHandler",
                "onReceive", 405, "BluetoothStatsManager.java")
            .log("ACLConnectedHandler. addr: %s, name: %s, transport: %d", bluetoothDevice,
                bluetoothDevice.getName(), intExtra2);
        BluetoothStatsManager bluetoothStatsManager2 = this.manager;
        // The manager resolves or supplies the device's monitor, and the monitor records the link
        // as up on the reported transport.
        bluetoothStatsManager2.getDeviceMonitor(bluetoothDevice)
            .aclStateChange(true, intExtra2);
        return;
      case 2:
        // Integer.MIN_VALUE marks a missing extra; it is then compared and stored like any other
        // state value.
        int intExtra3 = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", Integer.MIN_VALUE);
        int intExtra4 =
            intent.getIntExtra("android.bluetooth.adapter.extra.PREVIOUS_STATE", Integer.MIN_VALUE);
        BluetoothStatsManager.logger.atInfo()
            .withLogSite("com/google/android/apps/scone/bluetooth/BluetoothStatsManager$AdapterStateChangedHandler",
                "onReceive", 342, "BluetoothStatsManager.java")
            .log("AdapterStateChanged, state: %d, pre_state: %d", intExtra3, intExtra4);
        BluetoothStatsManager bluetoothStatsManager3 = this.manager;
        // When the reported previous state disagrees with the manager's cached state, the cache is
        // resynced to the new state and no task is scheduled, even if the previous state was 11.
        if (intExtra4 != bluetoothStatsManager3.state.intValue()) {
          BluetoothStatsManager.logger.atWarning()
              .withLogSite("com/google/android/apps/scone/bluetooth/BluetoothStatsManager$AdapterStateChangedHandler",
                  "onReceive", 345, "BluetoothStatsManager.java")
              .log("wrong previous adapter state, preState: %d, state: %d", intExtra4,
                  bluetoothStatsManager3.state);
          bluetoothStatsManager3.updateState(intExtra3);
          return;
        }
        // Example: previous 11 matching the cached 11 submits an AdapterStateTask carrying this
        // handler, the new state and code 2, and then the cache is updated. Submission happens
        // before updateState, but the task runs later on the executor.
        if (intExtra4 == 11) {
          bluetoothStatsManager3.scheduledExecutor.execute(new AdapterStateTask(this, intExtra3, 2));
        }
        bluetoothStatsManager3.updateState(intExtra3);
        return;
      case 3:
        // A missing group id is stored as -1.
        int intExtra5 = intent.getIntExtra("android.bluetooth.extra.CSIS_GROUP_ID", -1);
        BluetoothStatsManager.logger.atInfo()
            .withLogSite("com/google/android/apps/scone/bluetooth/BluetoothStatsManager$LeAudioCsisDevAvaiHandler",
                "onReceive", 441, "BluetoothStatsManager.java")
            .log("LeAudioCsisDevAvaiHandler, addr: %s, groupId: %d", bluetoothDevice, intExtra5);
        // With the flag off, the event is only logged and the map is left unchanged.
        if (!FeatureFlags.enableLeaUnicastStatsMonitor()) {
          return;
        }
        BluetoothStatsManager bluetoothStatsManager4 = this.manager;
        LeaUnicastStatsMonitor.logger.atInfo()
            .withLogSite("com/google/android/apps/scone/bluetooth/BluetoothLeaUnicastStatsMonitor",
                "csisDevAvaiHandler", 162, "BluetoothLeaUnicastStatsMonitor.java")
            .log("csisDevAvaiHandler, addr: %s, name: %s, groupId: %d", bluetoothDevice,
                bluetoothDevice.getName(), intExtra5);
        LeaUnicastStatsMonitor unicastMonitor = bluetoothStatsManager4.leaUnicastMonitor;
        // A device seen for the first time gets a fresh DeviceStats, and the put adds it; for a
        // known device the same object is updated and written back. Keys are BluetoothDevice
        // objects, not addresses.
        DeviceStats stats = (DeviceStats) Map$_EL.getOrDefault(unicastMonitor.deviceInfoMap,
            bluetoothDevice, new DeviceStats());
        stats.groupId = intExtra5;
        unicastMonitor.deviceInfoMap.put(bluetoothDevice, stats);
        return;
      default:
        // Same handling as branch 3, for the other group-id broadcast, with its own log line.
        int intExtra6 = intent.getIntExtra("android.bluetooth.extra.CSIS_GROUP_ID", -1);
        BluetoothStatsManager.logger.atInfo()
            .withLogSite("com/google/android/apps/scone/bluetooth/BluetoothStatsManager$LeAudioCsisSetMemAvaiHandler",
                "onReceive", 456, "BluetoothStatsManager.java")
            .log("LeAudioCsisSetMemAvaiHandler, addr: %s, groupId: %d", bluetoothDevice, intExtra6);
        if (!FeatureFlags.enableLeaUnicastStatsMonitor()) {
          return;
        }
        BluetoothStatsManager bluetoothStatsManager5 = this.manager;
        LeaUnicastStatsMonitor.logger.atInfo()
            .withLogSite("com/google/android/apps/scone/bluetooth/BluetoothLeaUnicastStatsMonitor",
                "csisSetMemAvaiHandler", 170, "BluetoothLeaUnicastStatsMonitor.java")
            .log("csisSetMemAvaiHandler, addr: %s, name: %s, groupId: %d", bluetoothDevice,
                bluetoothDevice.getName(), intExtra6);
        LeaUnicastStatsMonitor unicastMonitor2 = bluetoothStatsManager5.leaUnicastMonitor;
        DeviceStats stats2 = (DeviceStats) Map$_EL.getOrDefault(unicastMonitor2.deviceInfoMap,
            bluetoothDevice, new DeviceStats());
        stats2.groupId = intExtra6;
        unicastMonitor2.deviceInfoMap.put(bluetoothDevice, stats2);
        return;
    }
  }
}
