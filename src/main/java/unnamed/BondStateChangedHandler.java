/*
 * Handles bond-state-change broadcasts for one device. It reads the new and previous bond states
 * and the reason from the intent, marks on the device's monitor whether the device is now bonded,
 * and then feeds two statistics paths, each behind its own feature flag. The bond-loss path queues
 * a BondlossStatsWriter when a bonding attempt ends with no bond for a device whose resolved id
 * value lies in the accepted range. The LE unicast path keeps a DeviceStats for each LE audio
 * device in the monitor's deviceInfoMap while it bonds. On a return to bond-none it reports a
 * BondResultTask and drops the device and its group from that map.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;

import java.util.Map;

final class BondStateChangedHandler implements DeviceIntentHandler {

    final BluetoothStatsManager manager;

    public BondStateChangedHandler(BluetoothStatsManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onReceive(Intent intent, BluetoothDevice device) {
        // Missing extras read as BOND_NONE for both states and as 0 for the reason.
        int bondedState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE);
        int previousBondedState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_NONE);
        int unbondReason = intent.getIntExtra("android.bluetooth.device.extra.REASON", 0);
        BluetoothStatsManager.LOGGER.atDefaultLevel().withInjectedLogSite("com/google/android/apps/scone/bluetooth/BluetoothStatsManager$BondStateChangedHandler", "onReceive", 379, "BluetoothStatsManager.java").log("BondStateChangedHandler. addr: %s, name: %s, bondState: %d, previousBondState: %d, unBondReason: %d", device, device.getName(), bondedState, previousBondedState, unbondReason);
        BluetoothDeviceMonitor deviceMonitor = this.manager.getDeviceMonitor(device);
        BluetoothDeviceMonitor.LOGGER.atDefaultLevel().withInjectedLogSite("com/google/android/apps/scone/bluetooth/BluetoothDeviceMonitor", "bondStateChange", 208, "BluetoothDeviceMonitor.java").log("addr: %s, bondState: %d, previousBondedState: %d, unbondReason: %d", deviceMonitor.device, Integer.valueOf(bondedState), Integer.valueOf(previousBondedState), Integer.valueOf(unbondReason));
        // Only BOND_BONDED sets the flag; BOND_BONDING and BOND_NONE both clear it.
        deviceMonitor.stateChangeFlag = bondedState == BluetoothDevice.BOND_BONDED;
        if (FeatureFlags.enableBondlossStats()) {
            BondlossStatsMonitor bondlossMonitor = this.manager.companionInfo;
            DeviceId deviceId = bondlossMonitor.deviceIdResolver.findDeviceId(device.getName());
            int deviceIdValue = deviceId.value;
            // The range is inclusive, so id values 20 and 60 pass while 19 and 61 do not, and the
            // new state must be BOND_NONE.
            if (deviceIdValue >= 20 && deviceIdValue <= 60 && bondedState == BluetoothDevice.BOND_NONE) {
                // Only a drop from bonding to none counts; unbonding a device that was bonded
                // writes nothing here.
                if (previousBondedState == BluetoothDevice.BOND_BONDING) {
                    // The device address is compared with the monitor's name field to choose
                    // between the companion type and the previous-device type.
                    BondLossType bondlossType = device.getAddress().equals(bondlossMonitor.name)
                            ? BondLossType.BONDLOSS_TYPE_COMPANION_DEVICE
                            : BondLossType.BONDLOSS_TYPE_PREVIOUS_DEVICE;
                    // The write runs on the monitor's executor, not inside this receiver call.
                    bondlossMonitor.executor.execute(new BondlossStatsWriter(deviceId, device, unbondReason, bondlossType));
                }
            }
        }
        if (FeatureFlags.enableLeaUnicastStatsMonitor()) {
            LeaUnicastStatsMonitor leaMonitor = this.manager.leaUnicastMonitor;
            if (device == null) {
                LeaUnicastStatsMonitor.LOGGER.atDefaultLevel().withInjectedLogSite("com/google/android/apps/scone/bluetooth/BluetoothLeaUnicastStatsMonitor", "bondStateChangeHandler", 123, "BluetoothLeaUnicastStatsMonitor.java").log("bondStateChangeHandler, device is null");
                return;
            }
            BondState bondState = leaMonitor.toBondState(bondedState);
            BondState previousBondState = leaMonitor.toBondState(previousBondedState);
            // unbondReason indexes BondFailureReason.values() here. It must be a valid ordinal
            // of that enum, or this line throws before the state handling runs.
            LeaUnicastStatsMonitor.LOGGER.atDefaultLevel().withInjectedLogSite("com/google/android/apps/scone/bluetooth/BluetoothLeaUnicastStatsMonitor", "bondStateChangeHandler", 129, "BluetoothLeaUnicastStatsMonitor.java").log("\nbondStateChangeHandler, addr: %s, name: %s, cod: %s,\n   sconeBondState: %s,\n   sconePreviousBondState: %s,\n   unbondReason: %d, BluetoothBondReason: %s,\n   hasService(LE_AUDIO): %s", device, device.getName(), device.getBluetoothClass(), bondState, previousBondState, Integer.valueOf(unbondReason), BondFailureReason.values()[unbondReason], device.getBluetoothClass() == null ? "device.getBluetoothClass() == null" : Boolean.valueOf(device.getBluetoothClass().hasService(16384)));
            // Routing depends on BondState declaration order. Ordinal 1 takes the bond-none
            // path, 2 and 3 take the bonding/bonded path, and any other ordinal only reaches
            // onBondStateHandled. Reordering the enum changes this.
            int ordinal = bondState.ordinal();
            if (ordinal != 1) {
                if (ordinal == 2 || ordinal == 3) {
                    // Only devices whose class advertises service bit 16384, the LE audio bit the
                    // log names, are tracked; others only log.
                    if (device.getBluetoothClass() != null && device.getBluetoothClass().hasService(16384)) {
                        DeviceId deviceId = leaMonitor.statsSink.findDeviceId(device.getName());
                        LeaUnicastStatsMonitor.LOGGER.atDefaultLevel().withInjectedLogSite("com/google/android/apps/scone/bluetooth/BluetoothLeaUnicastStatsMonitor", "bondingbondedHandler", 51, "BluetoothLeaUnicastStatsMonitor.java").log("bondingbondedHandler, addr: %s, deviceId: %s", device, deviceId);
                        Map leaDeviceInfoMap = leaMonitor.deviceInfoMap;
                        // A device seen for the first time gets a fresh DeviceStats; an existing
                        // entry is updated in place and put back.
                        DeviceStats deviceInfo = (DeviceStats) leaDeviceInfoMap.getOrDefault(device, new DeviceStats());
                        // An unknown lookup result leaves any id resolved on an earlier event in
                        // place.
                        if (deviceId != DeviceId.DEVICE_ID_UNKNOWN) {
                            deviceInfo.deviceId = deviceId;
                        }
                        // The stored bonding or bonded state is what the bond-none branch later
                        // checks.
                        deviceInfo.bondState = bondState;
                        leaDeviceInfoMap.put(device, deviceInfo);
                    } else {
                        LeaUnicastStatsMonitor.LOGGER.atDefaultLevel().withInjectedLogSite("com/google/android/apps/scone/bluetooth/BluetoothLeaUnicastStatsMonitor", "bondingbondedHandler", 47, "BluetoothLeaUnicastStatsMonitor.java").log("bondingbondedHandler, addr: %s, not hasService(LE_AUDIO)", device);
                    }
                }
            } else {
                Map leaDeviceInfoMap = leaMonitor.deviceInfoMap;
                // Devices never tracked on the bonding or bonded path, or already removed, only
                // log.
                if (!leaDeviceInfoMap.containsKey(device)) {
                    LeaUnicastStatsMonitor.LOGGER.atDefaultLevel().withInjectedLogSite("com/google/android/apps/scone/bluetooth/BluetoothLeaUnicastStatsMonitor", "bondNoneHandler", 63, "BluetoothLeaUnicastStatsMonitor.java").log("bondNoneHandler, addr: %s is not in leaDeviceInfoMap", device);
                } else {
                    DeviceStats deviceInfo = (DeviceStats) leaDeviceInfoMap.get(device);
                    DeviceId deviceId = deviceInfo.deviceId;
                    // Devices with no BluetoothClass report class 0.
                    int deviceClass = device.getBluetoothClass() == null ? 0 : device.getBluetoothClass().getDeviceClass();
                    BondState bondSuccess = BondState.BOND_STATE_BOND_SUCCESS;
                    // && binds tighter than ||, so a previous state of BONDING reports on its own.
                    // A previous BOND_SUCCESS reports only if the stored state is also
                    // BOND_SUCCESS and at least one connection or disconnection was counted:
                    // counts 0 and 0 report nothing, while counts 0 and 1 report.
                    if (previousBondState == bondSuccess && deviceInfo.bondState == bondSuccess && (deviceInfo.connectionCount != 0 || deviceInfo.disconnectionCount != 0) || previousBondState == BondState.BOND_STATE_BONDING) {
                        LeaUnicastStatsMonitor.LOGGER.atDefaultLevel().withInjectedLogSite("com/google/android/apps/scone/bluetooth/BluetoothLeaUnicastStatsMonitor", "bondNoneHandler", 86, "BluetoothLeaUnicastStatsMonitor.java").log("bondNoneHandler, addr: %s, %s, unbondReason: %d", device, previousBondState == bondSuccess ? "previous is bonded, current is bond none, report bond success" : "previous is bonding, current is none, report bond fail", Integer.valueOf(unbondReason));
                        // The task receives the previous state, which the log text ties to success
                        // when it was bonded and to failure when it was bonding.
                        leaMonitor.executor.execute(new BondResultTask(deviceId, deviceClass, previousBondState, unbondReason));
                        int groupId = deviceInfo.groupId;
                        // A groupId of -1 skips this step; any other value removes the entries
                        // that LeaDeviceEntryFilter matches for that group id and 1.
                        if (groupId != -1) {
                            leaDeviceInfoMap.entrySet().removeIf(new LeaDeviceEntryFilter(groupId, 1));
                        }
                    } else {
                        LeaUnicastStatsMonitor.LOGGER.atDefaultLevel().withInjectedLogSite("com/google/android/apps/scone/bluetooth/BluetoothLeaUnicastStatsMonitor", "bondNoneHandler", 111, "BluetoothLeaUnicastStatsMonitor.java").log("bondNoneHandler, addr: %s, goupId: %d, deviceInfo.bondState: %s, previous is %s, current is none, do nothing", device, deviceInfo.groupId, deviceInfo.bondState, previousBondState);
                    }
                    // Removal happens on both branches, so any bond-none event ends tracking for a
                    // device that was in the map.
                    leaDeviceInfoMap.remove(device);
                }
            }
            // Runs after every event that passed the device null check, including events that
            // changed nothing.
            leaMonitor.dumpDeviceInfo();
        }
    }
}
