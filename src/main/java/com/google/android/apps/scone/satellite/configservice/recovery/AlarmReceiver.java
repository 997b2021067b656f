/*
 * Checks, on each alarm broadcast, whether the satellite modem is running the wrong image for the
 * framework's satellite enabled state, and acts only once that state has held for several checks.
 * onReceive runs one-time component injection, then asks the satellite manager, through its
 * executor, whether satellite is enabled, passing a callback built on this receiver.
 * onSatelliteEnabledResult takes an enabled flag and reads the modem binary status over the GRil
 * binder. It folds both into a MonitorStateMachine state and acts only when the same state has
 * been seen enough times in a row. The state machine's counters carry over from one alarm to the
 * next, so each result depends on the earlier checks.
 */
package com.google.android.apps.scone.satellite.configservice.recovery;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.RemoteException;
import android.telephony.satellite.wrapper.SatelliteManagerWrapper;
import android.util.Log;

import java.time.Duration;

import unnamed.AlarmHandler;
import unnamed.BaseBroadcastReceiver;
import unnamed.BinderProxyBase;
import unnamed.ClassLogger;
import unnamed.ContextComponentLocator;
import unnamed.DebugEventLogger;
import unnamed.DispatchRunnable6;
import unnamed.GrilManager;
import unnamed.IssueType;
import unnamed.LogConfigAnnotation;
import unnamed.ModemImageMonitor;
import unnamed.ModemImageType;
import unnamed.MonitorState2;
import unnamed.MonitorStateMachine;
import unnamed.OutcomeReceiverAdapter;
import unnamed.SatelliteCallback;
import unnamed.SatelliteConfigHolder;
import unnamed.SatelliteManagerClient;

/** Receives recovery alarms and checks whether the modem image is stuck. */
public final class AlarmReceiver extends BaseBroadcastReceiver {
    public static final ClassLogger LOGGER =
            ClassLogger.forClassName("com/google/android/apps/scone/satellite/configservice/recovery/AlarmReceiver");

    // Timeout for connecting to the GRil service.
    private static final Duration TIMEOUT = Duration.ofSeconds(10);

    /**
     * Caches a successful GRil connection so later alarms skip the blocking connect; it is never
     * cleared here, while a failed attempt is simply retried on the next call.
     */
    private boolean bound = false;

    public GrilManager modem;

    public SatelliteManagerClient satelliteManager;

    public MonitorStateMachine monitorStateMachine;

    public DebugEventLogger debugEventLogger;

    public ModemImageMonitor recoveryController;

