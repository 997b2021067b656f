/*
 * Handles one broadcast Intent for a StateService when run. It may first hand the intent to a
 * listener registered for its action, then records the effect of known actions on a fresh
 * DeviceStateTask or acts on the service directly, and at the end posts that task to the service
 * handler. Null, empty, boot-completed and watch-app actions instead request a refresh of every
 * tracked state and rebuild the set of active displays. Several branches also run or post extra
 * tasks of their own, and parseBase64CellInfos supplies the cell list for the simulated frequency
 * action.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.location.ContextHubInfo;
import android.hardware.location.ContextHubManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.android.apps.scone.coex.StateService;

import j$.util.Comparator$_CC;
import j$.util.DesugarArrays;
import j$.util.List$_EL;
import java.util.stream.Collectors;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import com.google.common.collect.ImmutableList;

public final class IntentDispatcher implements Runnable {

    /**
     * Both are set once in the constructor; run reads extras from this intent and reads and writes
     * fields of this service directly, outside the task it posts.
     */
    public final StateService service;
    public final Intent intent;

    public IntentDispatcher(StateService service, Intent intent) {
        this.service = service;
        this.intent = intent;
    }

    @Override
    public final void run() {
        // getAction may return null; TextUtils.isEmpty below treats null and empty alike and
        // routes both to the full refresh branch.
        String action = intent.getAction();
        // Dispatch the event to the listener that's registered for the action
        if (CoexFlagsProvider.INSTANCE.getCoexFlags().getRefactoredObservers()
                && service.pendingListeners.get(action) != null) {
            ((IntentListener) service.pendingListeners.get(action)).onIntent(intent);
        }
        // Task that collects the state changes and is posted at the end
        DeviceStateTask task = service.newDeviceStateTask();
        // The listener call above runs in addition to this handling, not instead of it. Four cases
        // go to the full refresh else branch: a null or empty action, BOOT_COMPLETED,
        // LOCKED_BOOT_COMPLETED, or an action that WifiScorerUtil.isWatchAppEnabledAction accepts.
        // A non-empty action matching none of the branches below leaves the task untouched, but it
        // is still posted.
        if (!TextUtils.isEmpty(action) && !"android.intent.action.BOOT_COMPLETED".equals(action)
                && !"android.intent.action.LOCKED_BOOT_COMPLETED".equals(action)
                && !WifiScorerUtil.isWatchAppEnabledAction(service, action)) {
            if ("android.hardware.usb.action.USB_PORT_CHANGED".equals(action)) {
                // Only asks the task to refresh the cell state; no intent extras are read.
                task.requestCellUpdate();
            } else if ("android.net.wifi.WIFI_STATE_CHANGED".equals(action)) {
                // A missing extra defaults to 1, which like WIFI_STATE_DISABLED (1) maps to 0;
                // every other value maps to 1, so ENABLED (3) gives 1 and DISABLING (0) also gives
                // 1.
                int wifiState = intent.getIntExtra("wifi_state", 1);
                task.wifiState =
                    (byte) ((wifiState == 1) ? 0 : 1);
                task.wifiStateChanged = true;
            } else if ("android.net.wifi.WIFI_AP_STATE_CHANGED".equals(action)) {
                task.requestApUpdate();
            } else if ("android.intent.action.BATTERY_CHANGED".equals(action)) {
                // Both extras default to -1 when missing, which yields 0. The byte is 1 only when
                // status is BATTERY_STATUS_CHARGING (2) and plugged is BATTERY_PLUGGED_WIRELESS
                // (4); charging on AC (plugged 1) gives 0.
                int chargeStatus = intent.getIntExtra("status", -1);
                int chargePlugged = intent.getIntExtra("plugged", -1);
                task.wirelessChargingState = (byte) ((chargeStatus == android.os.BatteryManager.BATTERY_STATUS_CHARGING && chargePlugged == android.os.BatteryManager.BATTERY_PLUGGED_WIRELESS) ? 1 : 0);
                task.wirelessChargingChanged = true;
            } else if ("com.google.android.apps.scone.coex.MOTION_STATUS_CHANGED".equals(action)) {
                // Motion is handled by the service directly; this branch leaves the task
                // untouched, though it is still posted.
                service.onContextHubEvent(intent);
            } else if ("android.bluetooth.pan.profile.action.CONNECTION_STATE_CHANGED".equals(action)) {
                // Both states default to STATE_DISCONNECTED; the previous state is only logged,
                // and the byte is 1 only for STATE_CONNECTED (2).
                int prevState = intent.getIntExtra(BluetoothProfile.EXTRA_PREVIOUS_STATE, BluetoothProfile.STATE_DISCONNECTED);
                int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED);
                StateService.logDebug("BluetoothPAN state: " + prevState + " => " + state);
                task.setSoftApBand((byte) ((state == BluetoothProfile.STATE_CONNECTED) ? 1 : 0));
            } else if ("android.bluetooth.action.TETHERING_STATE_CHANGED".equals(action)) {
                // A missing extra defaults to 2, which counts as on and yields 1. This branch and
                // the Bluetooth PAN branch both feed setSoftApBand.
                int tetherState = intent.getIntExtra("android.bluetooth.extra.TETHERING_STATE", 2);
                StateService.logDebug(SupportUtils.prefixInt(tetherState, "Bluetooth tethering state: "));
                task.setSoftApBand((byte) ((tetherState == 2) ? 1 : 0));
            } else if ("android.bluetooth.adapter.action.STATE_CHANGED".equals(action)) {
                int adapterState = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", BluetoothAdapter.STATE_OFF);
                // A Wi-Fi refresh is requested only when the adapter reaches STATE_ON, while the
                // audio refresh below is requested on every adapter state change, off included.
                if (adapterState == BluetoothAdapter.STATE_ON) {
                    task.requestWifiUpdate();
                }
                task.requestAudioUpdate();
            } else if ("com.google.android.apps.scone.coex.SIMULATE_STATE".equals(action)) {
                StateService.logDebug("Received: " + action);
                // Build the simulated device state from the extras
                var status = DeviceState2.newBuilder();
                status.setUsbStatus((byte) intent.getIntExtra("usb", 0));
                status.setWifiStatus((byte) intent.getIntExtra("wifi", 0));
                status.setWifiApStatus((byte) intent.getIntExtra("wifi_ap", 0));
                status.setEarpieceStatus((byte) intent.getIntExtra("earpiece", 0));
                status.setBluetoothStatus((byte) intent.getIntExtra("bluetooth", 0));
                status.setWirelessChargingStatus((byte) intent.getIntExtra("wireless_charging", 0));
                status.setScreenStatus((byte) intent.getIntExtra("screen", 0));
                status.setMotionStatus((byte) intent.getIntExtra("motion", 0));
                status.setBluetoothTetheringStatus((byte) intent.getIntExtra("bt_tethering", 0));
                status.setVoiceStatus((byte) intent.getIntExtra("voice", 0));
                status.setWifi24GStatus((byte) intent.getIntExtra("wifi_24g", 0));
                status.setRadioStatus((byte) intent.getIntExtra("radio_power", 0));
                status.setBluetoothMediaStatus((byte) intent.getIntExtra("bt_media", 0));
                status.setBluetoothConnectedStatus((byte) intent.getIntExtra("bt_connected", 0));
                status.setWifiCallStatus((byte) intent.getIntExtra("wifi_call", 0));
                status.setMmWaveStatus((byte) intent.getIntExtra("mmwave", 0));
                status.setHallSensor((byte) intent.getIntExtra("hall", 0));
                // The camera array is optional; when present each int is narrowed to a byte in
                // array order, and when absent setCameraStatus is never called on the builder.
                if (intent.getIntArrayExtra("camera") != null) {
                    int[] cameraStatus = intent.getIntArrayExtra("camera");
                    List<Byte> cameraStatusBytes = new ArrayList();
                    for (int status2 : cameraStatus) {
                        cameraStatusBytes.add((byte) status2);
                    }
                    status.setCameraStatus(cameraStatusBytes);
                }
                // A missing regulatory_domain extra is replaced with an empty string rather than
                // left unset.
                if (intent.getStringExtra("regulatory_domain") != null) {
                    status.setRegulatoryDomain(intent.getStringExtra("regulatory_domain"));
                } else {
                    status.setRegulatoryDomain("");
                }
                DeviceState2 testDeviceState = status.build();
                // Publish state to subscribers
                ((hym) ((hym) TestControllerConfig.logger.f())
                        .j("com/google/android/apps/scone/coex/common/TestController", "getTestDeviceState", 84,
                        "TestController.java")).u("Test Device State: %s", testDeviceState);
                // The simulated state bypasses the task: it goes to the sensor hub store as a
                // proto, then to each listener in nanoAppSet, then its regulatory domain goes to
                // the store, in that order. The task posted at the end carries nothing from this
                // branch.
                service.sensorHubStore.updateDeviceState(testDeviceState.toProto());
                Iterator hubIterator = service.nanoAppSet.iterator();
                while (hubIterator.hasNext()) {
                    DeviceStateListener listener = (DeviceStateListener) hubIterator.next();
                    listener.onDeviceState(testDeviceState);
                }
                service.sensorHubStore.updateRegulatoryDomain(testDeviceState.regulatoryDomain);
            } else if ("com.google.android.apps.scone.coex.SIMULATE_DYNAMIC_FREQUENCY".equals(action)) {
                StateService.logDebug("Received: " + action);
                // The Wi-Fi entry is always built; wifi_2g defaults to false and wifi_freq_khz to
                // -1 when absent.
                RadioConfigBuilder builder = FrequencyParameter.builder();
                WifiFrequencyBuilder wifiFrequencyInfoBuilder = WifiFrequencyInfo.createDefaultBuilder();
                boolean isWifi2g = intent.getBooleanExtra("wifi_2g", false);
                wifiFrequencyInfoBuilder.setIsWifi2G(isWifi2g);
                int wifiFreqKhz = intent.getIntExtra("wifi_freq_khz", -1);
                wifiFrequencyInfoBuilder.setWifiFrequencyKhz(wifiFreqKhz);
                builder.setWifiInfos(wifiFrequencyInfoBuilder.build());
                ImmutableList cellInfoList = ImmutableList.of();
                int numOfCellInfos = intent.getIntExtra("num_of_cells", 0);
                // Cells are parsed only when num_of_cells is positive, otherwise the list stays
                // empty. A count mismatch is only logged: claiming 3 while two lines parse gives a
                // list of 2, which is still used.
                if (numOfCellInfos > 0) {
                    String base64EncodedCellInfos = intent.getStringExtra("base64_cellinfos");
                    cellInfoList = parseBase64CellInfos((base64EncodedCellInfos == null) ? "" : base64EncodedCellInfos);
                    if (numOfCellInfos != cellInfoList.size()) {
                        ((hym) ((hym) FrequencyController.logger.h())
                                .j("com/google/android/apps/scone/coex/freq/FrequencyController",
                                "buildTestCellInfos", 513, "FrequencyController.java"))
                                .w("Number of Cellinfos mismatched: claimed %d, found %d", numOfCellInfos, cellInfoList.size());
                    }
                }
                builder.setCellInfos(cellInfoList);
                FrequencyParameter frequencyParameter = builder.build();
                // With the SSC config flag on, the frequency travels in its own posted task,
                // queued ahead of the main task; with it off, it is applied at once on this thread
                // through deviceStateHelper.
                if (CoexFlagsHolder.isSscConfigEnabled()) {
                    Handler handler = service.handler;
                    DeviceStateTask newTask = service.newDeviceStateTask();
                    newTask.frequencyState = frequencyParameter;
                    newTask.frequencyChanged = true;
                    handler.post(newTask);
                } else {
                    service.deviceStateHelper.setAllPreferredFrequencies(service.sensorHubStore, frequencyParameter);
                }
            } else if ("com.google.android.apps.scone.coex.ALIVENESS_TIMER_EXPIRED".equals(action)) {
                // Each expiry requests a Wi-Fi refresh and schedules the next aliveness check. If
                // motion was registered but registering again fails, motion state falls back to 1
                // and the flag is cleared, so later expiries skip the retry.
                task.requestWifiUpdate();
                service.scheduleAlivenessCheck();
                if (service.motionRegistered && !service.registerMotion()) {
                    StateService.logDebug("Motion app readiness check failed, fallback motion status to in-motion");
                    task.setMotionState((byte) 1);
                    service.motionRegistered = false;
                }
            } else if ("com.google.android.apps.scone.coex.ENABLE_MOTION_STATUS".equals(action)) {
                // status defaults to true. Enabling registers motion if not yet registered, and
                // disabling unregisters it only if registered.
                boolean status3 = intent.getBooleanExtra("status", true);
                if (status3 && !service.motionRegistered) {
                    service.motionRegistered = service.registerMotion();
                } else if (!status3 && service.motionRegistered) {
                    service.unregisterMotion();
                }
                // When enabling while either cap sensor is unregistered, registerMotion runs
                // again, even if it just ran above, and its result overwrites the flag.
                if (status3 && (!service.capWifiRegistered || !service.capCellRegistered)) {
                    service.motionRegistered = service.registerMotion();
                }
                // Whatever the flag holds after the steps above, an unregistered motion source
                // reports motion state 1.
                if (!service.motionRegistered) {
                    task.setMotionState((byte) 1);
                }
            } else if ("android.os.action.DEVICE_IDLE_MODE_CHANGED".equals(action) || "android.os.action.LIGHT_DEVICE_IDLE_MODE_CHANGED".equals(action)) {
                // Deep or light idle gives 2, otherwise 1; the helper is fetched from
                // deviceStateProvider separately for each check.
                task.dozeState = (byte) (((DeviceStateHelper) service.deviceStateProvider.get()).powerManager.isDeviceIdleMode() || ((DeviceStateHelper) service.deviceStateProvider.get()).powerManager.isDeviceLightIdleMode() ? 2 : 1);
                task.dozeChanged = true;
            } else if ("com.google.android.apps.scone.coex.GRAVITY_SENSOR".equals(action)) {
                // Without a gravity sensor this returns before the final post, so the task is
                // dropped with no state change.
                if (!service.hasGravitySensor) {
                    return;
                }
                boolean status5 = intent.getBooleanExtra("status", true);
                if (status5) {
                    // Registration is tried only when not already listening, at rate 3
                    // (SENSOR_DELAY_NORMAL); a null listener or sensor, or a refused registration,
                    // leaves gravityListening false.
                    if (!service.gravityListening) {
                        PostureSensorListener gravityListener = service.gravityListener;
                        Sensor sensor;
                        boolean registered;
                        if (gravityListener != null && (sensor = service.gravitySensor) != null) {
                            if (service.sensorManager.registerListener(gravityListener, sensor, 3)) {
                                Log.d("StateService", "Register gravity listener success.");
                                registered = true;
                            } else {
                                Log.d("StateService", "Register gravity listener failed.");
                                registered = false;
                            }
                        } else {
                            Log.d("StateService", "gravity sensor unavailable.");
                            registered = false;
                        }
                        service.gravityListening = registered;
                    }
                } else if (service.gravityListening) {
                    service.unregisterGravityListener();
                }
                // If listening is off after this branch, for any reason, the audio device is set
                // to 0.
                if (!service.gravityListening) {
                    task.setAudioDevice((byte) 0);
                }
            } else if ("com.google.android.apps.scone.coex.CAP_SENSOR".equals(action)) {
                // status defaults to true; false unregisters the cap sensors. Enabling needs
                // either permission, where 0 from checkSelfPermission means PERMISSION_GRANTED.
                boolean status6 = intent.getBooleanExtra("status", true);
                if (status6) {
                    if (service.checkSelfPermission("android.permission.ACCESS_CONTEXT_HUB") == 0 || service.checkSelfPermission("android.permission.LOCATION_HARDWARE") == 0) {
                        ContextHubManager chm = service.getSystemService(ContextHubManager.class);
                        if (chm == null) {
                            Log.d("StateService", "ContextHubManager is null");
                            // Every failure path follows this pattern: when
                            // isCapSensorsFixRegisterUnregister is on, both cap flags are cleared
                            // and a new task with SSC and Bluetooth states 1 runs immediately on
                            // this thread instead of being posted.
                            if (CoexFlagsHolder.isCapSensorsFixRegisterUnregister()) {
                                service.capWifiRegistered = false;
                                service.capCellRegistered = false;
                                DeviceStateTask newTask2 = service.newDeviceStateTask();
                                newTask2.setSscState((byte) 1);
                                newTask2.setBluetoothState((byte) 1);
                                newTask2.run();
                            }
                            StateService.logDebug("Cap sensor registration failed");
                        } else {
                            List<ContextHubInfo> chi = chm.getContextHubs();
                            if (chi.isEmpty()) {
                                if (CoexFlagsHolder.isCapSensorsFixRegisterUnregister()) {
                                    service.capWifiRegistered = false;
                                    service.capCellRegistered = false;
                                    DeviceStateTask newTask3 = service.newDeviceStateTask();
                                    newTask3.setSscState((byte) 1);
                                    newTask3.setBluetoothState((byte) 1);
                                    newTask3.run();
                                }
                                StateService.logDebug("Cap sensor registration failed");
                            } else {
                                // Only the first context hub is used; it must have the nano app
                                // loaded and accept a motion client.
                                ContextHubInfo hubInfo = chi.get(0);
                                if (service.isNanoAppLoaded(hubInfo) && service.createMotionClient(hubInfo)) {
                                    // Register messages are sent only when the fix flag is on,
                                    // because && stops before the send otherwise. A nonzero result
                                    // counts as failure: a Wi-Fi cap failure clears
                                    // capWifiRegistered and sets SSC state 1, and a cell cap
                                    // failure clears capCellRegistered and sets Bluetooth state 1,
                                    // each in its own synchronously run task.
                                    if (CoexFlagsHolder.isCapSensorsFixRegisterUnregister() && service.motionAppClient.sendMessageToNanoApp(StateService.wifiCapRegisterMessage()) != 0) {
                                        StateService.logDebug("Unable to send register message for Wifi Cap Sensor update");
                                        service.capWifiRegistered = false;
                                        DeviceStateTask newTask4 = service.newDeviceStateTask();
                                        newTask4.setSscState((byte) 1);
                                        newTask4.run();
                                    }
                                    if (CoexFlagsHolder.isCapSensorsFixRegisterUnregister() && service.motionAppClient.sendMessageToNanoApp(StateService.cellCapRegisterMessage()) != 0) {
                                        StateService.logDebug("Unable to send register message for Cell Cap Sensor update");
                                        service.capCellRegistered = false;
                                        DeviceStateTask newTask5 = service.newDeviceStateTask();
                                        newTask5.setBluetoothState((byte) 1);
                                        newTask5.run();
                                    }
                                } else {
                                    if (CoexFlagsHolder.isCapSensorsFixRegisterUnregister()) {
                                        service.capWifiRegistered = false;
                                        service.capCellRegistered = false;
                                        DeviceStateTask newTask6 = service.newDeviceStateTask();
                                        newTask6.setSscState((byte) 1);
                                        newTask6.setBluetoothState((byte) 1);
                                        newTask6.run();
                                    }
                                    StateService.logDebug("Cap sensor registration failed");
                                }
                            }
                        }
                    } else {
                        Log.d("StateService", "Missing ACCESS_CONTEXT_HUB or LOCATION_HARDWARE permission");
                        if (CoexFlagsHolder.isCapSensorsFixRegisterUnregister()) {
                            service.capWifiRegistered = false;
                            service.capCellRegistered = false;
                            DeviceStateTask newTask7 = service.newDeviceStateTask();
                            newTask7.setSscState((byte) 1);
                            newTask7.setBluetoothState((byte) 1);
                            newTask7.run();
                        }
                        StateService.logDebug("Cap sensor registration failed");
                    }
                } else {
                    service.unregisterCapSensors();
                }
            }
        } else {
            // Refresh all tracked states
            task.requestCellUpdate();
            task.requestRegulatoryUpdate();
            task.requestApUpdate();
            task.requestBluetoothUpdate();
            task.requestAudioUpdate();
            // Add the displays that pass the filter to the active set
            Set activeDisplays = service.activeSet;
            // addAll only adds, so display ids already in the set stay even if getDisplays no
            // longer returns them; each display passes CbrsPredicate(16) and is mapped by
            // DispatchFunction(14) first.
            activeDisplays.addAll((Set) DesugarArrays.stream(((DeviceStateHelper) service.deviceStateProvider.get()).displayManager.getDisplays())
                .filter(new CbrsPredicate(16))
                .map(new DispatchFunction(14))
                .collect(Collectors.toSet()));
            // Any active display both schedules deferred init and reports screen state 1; an empty
            // set reports 0.
            if (!activeDisplays.isEmpty()) {
                service.scheduleDeferredInit();
                // Set tethering state
                task.setScreenState((byte) 1);
            } else {
                // Set tethering state
                task.setScreenState((byte) 0);
            }
            // The refresh path always reports motion state 1, whatever the screen result.
            task.setMotionState((byte) 1);
        }
        // Post the task to the service handler
        service.handler.post(task);
    }

    // Decodes lines of three comma-separated numbers into cell infos, sorted and checked for one primary cell
    private static ImmutableList parseBase64CellInfos(String base64CellInfos) {
        List list = new ArrayList<>();
        byte[] decoded;
        try {
            // Flag 0 is Base64.DEFAULT. Malformed input throws IllegalArgumentException, which is
            // logged and turned into an empty list.
            decoded = Base64.decode(base64CellInfos, 0);
        } catch (IllegalArgumentException e) {
            ProtoEnums.logWithException(FrequencyController.logger.h(), "Failed to parse base64 cellInfos",
                    "com/google/android/apps/scone/coex/freq/FrequencyController",
                    "parseBase64CellInfos", '\u01b8', "FrequencyController.java", e);
            return ImmutableList.copyOf(list);
        }
        try {
            // InputStreamReader without a charset decodes with the platform default charset.
            BufferedReader reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(decoded)));
            String line = reader.readLine();
            while (line != null) {
                // Each line is split on commas and each piece mapped through DispatchFunction(18);
                // String.split drops trailing empty pieces, so "0,100," yields two parts and is
                // rejected below.
                ImmutableList parts = (ImmutableList) DesugarArrays.stream(line.split(",")).map(new DispatchFunction(18)).collect(hti.a);
                // The next line is read before the part count is checked, so a rejected line is
                // skipped and parsing continues.
                line = reader.readLine();
                if (parts.size() != 3) {
                    ((hym) ((hym) FrequencyController.logger.h())
                            .j("com/google/android/apps/scone/coex/freq/FrequencyController",
                            "parseBase64CellInfos", 456, "FrequencyController.java"))
                            .r("Invalid number of cellInfos component");
                } else {
                    CellInfoBuilder cellInfoBuilder = ServingCellInfo.newBuilder();
                    cellInfoBuilder.setCellType((Integer) parts.get(0));
                    cellInfoBuilder.setChannelNumber((Integer) parts.get(1));
                    cellInfoBuilder.setCellBandwidth((Integer) parts.get(2));
                    ServingCellInfo cellInfo = cellInfoBuilder.build();
                    hyf logger = FrequencyController.logger;
                    ((hym) ((hym) logger.f())
                            .j("com/google/android/apps/scone/coex/freq/FrequencyController",
                            "parseBase64CellInfos", 467, "FrequencyController.java"))
                            .u("Found %s", cellInfo);
                    // Cells failing ServingCellInfo.isValid are logged and dropped, so they are
                    // not in the returned list.
                    if (!ServingCellInfo.isValid(cellInfo)) {
                        ((hym) ((hym) logger.h())
                                .j("com/google/android/apps/scone/coex/freq/FrequencyController",
                                "parseBase64CellInfos", 469, "FrequencyController.java"))
                                .r("Invalid CellInfos");
                    } else {
                        list.add(cellInfo);
                    }
                }
            }
        } catch (IOException e) {
            // An IOException keeps the cells already collected; they are still sorted, checked and
            // returned.
            ProtoEnums.logWithException(FrequencyController.logger.h(), "Failed to decode base64 cellInfos",
                    "com/google/android/apps/scone/coex/freq/FrequencyController",
                    "parseBase64CellInfos", '\u01dc', "FrequencyController.java", e);
        }
        // Sorted by the key DispatchFunction(19) extracts from each cell, so the output order need
        // not follow line order.
        List$_EL.sort(list, Comparator$_CC.comparing(new DispatchFunction(19)));
        int size = list.size();
        int primaryCount = 0;
        for (int i = 0; i < size; i++) {
            // Cell type 0 counts as primary and any other type as secondary: types 0,1,1 give one
            // primary and two secondary cells.
            if (((ServingCellInfo) list.get(i)).cellType == 0) {
                primaryCount++;
            }
        }
        hyf logger = FrequencyController.logger;
        ((hym) ((hym) logger.f())
                .j("com/google/android/apps/scone/coex/freq/FrequencyController",
                "parseBase64CellInfos", 488, "FrequencyController.java"))
                .w("cellInfos has %d primary cells, %d secondary cells", primaryCount, list.size() - primaryCount);
        // An empty list passes silently; a non-empty one without exactly one primary, such as
        // types 1,1, only triggers a warning and is still returned.
        if (!list.isEmpty() && primaryCount != 1) {
            ((hym) ((hym) logger.h())
                    .j("com/google/android/apps/scone/coex/freq/FrequencyController",
                    "parseBase64CellInfos", 492, "FrequencyController.java"))
                    .r("cellInfos should have exactly one primary cell");
        }
        return ImmutableList.copyOf(list);
    }
}
