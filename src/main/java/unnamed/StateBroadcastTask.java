/*
 * Handles one broadcast Intent on behalf of a StateService. When the refactored-observers flag is
 * on, a listener registered for the action handles the intent first. Built-in handling still
 * follows: a chain of action checks marks pending updates or sets fields on the service's
 * DeviceStateTask, or changes the service's motion, gravity and cap-sensor registrations. The two
 * SIMULATE actions build test device state or frequency data from intent extras and push it on
 * directly. Every path except the missing-gravity-sensor return ends by posting the
 * DeviceStateTask to the service handler.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.PowerManager;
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

public final class StateBroadcastTask implements Runnable {
	public final StateService service;
	public final Intent intent;

	public StateBroadcastTask(StateService service, Intent intent) {
		this.service = service;
		this.intent = intent;
	}

	@Override
	public final void run() {
		Intent intent = this.intent;
		String action = intent.getAction();
		// The action is not consumed here: the built-in branches below still run after the
		// listener handles it.
		if (CoexFlagsProvider.INSTANCE.getCoexFlags().getRefactoredObservers() && service.pendingListeners.get(action) != null) {
			((ActionHandler) service.pendingListeners.get(action)).handle(intent);
		}
		// This one task collects every change made below and is posted once at the end of run.
		DeviceStateTask deviceStateTask = service.getDeviceStateTask();
		boolean isEmpty = TextUtils.isEmpty(action);
		// index is the loop counter for the camera array in the SIMULATE_STATE branch and relies
		// on starting at 0.
		int index = 0;
		int wifiEnabled = 1;
		// TextUtils.isEmpty is also true for a null action, so an intent without an action is
		// treated like a boot broadcast and requests a full refresh.
		if (isEmpty || "android.intent.action.BOOT_COMPLETED".equals(action) || "android.intent.action.LOCKED_BOOT_COMPLETED".equals(action) || WifiScorerUtil.isWatchAppEnabledAction(service, action)) {
			deviceStateTask.requestCellUpdate();
			deviceStateTask.requestRegulatoryUpdate();
			deviceStateTask.requestApUpdate();
			deviceStateTask.requestBluetoothUpdate();
			deviceStateTask.requestAudioUpdate();
			Set set = service.listeners;
			// Adds the filtered and mapped displays into service.listeners. This method only adds
			// to the set, so entries from earlier runs also count in the emptiness check below.
			set.addAll((Set) DesugarArrays.stream(((DeviceStateHelper) service.deviceStateProvider.get()).displayManager.getDisplays()).filter(new CbrsPredicate(16)).map(new DispatchFunction(14)).collect(Collectors.toSet()));
			// The screen state is 1 and deferred init is scheduled when the set holds anything. It
			// is 0 when the set is empty.
			byte screenState = 1;
			if (!set.isEmpty()) {
				service.scheduleDeferredInit();
			} else {
				screenState = 0;
			}
			deviceStateTask.setScreenState(screenState);
			deviceStateTask.setMotionState((byte) 1);
		} else if ("android.hardware.usb.action.USB_PORT_CHANGED".equals(action)) {
			deviceStateTask.requestCellUpdate();
		} else if ("android.net.wifi.WIFI_STATE_CHANGED".equals(action)) {
			// A missing extra defaults to 1 (WifiManager.WIFI_STATE_DISABLED), which gives
			// wifiState 0. Any other value, such as 3, gives 1.
			if (intent.getIntExtra("wifi_state", 1) == 1) {
				wifiEnabled = 0;
			}
			deviceStateTask.wifiState = (byte) wifiEnabled;
			deviceStateTask.wifiStateChanged = true;
		} else if ("android.net.wifi.WIFI_AP_STATE_CHANGED".equals(action)) {
			deviceStateTask.requestApUpdate();
		} else if ("android.intent.action.BATTERY_CHANGED".equals(action)) {
			boolean wirelessCharging = true;
			// Wireless charging needs both status 2 (BATTERY_STATUS_CHARGING) and plugged 4
			// (BATTERY_PLUGGED_WIRELESS). For example, status 2 with plugged 1 gives state 0.
			if (intent.getIntExtra("status", -1) != 2 || intent.getIntExtra("plugged", -1) != 4) {
				wirelessCharging = false;
			}
			deviceStateTask.wirelessChargingState = wirelessCharging ? (byte) 1 : 0;
			deviceStateTask.wirelessChargingChanged = true;
		} else if ("com.google.android.apps.scone.coex.MOTION_STATUS_CHANGED".equals(action)) {
			service.onContextHubEvent(intent);
		} else if ("android.bluetooth.pan.profile.action.CONNECTION_STATE_CHANGED".equals(action)) {
			int previousState = intent.getIntExtra("android.bluetooth.profile.extra.PREVIOUS_STATE", 0);
			int newState = intent.getIntExtra("android.bluetooth.profile.extra.STATE", 0);
			StateService.logDebug("BluetoothPAN state: " + previousState + " => " + newState);
			// Only the new state decides: 2 (BluetoothProfile.STATE_CONNECTED) gives 1 and
			// anything else gives 0. The previous state is only logged.
			deviceStateTask.setSoftApBand(newState != 2 ? (byte) 0 : (byte) 1);
		} else if ("android.bluetooth.action.TETHERING_STATE_CHANGED".equals(action)) {
			// A missing extra defaults to 2, so it yields band state 1.
			int tetheringState = intent.getIntExtra("android.bluetooth.extra.TETHERING_STATE", 2);
			StateService.logDebug(ProtoEnums.appendInt(tetheringState, "Bluetooth tethering state: "));
			deviceStateTask.setSoftApBand(tetheringState != 2 ? (byte) 0 : (byte) 1);
		} else if ("android.bluetooth.adapter.action.STATE_CHANGED".equals(action)) {
			// A Wi-Fi update is requested only when the adapter reaches 12
			// (BluetoothAdapter.STATE_ON). A missing extra defaults to 10 (STATE_OFF). The audio
			// update is requested in every case.
			if (intent.getIntExtra("android.bluetooth.adapter.extra.STATE", 10) == 12) {
				deviceStateTask.requestWifiUpdate();
			}
			deviceStateTask.requestAudioUpdate();
		} else if ("com.google.android.apps.scone.coex.SIMULATE_STATE".equals(action)) {
			StateService.logDebug("Received: ".concat(String.valueOf(action)));
			StatusBuilder stateBuilder = DeviceStateEvent.builder();
			// Each missing int extra becomes 0. The casts keep only the low byte, so for example
			// 300 becomes 44.
			stateBuilder.setUsbTethered((byte) intent.getIntExtra("usb", 0));
			stateBuilder.setWifiConnected((byte) intent.getIntExtra("wifi", 0));
			stateBuilder.setSoftApEnabled((byte) intent.getIntExtra("wifi_ap", 0));
			stateBuilder.setHeadsetActive((byte) intent.getIntExtra("earpiece", 0));
			stateBuilder.setBluetoothEnabled((byte) intent.getIntExtra("bluetooth", 0));
			stateBuilder.setWirelessChargingState((byte) intent.getIntExtra("wireless_charging", 0));
			stateBuilder.setScreenState((byte) intent.getIntExtra("screen", 0));
			stateBuilder.setMotionState((byte) intent.getIntExtra("motion", 0));
			stateBuilder.setBandState((byte) intent.getIntExtra("bt_tethering", 0));
			stateBuilder.setInCall((byte) intent.getIntExtra("voice", 0));
			stateBuilder.setSharedBandActive((byte) intent.getIntExtra("wifi_24g", 0));
			stateBuilder.setRadioPowerOn((byte) intent.getIntExtra("radio_power", 0));
			stateBuilder.setBluetoothAudio((byte) intent.getIntExtra("bt_media", 0));
			stateBuilder.setBluetoothConnected((byte) intent.getIntExtra("bt_connected", 0));
			stateBuilder.setWifiStateActive((byte) intent.getIntExtra("wifi_call", 0));
			stateBuilder.setMmWaveState((byte) intent.getIntExtra("mmwave", 0));
			stateBuilder.setHallState((byte) intent.getIntExtra("hall", 0));
			// Each camera int is narrowed to a byte the same way. Without the extra, no camera
			// list is set on the builder.
			if (intent.getIntArrayExtra("camera") != null) {
				int[] cameraStates = intent.getIntArrayExtra("camera");
				ArrayList cameras = new ArrayList();
				int length = cameraStates.length;
				while (index < length) {
					cameras.add(Byte.valueOf((byte) cameraStates[index]));
					index++;
				}
				stateBuilder.setCameraStates(cameras);
			}
			// A missing regulatory_domain becomes the empty string.
			if (intent.getStringExtra("regulatory_domain") != null) {
				stateBuilder.setRegulatoryDomain(intent.getStringExtra("regulatory_domain"));
			} else {
				stateBuilder.setRegulatoryDomain("");
			}
			DeviceStateEvent deviceStateEvent = stateBuilder.build();
			((kkm) ((kkm) TestControllerConfig.logger.f()).j("com/google/android/apps/scone/coex/common/TestController", "getTestDeviceState", 85, "TestController.java")).v("Test Device State: %s", deviceStateEvent);
			// This branch does not go through deviceStateTask. The event is stored as a proto,
			// each listener in nanoAppSet is notified, and then the regulatory domain is stored.
			// The untouched task is still posted at the end.
			service.sensorHubStore.updateDeviceState(deviceStateEvent.toProto());
			Iterator iterator = service.nanoAppSet.iterator();
			while (iterator.hasNext()) {
				((DeviceStateListener) iterator.next()).onDeviceStateChanged(deviceStateEvent);
			}
			service.sensorHubStore.updateRegulatoryDomain(deviceStateEvent.regulatoryDomain);
		} else if ("com.google.android.apps.scone.coex.SIMULATE_DYNAMIC_FREQUENCY".equals(action)) {
			StateService.logDebug("Received: ".concat(String.valueOf(action)));
			RadioConfigBuilder frequencyBuilder = FrequencyParameter.builder();
			WifiFrequencyBuilder wifiInfosBuilder = WifiFrequencyInfo.createDefaultBuilder();
			wifiInfosBuilder.setIsWifi2G(intent.getBooleanExtra("wifi_2g", false));
			// When wifi_freq_khz is missing, -1 is passed on.
			wifiInfosBuilder.setWifiFrequencyKhz(intent.getIntExtra("wifi_freq_khz", -1));
			frequencyBuilder.setWifiInfos(wifiInfosBuilder.build());
			int ignored = ImmutableList.of().size();
			// cellInfos keeps this initial value unless num_of_cells is positive.
			ImmutableList cellInfos = kjg.a;
			int numOfCells = intent.getIntExtra("num_of_cells", 0);
			if (numOfCells > 0) {
				// A missing base64_cellinfos extra is decoded as the empty string.
				String base64CellInfos = "";
				String stringExtra = intent.getStringExtra("base64_cellinfos");
				if (stringExtra != null) {
					base64CellInfos = stringExtra;
				}
				List parsedCellInfos = new ArrayList();
				parse: {
					byte[] decoded;
					try {
						// Flag 0 is Base64.DEFAULT. On malformed input, cellInfos becomes an empty
						// list and the break skips parsing, sorting and the primary-cell check.
						// The count-mismatch warning below still runs.
						decoded = Base64.decode(base64CellInfos, 0);
					} catch (IllegalArgumentException e) {
						ProtoEnums.logWithException(FrequencyController.logger.h(), "Failed to parse base64 cellInfos", "com/google/android/apps/scone/coex/freq/FrequencyController", "parseBase64CellInfos", '\u01bb', "FrequencyController.java", e);
						cellInfos = ImmutableList.copyOf(parsedCellInfos);
						break parse;
					}
					try {
						// Each decoded line becomes one ServingCellInfo built from exactly three
						// components: cell type, channel number and bandwidth.
						BufferedReader reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(decoded)));
						String line = reader.readLine();
						// Each line holds the three comma-separated components of one cell info.
						while (line != null) {
							ImmutableList components = (ImmutableList) DesugarArrays.stream(line.split(",")).map(new DispatchFunction(18)).collect(kep.a);
							// The next line is read before validation, so rejected lines still
							// move the loop forward.
							line = reader.readLine();
							// A line with the wrong number of parts is logged and dropped; for
							// example, "0,100" has two.
							if (components.size() != 3) {
								((kkm) ((kkm) FrequencyController.logger.h()).j("com/google/android/apps/scone/coex/freq/FrequencyController", "parseBase64CellInfos", 459, "FrequencyController.java")).s("Invalid number of cellInfos component");
							} else {
								CellInfoBuilder cellInfoBuilder = ServingCellInfo.newBuilder();
								cellInfoBuilder.setCellType((Integer) components.get(0));
								cellInfoBuilder.setChannelNumber((Integer) components.get(1));
								cellInfoBuilder.setCellBandwidth((Integer) components.get(2));
								ServingCellInfo cellInfo = cellInfoBuilder.build();
								kkf logger = FrequencyController.logger;
								((kkm) ((kkm) logger.f()).j("com/google/android/apps/scone/coex/freq/FrequencyController", "parseBase64CellInfos", 470, "FrequencyController.java")).v("Found %s", cellInfo);
								// Cells that fail ServingCellInfo.isValid are logged and not
								// added.
								if (!ServingCellInfo.isValid(cellInfo)) {
									((kkm) ((kkm) logger.h()).j("com/google/android/apps/scone/coex/freq/FrequencyController", "parseBase64CellInfos", 472, "FrequencyController.java")).s("Invalid CellInfos");
								} else {
									parsedCellInfos.add(cellInfo);
								}
							}
						}
					} catch (IOException e) {
						// Cells parsed before the read error are kept, and processing goes on to
						// the sort.
						ProtoEnums.logWithException(FrequencyController.logger.h(), "Failed to decode base64 cellInfos", "com/google/android/apps/scone/coex/freq/FrequencyController", "parseBase64CellInfos", '\u01df', "FrequencyController.java", e);
					}
					// Sorted by the key that DispatchFunction(19) extracts.
					List$_EL.sort(parsedCellInfos, Comparator$_CC.comparing(new DispatchFunction(19)));
					int size = parsedCellInfos.size();
					// Cells with cellType 0 count as primary and the rest as secondary. For
					// example, types 0, 1, 1 give 1 primary and 2 secondary.
					int primaryCells = 0;
					for (int i = 0; i < size; i++) {
						if (((ServingCellInfo) parsedCellInfos.get(i)).cellType == 0) {
							primaryCells++;
						}
					}
					kkf logger = FrequencyController.logger;
					((kkm) ((kkm) logger.f()).j("com/google/android/apps/scone/coex/freq/FrequencyController", "parseBase64CellInfos", 491, "FrequencyController.java")).x("cellInfos has %d primary cells, %d secondary cells", primaryCells, parsedCellInfos.size() - primaryCells);
					// This is only a warning: a non-empty list with zero or several primary cells
					// is still used as it is.
					if (!parsedCellInfos.isEmpty() && primaryCells != 1) {
						((kkm) ((kkm) logger.h()).j("com/google/android/apps/scone/coex/freq/FrequencyController", "parseBase64CellInfos", 495, "FrequencyController.java")).s("cellInfos should have exactly one primary cell");
					}
					cellInfos = ImmutableList.copyOf(parsedCellInfos);
				}
				// A mismatch is only logged. If 3 cells are claimed and 2 are valid, those 2 are
				// used.
				if (numOfCells != cellInfos.size()) {
					((kkm) ((kkm) FrequencyController.logger.h()).j("com/google/android/apps/scone/coex/freq/FrequencyController", "buildTestCellInfos", 516, "FrequencyController.java")).x("Number of Cellinfos mismatched: claimed %d, found %d", numOfCells, cellInfos.size());
				}
			}
			frequencyBuilder.setCellInfos(cellInfos);
			FrequencyParameter frequencyState = frequencyBuilder.build();
			// With the SSC config flag on, the frequency is stored on the task from
			// getDeviceStateTask and posted. Otherwise it is applied to sensorHubStore at once.
			if (CoexFlagsProvider.isSscConfigEnabled()) {
				Handler handler = service.handler;
				DeviceStateTask updatedTask = service.getDeviceStateTask();
				updatedTask.frequencyState = frequencyState;
				updatedTask.frequencyChanged = true;
				handler.post(updatedTask);
			} else {
				service.deviceStateHelper.setAllPreferredFrequencies(service.sensorHubStore, frequencyState);
			}
		} else if ("com.google.android.apps.scone.coex.ALIVENESS_TIMER_EXPIRED".equals(action)) {
			deviceStateTask.requestWifiUpdate();
			service.scheduleAlivenessCheck();
			// The assignment only runs when motion was registered, because && short-circuits. A
			// failed re-registration clears motionRegistered and forces the motion state to 1.
			if (service.motionRegistered && !(service.motionRegistered = service.registerMotion())) {
				StateService.logDebug("Motion app readiness check failed, fallback motion status to in-motion");
				deviceStateTask.setMotionState((byte) 1);
			}
		} else if ("com.google.android.apps.scone.coex.ENABLE_MOTION_STATUS".equals(action)) {
			// A missing status counts as enable. Disabling unregisters motion if needed and leaves
			// the block. Every enable reaches the cap check below, so registerMotion can run twice
			// when it was not yet registered.
			boolean enable = intent.getBooleanExtra("status", true);
			motion: {
				if (enable && !service.motionRegistered) {
					service.motionRegistered = service.registerMotion();
				} else {
					if (!enable && service.motionRegistered) {
						service.unregisterMotion();
					}
					if (!enable) {
						break motion;
					}
				}
				if (!service.capWifiRegistered || !service.capCellRegistered) {
					service.motionRegistered = service.registerMotion();
				}
			}
			// Whenever motion is not registered at this point, the motion state is forced to 1.
			if (!service.motionRegistered) {
				deviceStateTask.setMotionState((byte) 1);
			}
		} else if ("android.os.action.DEVICE_IDLE_MODE_CHANGED".equals(action) || "android.os.action.LIGHT_DEVICE_IDLE_MODE_CHANGED".equals(action)) {
			PowerManager powerManager = ((DeviceStateHelper) service.deviceStateProvider.get()).powerManager;
			// The doze state is 2 if either deep or light idle mode is active, otherwise 1.
			deviceStateTask.dozeState = (byte) ((powerManager.isDeviceIdleMode() || powerManager.isDeviceLightIdleMode()) ? 2 : 1);
			deviceStateTask.dozeChanged = true;
		} else if ("com.google.android.apps.scone.coex.GRAVITY_SENSOR".equals(action)) {
			if (!service.hasGravitySensor) {
				// This is the only exit that skips posting deviceStateTask.
				return;
			}
			if (intent.getBooleanExtra("status", true)) {
				if (!service.gravityListening) {
					boolean registered = true;
					if (service.gravityListener != null && service.gravitySensor != null) {
						// Rate 3 is SensorManager.SENSOR_DELAY_NORMAL.
						if (service.sensorManager.registerListener(service.gravityListener, service.gravitySensor, 3)) {
							Log.d("StateService", "Register gravity listener success.");
						} else {
							Log.d("StateService", "Register gravity listener failed.");
							registered = false;
						}
					} else {
						Log.d("StateService", "gravity sensor unavailable.");
						registered = false;
					}
					// This stays false when the listener or sensor is null or registration fails.
					service.gravityListening = registered;
				}
			} else if (service.gravityListening) {
				service.unregisterGravityListener();
			}
			// The audio device is reset to 0 whenever the gravity listener is not active after
			// this branch.
			if (!service.gravityListening) {
				deviceStateTask.setAudioDevice((byte) 0);
			}
		} else if ("com.google.android.apps.scone.coex.CAP_SENSOR".equals(action)) {
			// A missing status counts as enable. A registration failure is only logged.
			if (intent.getBooleanExtra("status", true)) {
				if (!service.registerCapSensors()) {
					StateService.logDebug("Cap sensor registration failed");
				}
			} else {
				service.unregisterCapSensors();
			}
		}
		// This is posted for every action that reaches here, including unrecognized ones, so the
		// task runs even if nothing above changed it.
		service.handler.post(deviceStateTask);
	}
}