    /**
     * Uses modem, monitorStateMachine, debugEventLogger and recoveryController without null
     * checks, so all four must be set before this is called.
     */
    public final void onSatelliteEnabledResult(boolean enabled) {
        if (!bound) {
            // Blocks the calling thread for up to TIMEOUT, which is 10000 ms after the int cast,
            // whenever no connection has succeeded yet.
            bound = modem.blockingConnect((int) TIMEOUT.toMillis());
        }

        ModemImageType modemBinaryStatus;
        if (bound) {
            // Transaction 61 returns the modem binary status; values outside 0..4 are treated as 0.
            int status = 0;
            BinderProxyBase service = modem.service;
            // When the service is null or the transaction throws, status keeps its initial 0, so a
            // failure is looked up exactly like a reported 0.
            if (service != null) {
                try {
                    Parcel reply = service.transactAndGetReply(61, service.obtainData());
                    status = reply.readInt();
                    // The reply parcel is recycled as soon as its single int has been read.
                    reply.recycle();
                    GrilManager.logDebug("getModemBinaryStatus: response = " + status);
                    if (status < 0 || status > 4) {
                        status = 0;
                    }
                } catch (RemoteException e) {
                    Log.e("GRIL-L", "getModemBinaryStatus: ", e);
                }
            } else {
                Log.e("GRIL-L", "getModemBinaryStatus: GRil service is not ready");
            }
            // Linear search over the enum by its value field; after the clamp, status is always
            // within 0..4, but the method still throws if no constant carries that value.
            modemBinaryStatus = null;
            for (ModemImageType type : ModemImageType.values()) {
                if (type.value == status) {
                    modemBinaryStatus = type;
                    break;
                }
            }
            if (modemBinaryStatus == null) {
                throw new IllegalArgumentException("Invalid modem binary status: " + status);
            }
        } else {
            LOGGER.atWarning()
                    .with(LogConfigAnnotation.CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
                    .withLogSite(
                            "com/google/android/apps/scone/satellite/configservice/recovery/AlarmReceiver",
                            "getModemBinaryStatus", 97, "AlarmReceiver.java")
                    .log("GRil not connected, returning BINARY_STATUS_UNKNOWN");
            // Without a connection the status is UNKNOWN, which counts as not-NTN below, so the
            // check lands in one of the two TN states.
            modemBinaryStatus = ModemImageType.UNKNOWN;
        }
        boolean isOnNtnImage = (modemBinaryStatus == ModemImageType.NTN_IMAGE);

        MonitorStateMachine stateMachine = monitorStateMachine;
        // Two flags give four states; for example enabled=false with NTN_IMAGE gives
        // STATE_NTN_IMAGE_FWK_DISABLED, and enabled=true with UNKNOWN gives
        // STATE_TN_IMAGE_FWK_ENABLED.
        if (!enabled && !isOnNtnImage) {
            stateMachine.currentState = MonitorState2.STATE_TN_IMAGE_FWK_DISABLED;
        } else if (enabled && !isOnNtnImage) {
            stateMachine.currentState = MonitorState2.STATE_TN_IMAGE_FWK_ENABLED;
        } else if (!enabled) {
            stateMachine.currentState = MonitorState2.STATE_NTN_IMAGE_FWK_DISABLED;
        } else {
            stateMachine.currentState = MonitorState2.STATE_NTN_IMAGE_FWK_ENABLED;
        }
        // Count how many consecutive checks observed the same state.
        if (!stateMachine.internalState.equals(stateMachine.currentState)) {
            // internalState must be non-null because equals is called on it; a changed state
            // restarts the count at 1, since this check is its first sighting.
            stateMachine.internalState = stateMachine.currentState;
            stateMachine.stateCount = 1;
        } else {
            stateMachine.stateCount++;
        }
        MonitorStateMachine.LOGGER.atInfo()
                .with(LogConfigAnnotation.CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
                .withLogSite(
                        "com/google/android/apps/scone/satellite/configservice/recovery/impl/MonitorStateMachineImpl",
                        "update", 43, "MonitorStateMachineImpl.java")
                .log("internal state = %s, stateCount: %d", stateMachine.internalState, stateMachine.stateCount);

        // With minStableStateCount of 3, for example, the first two identical checks yield
        // STATE_NOT_STABLE and the third yields the observed state; the flag is read on every
        // call.
        MonitorState2 state =
                stateMachine.stateCount
                        >= SatelliteConfigHolder.INSTANCE.getFlags().minStableStateCount()
                        ? stateMachine.internalState
                        : MonitorState2.STATE_NOT_STABLE;
        LOGGER.atInfo()
                .with(LogConfigAnnotation.CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
                .withLogSite(
                        "com/google/android/apps/scone/satellite/configservice/recovery/AlarmReceiver",
                        "onSatelliteEnabledResult", 108, "AlarmReceiver.java")
                .log(
                        "Satellite enabled: %b, modem binary status = %s, monitor state = %s",
                        enabled, modemBinaryStatus, state);

        switch (state) {
            case STATE_NTN_IMAGE_FWK_DISABLED:
                LOGGER.atWarning()
                        .with(LogConfigAnnotation.CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
                        .withLogSite(
                                "com/google/android/apps/scone/satellite/configservice/recovery/AlarmReceiver",
                                "onSatelliteEnabledResult", 121, "AlarmReceiver.java")
                        .log("NTN image stuck");
                // The monitor is reset before reporting, and the anomaly report is gated by its
                // own flag, separately from the recovery flags.
                monitorStateMachine.reset();
                if (SatelliteConfigHolder.isEnableAnomalyReports()) {
                    debugEventLogger.report(
                            IssueType.SATELLITE_DEBUG_EVENT,
                            "NTN image stuck");
                }
                // Recover from the NTN image stuck state
                if (SatelliteConfigHolder.INSTANCE.getFlags().recoverNtnImageStuck()) {
                    // recoverNtnImageStuck wins when both flags are set; the task is only queued
                    // on the controller's executor, and with neither flag set no recovery is
                    // queued at all.
                    recoveryController.executor.execute(new DispatchRunnable6(recoveryController, 12));
                } else if (SatelliteConfigHolder.INSTANCE.getFlags().recoverNtnImageStuckWithFallback()) {
                    recoveryController.executor.execute(new DispatchRunnable6(recoveryController, 13));
                }
                break;
            // A TN image with the framework enabled is logged, reset and optionally reported, but
            // no recovery is dispatched.
            case STATE_TN_IMAGE_FWK_ENABLED:
                LOGGER.atWarning()
                        .with(LogConfigAnnotation.CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
                        .withLogSite(
                                "com/google/android/apps/scone/satellite/configservice/recovery/AlarmReceiver",
                                "onSatelliteEnabledResult", 114, "AlarmReceiver.java")
                        .log("TN image stuck");
                monitorStateMachine.reset();
                if (SatelliteConfigHolder.isEnableAnomalyReports()) {
                    debugEventLogger.report(
                            IssueType.SATELLITE_DEBUG_EVENT,
                            "TN image stuck");
                }
                break;
            case STATE_TN_IMAGE_FWK_DISABLED:
                // A TN image with the framework disabled only resets the monitor, with no log or
                // report.
                monitorStateMachine.reset();
                break;
            case STATE_IDLE:
            case STATE_NTN_IMAGE_FWK_ENABLED:
                // Unlike the NTN case, recovery here calls run() directly on the thread delivering
                // this result.
                recoveryController.run();
                break;
            // An unstable reading leaves the counters untouched, so the next alarm carries on
            // counting.
            case STATE_NOT_STABLE:
            default:
                // Do nothing
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Double-checked locking on injectedLock runs the component's onAlarm hook once per
        // receiver instance even if deliveries race; injected is set only after onAlarm returns.
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    ((AlarmHandler) ContextComponentLocator.generatedComponent(context))
                            .onAlarm(this);
                    injected = true;
                }
            }
        }
        LOGGER.atInfo()
                .with(LogConfigAnnotation.CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")
                .withLogSite(
                        "com/google/android/apps/scone/satellite/configservice/recovery/AlarmReceiver",
                        "onReceive", 67, "AlarmReceiver.java")
                .log("Received intent: %s", intent);
        // requestIsEnabled returns at once; its result arrives later on the client's executor
        // through the adapter wrapping this callback.
        SatelliteCallback callback = new SatelliteCallback(this, 8);
        SatelliteManagerClient client = satelliteManager;
        SatelliteManagerWrapper.getInstance(client.context)
                .requestIsEnabled(client.executor, new OutcomeReceiverAdapter(callback));
    }
}
