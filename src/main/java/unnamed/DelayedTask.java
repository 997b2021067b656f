/*
 * Dispatches deferred work for several telephony and device-state components from one Runnable.
 * The type code fixed at construction picks a branch, and that branch casts the target to the
 * class it expects. Codes 0 to 3 drive a CBRS scan monitor's scan and out-of-service handling, and
 * 4 to 11 re-evaluate or carry out data switches on a DataSwitcher. Codes 12 to 15 reach a
 * DataSwitcher through a ServiceStateListener's owner, 16 to 18 refresh call, service and signal
 * monitors, and 19 and every other code act on a StateService. Pairing a code with a target of
 * another class throws ClassCastException when the task runs.
 */
package unnamed;

import android.hardware.SensorManager;
import android.hardware.camera2.CameraManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.android.apps.scone.coex.StateService;

import com.google.common.collect.ImmutableSet;
import java.util.Iterator;

/** Runs one of several monitor actions on its target, selected by type. */
public final class DelayedTask implements Runnable {
    public final Object target;
    /**
     * Values 0 to 19 select named branches; any other value, including a negative one, runs the
     * default branch.
     */
    private final int type;

    public DelayedTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            // Out-of-service timeout. The follow-up is posted to the monitor's handler, so it runs
            // later on that handler's thread rather than inside this run.
            case 0: {
                CbrsScanMonitor.LOGGER
                        .newEntry()
                        .with(LogLevel2.TAG_KEY, "CbrsScanMonitor")
                        .withInjectedLogSite(
                                "com/google/android/apps/scone/cbrs/CbrsScanMonitor",
                                "<init>",
                                158,
                                "CbrsScanMonitor.java")
                        .log("oosTimeoutCallback fired");
                CbrsScanMonitor cbrsScanMonitor = (CbrsScanMonitor) this.target;
                cbrsScanMonitor.handler.post(new CbrsEventTask(cbrsScanMonitor, 18));
                return;
            }
            // Clearing the active flag and the scan reference first leaves the monitor idle, so
            // startNetworkScan begins a fresh scan. A disabled monitor simply stays idle.
            case 1: {
                CbrsScanMonitor.LOGGER
                        .newEntry()
                        .with(LogLevel2.TAG_KEY, "CbrsScanMonitor")
                        .withInjectedLogSite(
                                "com/google/android/apps/scone/cbrs/CbrsScanMonitor",
                                "restartEndedScan",
                                303,
                                "CbrsScanMonitor.java")
                        .log("Msg received to restart scan");
                CbrsScanMonitor cbrsScanMonitor = (CbrsScanMonitor) this.target;
                cbrsScanMonitor.setScanActive(false);
                cbrsScanMonitor.networkScan = null;
                if (cbrsScanMonitor.enabled) {
                    cbrsScanMonitor.startNetworkScan();
                    return;
                }
                return;
            }
            // Scan completion. If the monitor is disabled, no scan is active, another scan is
            // pending or no listener is set, the branch only clears the active flag, and no
            // restart is scheduled on those paths.
            case 2: {
                (CbrsScanMonitor.LOGGER
                                .newEntry()
                                .with(LogLevel2.TAG_KEY, "CbrsScanMonitor")
                                .withInjectedLogSite(
                                        "com/google/android/apps/scone/cbrs/CbrsScanMonitor",
                                        "handleScanComplete",
                                        356,
                                        "CbrsScanMonitor.java"))
                        .log("Msg received for scan complete");
                CbrsScanMonitor cbrsScanMonitor = (CbrsScanMonitor) this.target;
                if (!cbrsScanMonitor.enabled
                        || !cbrsScanMonitor.scanActive
                        || cbrsScanMonitor.scanPending) {
                    cbrsScanMonitor.setScanActive(false);
                    return;
                }
                RecyclerViewDelegate eventListener = cbrsScanMonitor.eventListener;
                if (eventListener == null) {
                    cbrsScanMonitor.setScanActive(false);
                    return;
                }
                // Called with an empty set; the ids it returns are what gets reported to the
                // listener.
                ImmutableSet validNetworkIds =
                        cbrsScanMonitor.excludeIds(ImmutableSet.of());
                (CbrsScanMonitor.LOGGER
                                .newEntry()
                                .with(LogLevel2.TAG_KEY, "CbrsScanMonitor")
                                .withInjectedLogSite(
                                        "com/google/android/apps/scone/cbrs/CbrsScanMonitor",
                                        "handleScanComplete",
                                        364,
                                        "CbrsScanMonitor.java"))
                        .log("handleScanComplete %s", validNetworkIds);
                // The listener hears of exited networks only when at least one id remains, and
                // state is validated before the event is posted.
                if (!validNetworkIds.isEmpty()) {
                    cbrsScanMonitor.validateState();
                    eventListener.postResult(
                            new CbrsMonitorEventData("cbrsNetworkExited", validNetworkIds));
                }
                // The periodicity is reset before the restart is scheduled. With the fixed-delay
                // flag the restart waits 60000 ms, one minute; otherwise postRestartAfterMinute
                // chooses the timing.
                cbrsScanMonitor.searchPeriodicity = 0;
                if (FeatureFlags4.useFixedRestartDelay()) {
                    cbrsScanMonitor.postRestartDelayed(60000);
                    return;
                } else {
                    cbrsScanMonitor.postRestartAfterMinute();
                    return;
                }
            }
            // Service-state change. Nothing happens while a scan is active, because the scan path
            // owns the monitor's state then.
            case 3: {
                (CbrsScanMonitor.LOGGER
                                .newEntry()
                                .with(LogLevel2.TAG_KEY, "CbrsScanMonitor")
                                .withInjectedLogSite(
                                        "com/google/android/apps/scone/cbrs/CbrsScanMonitor",
                                        "handleServiceStateChange",
                                        423,
                                        "CbrsScanMonitor.java"))
                        .log(
                                "handleServiceStateChange %s",
                                Boolean.valueOf(((CbrsScanMonitor) this.target).scanActive));
                CbrsScanMonitor cbrsScanMonitor = (CbrsScanMonitor) this.target;
                if (cbrsScanMonitor.scanActive) {
                    return;
                }
                // Being in service stops any running out-of-service timer.
                if (cbrsScanMonitor.scanController.isInService()) {
                    CbrsScanMonitor.LOGGER
                            .newEntry()
                            .with(LogLevel2.TAG_KEY, "CbrsScanMonitor")
                            .withInjectedLogSite(
                                    "com/google/android/apps/scone/cbrs/CbrsScanMonitor",
                                    "handleServiceStateChange",
                                    429,
                                    "CbrsScanMonitor.java")
                            .log("isInService ");
                    cbrsScanMonitor.stopOosTimer();
                    return;
                }
                CbrsScanMonitor.LOGGER
                        .newEntry()
                        .with(LogLevel2.TAG_KEY, "CbrsScanMonitor")
                        .withInjectedLogSite(
                                "com/google/android/apps/scone/cbrs/CbrsScanMonitor",
                                "handleServiceStateChange",
                                432,
                                "CbrsScanMonitor.java")
                        .log("Out of service. Starting OOS timer");
                // When out of service, state is validated before the timer starts; when the timer
                // fires, the type 0 branch runs the follow-up.
                cbrsScanMonitor.validateState();
                cbrsScanMonitor.startOosTimer();
                return;
            }
            // Timed re-evaluation refreshes the signal logs first, so the decision uses current
            // readings.
            case 4: {
                DataSwitcher dataSwitcher = (DataSwitcher) this.target;
                dataSwitcher.refreshSignalLogs();
                dataSwitcher.evaluateDataSwitch(ReevaluationTrigger.TIMED);
                return;
            }
            // Cases 5, 6, 10 and 11 differ only in the trigger passed to evaluateDataSwitch.
            case 5:
                ((DataSwitcher) this.target)
                        .evaluateDataSwitch(ReevaluationTrigger.CBRS_DATA_STALL);
                return;
            case 6:
                ((DataSwitcher) this.target)
                        .evaluateDataSwitch(ReevaluationTrigger.NETWORK_CONDITION_CHANGE);
                return;
            // Hand-in timer. After the logs are refreshed, a switch to CBRS is attempted only when
            // evaluateSwitchToCbrs agrees. The controller is passed the inverse of the
            // primary-preferred setting.
            case 7: {
                DataSwitcher.logger
                        .newEntry()
                        .with(LogLevel2.TAG_KEY, "CbrsDataSwitcher")
                        .withInjectedLogSite(
                                "com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher",
                                "<init>",
                                153,
                                "DataSwitcher.java")
                        .log("Hand-in timer complete; evaluating switch to CBRS");
                DataSwitcher dataSwitcher = (DataSwitcher) this.target;
                dataSwitcher.refreshSignalLogs();
                if (dataSwitcher.evaluateSwitchToCbrs()) {
                    if (dataSwitcher.switchController.switchToCbrs(
                            !dataSwitcher.config.primaryPreferred)) {
                        // Bookkeeping happens only when the controller reports success: the switch
                        // time from elapsedRealtime, reason code 1 on the primary log, and a CBRS
                        // data-switch record. A refused switch leaves all three untouched.
                        dataSwitcher.lastPrimarySwitchTime = SystemClock.elapsedRealtime();
                        DataSwitcher.setSwitchReason(
                                dataSwitcher.primaryLog, 1);
                        dataSwitcher.logDataSwitch(NetworkRole.CBRS);
                        return;
                    }
                    return;
                }
                return;
            }
            // Hand-out timer, the counterpart of case 7 toward the primary network. After a
            // refresh, switchToPrimary is called with false and 7 only when
            // evaluateSwitchToPrimary agrees.
            case 8: {
                DataSwitcher.logger
                        .newEntry()
                        .with(LogLevel2.TAG_KEY, "CbrsDataSwitcher")
                        .withInjectedLogSite(
                                "com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher",
                                "<init>",
                                162,
                                "DataSwitcher.java")
                        .log("Hand-out timer complete; evaluating switch to PRIMARY");
                DataSwitcher dataSwitcher = (DataSwitcher) this.target;
                dataSwitcher.refreshSignalLogs();
                if (dataSwitcher.evaluateSwitchToPrimary()) {
                    dataSwitcher.switchToPrimary(false, 7);
                    return;
                }
                return;
            }
            // Internet validation check for CBRS. It is skipped once the preferred subscription is
            // no longer CBRS or when no connection monitor is pending.
            case 9: {
                DataSwitcher ds = (DataSwitcher) this.target;
                if (!ds.switchController.getPreferredSubscriptionType().isCbrs()) {
                    DataSwitcher.logger
                            .newEntry()
                            .with(LogLevel2.TAG_KEY, "CbrsDataSwitcher")
                            .withInjectedLogSite(
                                    "com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher",
                                    "<init>",
                                    224,
                                    "DataSwitcher.java")
                            .log("Preferred sub is no longer CBRS, skipping internet validation");
                    return;
                }
                DataConnectionStateMonitor cbrsMonitor = ds.pendingSwitch;
                if (cbrsMonitor == null) {
                    DataSwitcher.logger
                            .newEntry()
                            .with(LogLevel2.TAG_KEY, "CbrsDataSwitcher")
                            .withInjectedLogSite(
                                    "com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher",
                                    "<init>",
                                    228,
                                    "DataSwitcher.java")
                            .log(
                                    "cbrsDataConnectionStateMonitor is null, skipping internet"
                                        + " validation");
                    return;
                }
                PreciseDataConnectionState connState;
                // The last connection state is read under the monitor's lock and used after the
                // lock is released, so the later checks work on that snapshot.
                synchronized (cbrsMonitor.lock) {
                    connState = cbrsMonitor.lastConnectionState;
                }
                // Only a DATA_CONNECTED state goes on to the capability check. A null or any other
                // state is logged and skipped.
                if (connState != null
                        && connState.getState() == TelephonyManager.DATA_CONNECTED) {
                    Network network =
                            ds.connectivityManager.getActiveNetwork();
                    // Capabilities of the device's active network, which may be null. A null
                    // result, or a network without cellular transport, ends the check without
                    // logging.
                    NetworkCapabilities caps =
                            ds.connectivityManager.getNetworkCapabilities(network);
                    if (caps != null
                            && caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        // NET_CAPABILITY_VALIDATED is the platform flag set when connectivity
                        // validation succeeded on the network. Without it, the connection is
                        // handled as a CBRS data stall.
                        boolean hasInternet =
                                caps.hasCapability(
                                        NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                        if (hasInternet) {
                            DataSwitcher.logger
                                    .newEntry()
                                    .with(LogLevel2.TAG_KEY, "CbrsDataSwitcher")
                                    .withInjectedLogSite(
                                            "com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher",
                                            "<init>",
                                            244,
                                            "DataSwitcher.java")
                                    .log("CBRS internet is validated");
                            return;
                        } else {
                            DataSwitcher.logger
                                    .newEntry()
                                    .with(LogLevel2.TAG_KEY, "CbrsDataSwitcher")
                                    .withInjectedLogSite(
                                            "com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher",
                                            "<init>",
                                            246,
                                            "DataSwitcher.java")
                                    .log("CBRS internet is not validated, treating as data stall");
                            ds.handleCbrsDataStall();
                            return;
                        }
                    }
                    return;
                }
                DataSwitcher.logger
                        .newEntry()
                        .with(LogLevel2.TAG_KEY, "CbrsDataSwitcher")
                        .withInjectedLogSite(
                                "com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher",
                                "<init>",
                                235,
                                "DataSwitcher.java")
                        .log(
                                "CBRS data connection is no longer connected, skipping internet"
                                    + " validation");
                return;
            }
            case 10:
                ((DataSwitcher) this.target)
                        .evaluateDataSwitch(ReevaluationTrigger.CONFIG_UPDATE);
                return;
            case 11:
                ((DataSwitcher) this.target)
                        .evaluateDataSwitch(ReevaluationTrigger.SCREEN_STATE_CHANGE);
                return;
            // Cases 12, 13 and 15 forward to the owning DataSwitcher and differ only in the
            // trigger they pass.
            case 12:
                ((ServiceStateListener) this.target)
                        .owner
                        .evaluateDataSwitch(ReevaluationTrigger.NETWORK_CONDITION_CHANGE);
                return;
            case 13:
                ((ServiceStateListener) this.target)
                        .owner
                        .evaluateDataSwitch(ReevaluationTrigger.SERVICE_STATE_CHANGE);
                return;
            // PDN-reject fallback. Case 15 runs the general evaluation with the same trigger, but
            // this branch evaluates only a fallback to PRIMARY. It does nothing when evaluation is
            // not allowed.
            case 14: {
                ReevaluationTrigger reevaluationTrigger = ReevaluationTrigger.CBRS_PDN_REJECT;
                DataSwitcher ds = ((ServiceStateListener) this.target).owner;
                if (!ds.isEvaluationAllowed()) {
                    return;
                }
                NetworkRole targetRole = NetworkRole.PRIMARY;
                DataSwitcher.logger
                        .newEntry()
                        .with(LogLevel2.TAG_KEY, "CbrsDataSwitcher")
                        .withInjectedLogSite(
                                "com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher",
                                "evaluateFallbackToPrimary",
                                522,
                                "DataSwitcher.java")
                        .log(
                                "Evaluating fallback to {target: %s, reason: %s}",
                                targetRole, reevaluationTrigger);
                // The signal report is filled for the target role before deciding. A positive
                // decision schedules a switch, and a negative one cancels any switch already
                // scheduled so that a stale fallback does not fire later.
                ds.fillSignalReport(targetRole);
                if (ds.evaluateSwitchToPrimary()) {
                    ds.scheduleSwitch(targetRole);
                    return;
                } else {
                    ds.cancelScheduledSwitches();
                    return;
                }
            }
            case 15:
                ((ServiceStateListener) this.target)
                        .owner
                        .evaluateDataSwitch(ReevaluationTrigger.CBRS_PDN_REJECT);
                return;
            // Once a voice call ends, the listener is told the state changed so that evaluation
            // runs again.
            case 16: {
                CallStateMonitor monitor = (CallStateMonitor) this.target;
                monitor.log("Voice call is ended, re-trigger evaluation");
                monitor.listener.onStateChanged();
                return;
            }
            // Pulls the current service state and analyzes it as if a change had been reported; a
            // null state is skipped.
            case 17: {
                ServiceStateMonitor monitor2 = (ServiceStateMonitor) this.target;
                ServiceState serviceState =
                        monitor2.telephonyManager.getServiceState();
                if (serviceState != null) {
                    monitor2.analyzeServiceState(serviceState);
                    return;
                }
                return;
            }
            // Feeds the current signal strength into the change handler, as if a signal update had
            // arrived.
            case 18: {
                SignalStrengthMonitor2 monitor3 = (SignalStrengthMonitor2) this.target;
                monitor3.onSignalStrengthChanged(
                        monitor3.getSignalStrength());
                return;
            }
            // Startup for the state service. The motion state is set and the device-state task is
            // run before any callback is registered.
            case 19: {
                StateService service = (StateService) this.target;
                DeviceStateTask task = service.getDeviceStateTask();
                task.setMotionState((byte) 1);
                task.run();
                // 65547 is a device-private sensor type (above Sensor.TYPE_DEVICE_PRIVATE_BASE).
                service.hallEffectSupported =
                        service.getSystemService(SensorManager.class)
                                        .getDefaultSensor(65547, true)
                                != null;
                // A failure to register the camera availability callback is logged at debug level
                // and startup continues. The audio registrations that follow are not wrapped in a
                // try block.
                CameraManager cameraManager = service.getSystemService(CameraManager.class);
                try {
                    cameraManager.registerAvailabilityCallback(service.cameraCallback, service.handler);
                } catch (IllegalStateException e) {
                    Log.d(
                            "StateService",
                            "Failed to register camera availability callback: "
                                    + String.valueOf(String.valueOf(e.getCause())));
                }
                // Both audio callbacks are delivered on the service's handler, like the camera
                // callback.
                service.audioManager.registerAudioPlaybackCallback(
                        service.audioPlaybackCallback, service.handler);
                service.audioManager.registerAudioRecordingCallback(
                        service.audioRecordingCallback, service.handler);
                // Listeners get onStart only after all callbacks are registered. These are the
                // service's device state listeners (its SAR controllers); its listeners set holds
                // the ids of displays that are on.
                Iterator iterator = service.nanoAppSet.iterator();
                while (iterator.hasNext()) {
                    DeviceStateListener listener = (DeviceStateListener) iterator.next();
                    listener.onStart();
                }
                return;
            }
            // Every unlisted type code sets the radio power state to 0 and runs the device-state
            // task once.
            default: {
                DeviceStateTask task = ((StateService) this.target).getDeviceStateTask();
                task.setRadioPowerState((byte) 0);
                task.run();
                return;
            }
        }
    }
}
