/*
 * Acts as the base state of a per-subscription state machine: it wires up telephony, IMS, SIM and
 * carrier-config monitoring when entered and tears it down on exit. While active, it routes
 * incoming messages through handleMessage, which only accepts the listed event types, and then
 * through handleMessageFailure, which does the per-event work. All shared state lives on the
 * owning SubscriptionStateMachine, including the call record, listeners, telephony managers and
 * the helper monitors, so this state mostly reads and mutates owner fields. Service-state events
 * drive transitions to the other states of the machine.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.PersistableBundle;
import android.telephony.AccessNetworkConstants;
import android.telephony.BarringInfo;
import android.telephony.CarrierConfigManager;
import android.telephony.NetworkRegistrationInfo;
import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.ims.ImsReasonInfo;
import android.util.Log;

import com.google.android.gril.CallKpi$BandDurationInfo;
import com.google.android.gril.CallKpi$RatDurationInfo;
import com.google.android.gril.CallKpi$SignalDurationInfo;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.ImmutableIntArray;

import java.time.Instant;
import j$.util.DesugarArrays;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Default state of the subscription state machine. It registers the telephony listeners and
 * receivers on enter, unregisters them on exit and handles the common messages.
 */
public final class DefaultState extends MetricEvent {

    /**
     * Owning state machine; every handler reads and writes its fields, so this state keeps no call
     * or network data of its own apart from the two receivers.
     */
    final SubscriptionStateMachine owner;
    /**
     * Event types this state accepts; handleMessage returns false for any code outside this list,
     * so a new case in handleMessageFailure also needs its type added here to be reached.
     */
    protected final ImmutableList handledEvents = ImmutableList.of(
            ConnectivityEventType.SERVICE_STATE_CHANGED,
            ConnectivityEventType.HEART_BEAT,
            ConnectivityEventType.CARRIER_CONFIG_UPDATED,
            ConnectivityEventType.LAST_CALL_KPI_INDICATION,
            ConnectivityEventType.BARRING_INFO_CHANGED,
            ConnectivityEventType.IMS_REGISTERED,
            ConnectivityEventType.IMS_UNREGISTERED,
            ConnectivityEventType.IMS_CONNECTION_STATE_CHANGED,
            ConnectivityEventType.DELAYED_CALL_DISCONNECT_CAUSE
    );


    /**
     * Set only when onStart registers the SIM receiver, and reset to null after onStop unregisters
     * it, so a null value means there is nothing to unregister.
     */
    SimStateReceiver2 simReceiver = null;
    /**
     * Same lifecycle as simReceiver: registered together with it under the same carrier-id check,
     * and cleared in onStop.
     */
    CarrierConfigChangeReceiver carrierConfigReceiver = null;

    /**
     * Passes null to the MetricEvent base; everything this state needs is reached through owner.
     */
    protected DefaultState(SubscriptionStateMachine owner) {
        super(null);
        this.owner = owner;
    }

    /**
     * Short tag also used as the detail label in this state's log lines.
     */
    @Override
    public final String getClassSimpleName() {
        return "Default";
    }

    /**
     * Registration order matters: dataSubId must be known before deciding on the data-stall
     * receiver, and the listener's enable flags must be set before the callback is registered.
     */
    @Override
    public final void onStart() {

        owner.logger.debugWithDetail("Default", "Enter");
        // The default data subscription id is stored on owner inside the log expression, so this
        // line both logs and refreshes dataSubId before the comparison below reads it.
        owner.logger.info("getDefaultDataSubscriptionId:"
                + (owner.dataSubId = ErrorLogger.getDefaultDataSubscriptionId(owner.subscriptionManager)));

        // Data-service monitoring runs only on the subscription that is also the default data one;
        // the same result later adds the precise-data bit and enables the precise-data callback.
        boolean enableDetectDataServiceMonitor = ConnectivityMonitorFlags.isDetectDataServiceEnabled() && (owner.subId == owner.dataSubId);
        if (enableDetectDataServiceMonitor) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.android.internal.intent.action.BUGREPORT_FINISHED");
            filter.addAction("android.intent.action.DATA_STALL_DETECTED");
            // Exported registration lets broadcasts from other apps reach the data-stall receiver;
            // onStop unregisters it only when owner.isDataServiceMonitoring() is true, so the two
            // conditions have to agree.
            owner.context.registerReceiver(owner.dataStallReceiver, filter, Context.RECEIVER_EXPORTED);
        }

        // capabilityFlags holds the PhoneStateListener LISTEN_* bits used when no callback is set
        synchronized (owner.monitorLock) {
            // Reset on every enter, so bits from a previous enter do not carry over; each feature
            // flag below ORs in its own bits and also turns on the matching switch on the
            // TelephonyCallback listener when one exists.
            owner.capabilityFlags = 0x1;

            if (ConnectivityMonitorFlags.instance.getFlags().getDetectCallDrop()) {
                // When call-drop detection is on, several listen bits are added at once, and the
                // callback gets the precise call state, IMS disconnect, call disconnect and SRVCC
                // switches.
                owner.capabilityFlags |= 0xa004800;

                if (owner.dataServiceListener != null) {
                    owner.dataServiceListener.preciseCallStateEnabled = true;
                    owner.dataServiceListener.imsDisconnectEnabled = true;
                    owner.dataServiceListener.callDisconnectEnabled = true;
                    owner.dataServiceListener.srvccStateEnabled = true;
                }
            }

            if (ConnectivityMonitorFlags.instance.getFlags().getDetectAudioQuality()) {
                owner.capabilityFlags |= 0x4000000;

                if (owner.dataServiceListener != null) {
                    owner.dataServiceListener.callAttributesEnabled = true;
                }
            }

            if (enableDetectDataServiceMonitor) {
                // Only added when the data-service monitor was enabled above, so the precise data
                // connection updates follow the default-data subscription rule.
                owner.capabilityFlags |= 0x1000;

                if (owner.dataServiceListener != null) {
                    owner.dataServiceListener.preciseDataEnabled = true;
                }
            }

            if (ConnectivityMonitorFlags.isWifiPowerOptimiserEnabled() || ConnectivityMonitorFlags.isWifiPowerOptimiserMetricsEnabled()) {
                // Either the power optimiser or its metrics flag is enough to subscribe to radio
                // power updates.
                owner.capabilityFlags |= 0x800000;

                if (owner.dataServiceListener != null) {
                    owner.dataServiceListener.radioPowerEnabled = true;
                }
            }

            // Data-enabled updates have no legacy listen bit here; they are only delivered through
            // the TelephonyCallback path.
            if (ConnectivityMonitorFlags.instance.getFlags().getDetectDataEnabled()) {
                if (owner.dataServiceListener != null) {
                    owner.dataServiceListener.dataEnabledEnabled = true;
                }
            }

            // Only one mechanism is used: the TelephonyCallback when a listener object exists,
            // otherwise the legacy listen call with the accumulated capabilityFlags. onStop makes
            // the same choice to undo it.
            if (owner.dataServiceListener != null) {
                owner.telephonyManager.registerTelephonyCallback(owner.executor, owner.dataServiceListener);
            } else {
                owner.telephonyManager.listen(owner.phoneStateListener, owner.capabilityFlags);
            }
        }

        if (ConnectivityMonitorFlags.instance.getFlags().getDetectCarrierConfigFailure()) {
            // The SIM carrier id decides whether this subscription is exempt from carrier-config
            // failure detection; on an excluded carrier neither receiver is registered and both
            // fields stay null.
            int simCarrierId = owner.telephonyManager.getSimCarrierId();
            owner.logger.infoWithDetail("Default", ErrorLogger.concatInt(simCarrierId, "carrierId:"));
            if (!CallStatsFacade.instance.getFlags().getExcludedCarrierIds().carrierIds.contains(simCarrierId)) {
                owner.logger.infoWithDetail("Default", "register ACTION_SIM_STATE_CHANGED..");
                simReceiver = new SimStateReceiver2(owner);
                owner.context.registerReceiver(simReceiver, new IntentFilter("android.intent.action.SIM_STATE_CHANGED"));
                owner.logger.infoWithDetail("Default", "register ACTION_CARRIER_CONFIG_CHANGED..");
                // Assigns the field and registers in one expression, so onStop can find and
                // unregister this exact instance.
                owner.context.registerReceiver(carrierConfigReceiver = new CarrierConfigChangeReceiver(owner),
                        new IntentFilter("android.telephony.action.CARRIER_CONFIG_CHANGED"));
            }
        }

        if (ConnectivityMonitorFlags.isDetectImsRegistrationEnabled() || ConnectivityMonitorFlags.isDetectWfcRegistrationEnabled()) {
            owner.logger.info("startMonitorImsState");
            // The capability callback is created and passed in directly, while the registration
            // callback is assigned to the owner field before registerRegistrationCallback(), which
            // takes no argument, is called.
            owner.capabilityCallback = new ImsCapabilityCallback(owner);
            owner.registerCapabilityCallback(owner.capabilityCallback);
            owner.registrationCallback = new SubscriptionImsRegistrationCallback(owner);
            owner.registerRegistrationCallback();
        }

        if (!ConnectivityMonitorFlags.isWifiStateTrackerEnabled()) {
            // Geofence monitoring runs only when the Wi-Fi state tracker flag is off; onStop
            // checks the same flag before stopping it.
            owner.geofenceMonitor.startMonitoring();
        }
    }

    /**
     * Undoes onStart in the same order: telephony listener first, then the receivers, then
     * geofencing, and finally a pending heartbeat is sent.
     */
    @Override
    public final void onStop() {
        owner.logger.debugWithDetail("Default", "Exit");

        if (owner.dataServiceListener != null) {
            owner.telephonyManager.unregisterTelephonyCallback(owner.dataServiceListener);
        } else {
            // Passing 0 as the listen mask stops all updates for the legacy PhoneStateListener.
            owner.telephonyManager.listen(owner.phoneStateListener, 0);
        }

        if (owner.isDataServiceMonitoring()) {
            owner.context.unregisterReceiver(owner.dataStallReceiver);
        }

        // The null checks and resets make a repeated onStop skip receivers that are already
        // unregistered.
        if (simReceiver != null) {
            owner.context.unregisterReceiver(simReceiver);
            simReceiver = null;
        }

        if (carrierConfigReceiver != null) {
            owner.context.unregisterReceiver(carrierConfigReceiver);
            carrierConfigReceiver = null;
        }

        if (!ConnectivityMonitorFlags.isWifiStateTrackerEnabled()) {
            owner.geofenceMonitor.stopMonitoring();
        }

        // Flushes any queued heartbeat message for this subscription as the state is left.
        owner.sendPendingEvent(ConnectivityEventType.HEART_BEAT.code);
    }

    /**
     * Filters messages only and does no event work: it returns true only for a known code whose
     * type is in handledEvents, and logs anything else together with the message id when one is
     * present.
     */
    @Override
    public final boolean handleMessage(Message msg) {

        ConnectivityEventType event = ConnectivityEventType.fromCode(msg.what);
        // fromCode runs before the known-code check, and its result is only trusted when
        // isKnownCode also holds.
        boolean messageHandled = ConnectivityEventType.isKnownCode(msg.what) && handledEvents.contains(event);

        if (!messageHandled) {
            String messageId = ((msg.obj instanceof ConnectivityMessage) && (msg.obj != null)) ? ((ConnectivityMessage) msg.obj).id : null;
            owner.logger.debugWithDetail("Default", ErrorLogger.formatUnhandled(event, messageId, "messageUnhandled(", ") id="));
        }
        return messageHandled;
    }

    /**
     * Does the per-event work; cases that end in break return true, while the three IMS cases and
     * unknown events return false.
     */
    @Override
    public final boolean handleMessageFailure(Message msg) {

        ConnectivityEventType event = ConnectivityEventType.fromCode(msg.what);
        // Class.cast throws if obj is some other type and lets null through, so the cases that
        // read message.obj expect a ConnectivityMessage carrying the right payload.
        ConnectivityMessage message = ConnectivityMessage.class.cast(msg.obj);

        owner.logger.debugWithDetail("Default", ErrorLogger.formatProcessing(message, event, "processMessage(", ") "));

        boolean valueToReturn = true;
        switch(event) {
            case LAST_CALL_KPI_INDICATION:

                CallEndKpiEvent callEndKpiEvent = (CallEndKpiEvent) message.obj;

                // Records whether a delayed call-disconnect message is still queued; if it is,
                // this KPI arrived in time and the call end is re-sent with the KPI attached
                // below.
                boolean hasDelayedCallDisconnectCauseEvent = owner.hasPendingEvent(ConnectivityEventType.DELAYED_CALL_DISCONNECT_CAUSE.code);
                boolean isForegoundCallEnd = ErrorLogger.isForegroundCallEnd(owner.preciseCallState);

                boolean isSingleCallInActiveOrHold = false;
                if(owner.preciseCallState != null) {
                    // Counts how many of the foreground and background calls are in an active
                    // state. For example, an active foreground call with an idle background call
                    // gives 1, and if countActiveOrHold also returns 0 the single-call condition
                    // holds.
                    int callState = (ErrorLogger.isActiveCallState(owner.preciseCallState.getForegroundCallState()) ? 1 : 0) + (ErrorLogger.isActiveCallState(owner.preciseCallState.getBackgroundCallState()) ? 1 : 0);
                    int countActiveOrHold = ErrorLogger.countActiveOrHoldCalls(owner.preciseCallState);

                    isSingleCallInActiveOrHold = callState == 1 && countActiveOrHold == 0;
                }
                
                boolean isWifiCallingEnabled = owner.isWifiCallingEnabled;
                
                owner.logger.infoWithDetail("Default", "KPI feature enable: " + isWifiCallingEnabled + " hasDelayedCallDisconnectCauseEvent:" + hasDelayedCallDisconnectCauseEvent + " isForegoundCallEnd: " + isForegoundCallEnd + " isSingleCallInActiveOrHold: " + isSingleCallInActiveOrHold);

                // Nothing is stored or logged beyond the status line when Wi-Fi calling is
                // disabled, and the case still returns true.
                if(!isWifiCallingEnabled) {
                    break;
                }
                
                // The KPI is kept only for a single active or held call, or when a delayed
                // disconnect is waiting for it; otherwise it is dropped.
                if(!isSingleCallInActiveOrHold && !hasDelayedCallDisconnectCauseEvent) {
                    break;
                }
                
                ModemInsightHandler callTracker = owner.modemInsightHandler;
                CallDataRecord dataStats = owner.dataStats;
                
                StringBuilder stringBuilder = new StringBuilder("CALL_KPI: ");
                // The timestamped wrapper is built from the raw event and goes into the recent-KPI
                // history, separate from the copied fields in dataStats.
                TimestampedReport timestampedKpi = new TimestampedReport(callEndKpiEvent);
                // The call record's KPI fields are cleared before this event's sections are
                // copied, so sections missing from this event do not keep values from an earlier
                // call.
                dataStats.clearCallKpi();
                
                dataStats.slotId = callEndKpiEvent.slotId;
                
                // Each optional section below follows the same pattern: when present, it is
                // appended to the log line and copied field by field into a new object on
                // dataStats.
                if(callEndKpiEvent.callDropInfo != null) {
                    stringBuilder.append("[ " + "CallEndInfo: " +
                    "RAT = " + callEndKpiEvent.callDropInfo.rat +
                    ", Band = " + callEndKpiEvent.callDropInfo.band +
                    ", Channel = " + callEndKpiEvent.callDropInfo.channel +
                    ", RSRP/RSCP = " + callEndKpiEvent.callDropInfo.rsrpRscp +
                    ", RSRQ/ECNO = " + callEndKpiEvent.callDropInfo.rsrqEcNo +
                    ", rsrpMean1 = " + callEndKpiEvent.callDropInfo.rsrpMean1 +
                    ", rsrqMean1 = " + callEndKpiEvent.callDropInfo.rsrqMean1 +
                    ", rsrpMean2 = " + callEndKpiEvent.callDropInfo.rsrpMean2 +
                    ", rsrqMean2 = " + callEndKpiEvent.callDropInfo.rsrqMean2 +
                    ", hplmn = " + callEndKpiEvent.callDropInfo.hplmn +
                    ", splmn = " + callEndKpiEvent.callDropInfo.splmn +
                    "] ");
                    dataStats.callDropInfo = new CallDropInfo(callEndKpiEvent.callDropInfo.rat, callEndKpiEvent.callDropInfo.band, callEndKpiEvent.callDropInfo.channel, callEndKpiEvent.callDropInfo.rsrpRscp, callEndKpiEvent.callDropInfo.rsrqEcNo, callEndKpiEvent.callDropInfo.rsrpMean1, callEndKpiEvent.callDropInfo.rsrqMean1, callEndKpiEvent.callDropInfo.rsrpMean2, callEndKpiEvent.callDropInfo.rsrqMean2, callEndKpiEvent.callDropInfo.hplmn, callEndKpiEvent.callDropInfo.splmn);
                }

                if(callEndKpiEvent.callMetricsInfo != null) {
                    stringBuilder.append("[ " + "CallMetricsInfo: " +
                    "callEndReason = " + callEndKpiEvent.callMetricsInfo.callEndReason +
                    ", wasCallActive = " + callEndKpiEvent.callMetricsInfo.wasCallActive +
                    ", tcallTimerStatus = " + callEndKpiEvent.callMetricsInfo.tcallTimerStatus +
                    ", timerbTimerStatus = " + callEndKpiEvent.callMetricsInfo.timerbTimerStatus +
                    ", qosTimerStatus = " + callEndKpiEvent.callMetricsInfo.qosTimerStatus +
                    ", ringbackTimerStatus = " + callEndKpiEvent.callMetricsInfo.ringbackTimerStatus +
                    ", emcTimerStatus = " + callEndKpiEvent.callMetricsInfo.emcTimerStatus +
                    ", emcAnswerTimerStatus = " + callEndKpiEvent.callMetricsInfo.emcAnswerTimerStatus +
                    "] ");
                    dataStats.callMetricsInfo = new CallMetricsInfo(callEndKpiEvent.callMetricsInfo.callEndReason, callEndKpiEvent.callMetricsInfo.wasCallActive, callEndKpiEvent.callMetricsInfo.tcallTimerStatus, callEndKpiEvent.callMetricsInfo.timerbTimerStatus, callEndKpiEvent.callMetricsInfo.qosTimerStatus, callEndKpiEvent.callMetricsInfo.ringbackTimerStatus, callEndKpiEvent.callMetricsInfo.emcTimerStatus, callEndKpiEvent.callMetricsInfo.emcAnswerTimerStatus);
                }

                if(callEndKpiEvent.audioInfo != null) {
                    stringBuilder.append("[ " + "audioInfo: " +
                    "isMT = " + callEndKpiEvent.audioInfo.isMt +
                    ", setupLatencyMs = " + callEndKpiEvent.audioInfo.setupLatencyMs +
                    ", imsSetupToFirstTxPktLatencyMs = " + callEndKpiEvent.audioInfo.imsSetupToFirstTxPktLatencyMs +
                    ", imsConnectToFirstRxPktLatencyMs = " + callEndKpiEvent.audioInfo.imsConnectToFirstRxPktLatencyMs +
                    "] ");
                    // Each audio interrupt is copied into a new AudioInterrupt and collected into
                    // an immutable list; a null interrupt list becomes an empty list.
                    ImmutableList<AudioInterrupt> snapshotList = callEndKpiEvent.audioInfo.audioInterrupt == null ? ImmutableList.of() : callEndKpiEvent.audioInfo.audioInterrupt.stream().map(interrupt -> new AudioInterrupt(interrupt.durationMs, interrupt.cause)).collect(ImmutableList.toImmutableList());
                    dataStats.audioInfo = new AudioInfo(callEndKpiEvent.audioInfo.isMt, callEndKpiEvent.audioInfo.setupLatencyMs, callEndKpiEvent.audioInfo.imsSetupToFirstTxPktLatencyMs, snapshotList, callEndKpiEvent.audioInfo.imsConnectToFirstRxPktLatencyMs);
                }

                if(callEndKpiEvent.emergencyCallInfo != null) {
                    stringBuilder.append("[ " + "EmergencyCallInfo: " +
                    "csScanTimeMs = " + callEndKpiEvent.emergencyCallInfo.csScanTimeMs +
                    ", lteScanTimeMs = " + callEndKpiEvent.emergencyCallInfo.lteScanTimeMs +
                    ", nrScanTimeMs = " + callEndKpiEvent.emergencyCallInfo.nrScanTimeMs +
                    ", emergencyLocationStatus = " + callEndKpiEvent.emergencyCallInfo.emergencyLocationStatus +
                    "] ");
                    dataStats.emergencyCallInfo = new EmergencyCallInfo(callEndKpiEvent.emergencyCallInfo.csScanTimeMs, callEndKpiEvent.emergencyCallInfo.lteScanTimeMs, callEndKpiEvent.emergencyCallInfo.nrScanTimeMs, callEndKpiEvent.emergencyCallInfo.emergencyLocationStatus);
                }

                if(callEndKpiEvent.rlfRecoveryInfo != null) {
                    stringBuilder.append("[ " + "RlfRecoveryInfo: " +
                    "Num Of RLF Recovery = " + callEndKpiEvent.rlfRecoveryInfo.numOfRlfRecovery + 
                    ", Num Of RLF Recovery Success = " + callEndKpiEvent.rlfRecoveryInfo.numOfRlfRecoverySuccess +
                    "] ");
                    // The success latencies are copied into an immutable int array, so later
                    // changes to the event's array do not reach the record.
                    dataStats.rlfRecoveryInfo = new RlfRecoveryInfo(callEndKpiEvent.rlfRecoveryInfo.numOfRlfRecovery, callEndKpiEvent.rlfRecoveryInfo.numOfRlfRecoverySuccess, ImmutableIntArray.copyOf(callEndKpiEvent.rlfRecoveryInfo.rlfRecoverySuccessLatencyMs));
                }

                if(callEndKpiEvent.handoverInfo != null) {
                    stringBuilder.append("[ " + "handoverInfo: " +
                    "Num Of handover = " + callEndKpiEvent.handoverInfo.numOfHandover + 
                    ", Num Of handover Success = " + callEndKpiEvent.handoverInfo.numOfHandoverSuccess +
                    "] ");
                    // Handover successes are copied the same way as audio interrupts, and a null
                    // list becomes empty.
                    ImmutableList<HandoverSuccess> handoverSuccessList = callEndKpiEvent.handoverInfo.handoverSuccess == null ? ImmutableList.of() : callEndKpiEvent.handoverInfo.handoverSuccess.stream().map(success -> new HandoverSuccess(success.type, success.latencyMs)).collect(ImmutableList.toImmutableList());
                    dataStats.handoverInfo = new HandoverInfo(callEndKpiEvent.handoverInfo.numOfHandover, callEndKpiEvent.handoverInfo.numOfHandoverSuccess, handoverSuccessList);
                }

                if(callEndKpiEvent.ratDurations != null) {
                    // Durations are appended to dataStats lists rather than assigned, so the
                    // result relies on clearCallKpi having emptied them.
                    for (CallKpi$RatDurationInfo ratDuration : callEndKpiEvent.ratDurations) {
                        dataStats.ratDurationInfo.add(new RatDurationInfo(ratDuration.rat, ratDuration.durationSec));
                    }
                }

                if(callEndKpiEvent.bandDurations != null) {
                    for (CallKpi$BandDurationInfo bandDuration : callEndKpiEvent.bandDurations) {
                        dataStats.bandDurationInfo.add(new BandDurationInfo(bandDuration.band, bandDuration.durationSec));
                    }
                }

                if(callEndKpiEvent.signalDurations != null) {
                    for (CallKpi$SignalDurationInfo signalDuration : callEndKpiEvent.signalDurations) {
                        dataStats.signalDurationInfo.add(new SignalDurationInfo(signalDuration.level, signalDuration.durationSec));
                    }
                }

                // The handler's history serves as a bounded queue of recent KPI reports, with the
                // oldest entry at index 0.
                ArrayList<TimestampedReport> recentCallKpi = (ArrayList<TimestampedReport>) callTracker.history;
                // A list that already holds five entries drops its oldest one before the append,
                // so a full history stays at five.
                if(recentCallKpi.size() == 5) {
                    recentCallKpi.remove(0);
                }
                recentCallKpi.add(timestampedKpi);

                // The whole assembled KPI summary is written as one log line under the
                // ModemInsightHandler tag.
                Log.i("ModemInsightHandler", stringBuilder.toString());

                if(hasDelayedCallDisconnectCauseEvent) {
                    owner.logger.infoWithDetail("Default", "Re-sent notifyCallEnd after receiving KPI");

                    // Sends the queued delayed-disconnect message now, since the KPI it was
                    // waiting for has arrived.
                    owner.sendPendingEvent(ConnectivityEventType.DELAYED_CALL_DISCONNECT_CAUSE.code);
                    if (isForegoundCallEnd) {
                        dataStats.markSingleNotifyCallEnd();
                    }

                    // issueConfirmed makes sure the call is handed to trackCall once, even if both
                    // this path and the delayed path run for it.
                    if (!dataStats.issueConfirmed) {
                        owner.dataMonitorConfig.trackCall(dataStats);
                        dataStats.confirmIssue();
                    }
                    // Listeners are notified before the reset below, so they still see the filled
                    // call record.
                    owner.notifyStateUpdated();

                    if (isForegoundCallEnd) {
                        // The record is cleared only when the foreground call ended; otherwise its
                        // data stays for the call that remains.
                        dataStats.reset();
                    }
                }
                break;

            case CARRIER_CONFIG_UPDATED:

                int simState = owner.telephonyManager.getSimState();
                int simApplicationState = owner.telephonyManager.getSimApplicationState();
                owner.logger.infoWithDetail("Default", ErrorLogger.formatStateChange(simApplicationState, simState,
                        "verifyCarrierConfig: simState: ", ", simApplicationState: "));
                // A bugfix flag chooses which SIM state decides readiness: when set, the SIM
                // application state must equal 10, otherwise the SIM state must equal 5. The
                // config is only checked once that state is reached.
                if (BugfixFlags.instance.getFlags().isCarrierConfigVerifiedWithSimApplicationState() ? simApplicationState == 10 : simState == 5) {
                    SubscriptionContext carrierConfigChecker = owner.deviceInfo;
                    CarrierConfigManager configManager = ((Context) carrierConfigChecker.context).getSystemService(CarrierConfigManager.class);
                    if (configManager != null) {
                        int subId = carrierConfigChecker.subId;
                        PersistableBundle configForSubId = configManager.getConfigForSubId(subId);
                        if (configForSubId != null) {
                            // A missing version key gives "default", so both an absent version and
                            // any version starting with "default" count as a carrier config
                            // failure.
                            String version = configForSubId.getString("carrier_config_version_string", "default");
                            Log.i("CarrierConfigChecker", "subId:" + subId + " carrier config version:" + version);
                            if (version.startsWith("default")) {
                                owner.logger.infoWithDetail("Default", "carrier config failure detected");
                                // The event metadata is tagged with this subscription id so
                                // listeners can tell which SIM failed.
                                ConnectivityEventsQueryParametersBuilder metadataBuilder = owner.eventBus.newEventMetadata();
                                metadataBuilder.setEventSubtypeId(owner.subId);
                                ConnectivityMonitorEventMetadata eventMetadata = metadataBuilder.buildEvent();

                                // Listeners are iterated while holding the listener collection's
                                // lock, so callbacks run on this thread and hold up other users of
                                // the bus until they return.
                                synchronized(owner.eventBus.listeners) {
                                    Iterator iterator = new ListenerIterator(owner.eventBus.listeners);
                                    while (iterator.hasNext()) {
                                        ConnectivityMonitorListener monitor = (ConnectivityMonitorListener) iterator.next();
                                        monitor.onSubscriptionSelected(eventMetadata);
                                    }
                                }
                            }
                        }
                    }
                }
                break;

            case HEART_BEAT:

                owner.logger.infoWithDetail("Default", "Heart Beat");

                // Each heartbeat calls onDisconnected on every listener before the WFC
                // registration check runs.
                synchronized(owner.eventBus.listeners) {
                    Iterator iterator = new ListenerIterator(owner.eventBus.listeners);
                    while (iterator.hasNext()) {
                        ConnectivityMonitorListener monitor = (ConnectivityMonitorListener) iterator.next();
                        monitor.onDisconnected();
                    }
                }

                // The WFC check runs only when it is not disabled and the signal monitor is
                // active; updateErrorState refreshes its state first.
                if (!CallStatsFacade.isWfcRegistrationCheckDisabled()) {
                    if (owner.gRilSignalMonitor.active) {
                        owner.gRilSignalMonitor.updateErrorState();
                        if (owner.gRilSignalMonitor.telephonyManager.getServiceState() != null) {
                            // The boolean from isRetryableCause on the current data network type
                            // chooses the stricter readiness rule below.
                            boolean lteOrNr = CallDropHandler.isRetryableCause(owner.gRilSignalMonitor.telephonyManager.getDataNetworkType());
                            int failedCause = owner.gRilSignalMonitor.failureFlags;

                            Log.i("WfcRegistrationCheck", "isLteOrNr:" + lteOrNr + " failedCause:" + failedCause);

                            // The stored failure flags are cleared once read, so each failure
                            // cause is evaluated by a single heartbeat only.
                            if (failedCause != 0) {
                                owner.gRilSignalMonitor.failureFlags = 0;
                            }
                            // With lteOrNr true, readiness needs failure cause 8 and an available
                            // registration. Otherwise only an available registration is needed.
                            // For example, cause 0 with lteOrNr true gives false whatever the
                            // registration says.
                            owner.gRilSignalMonitor.wifiReady = lteOrNr ?
                                    failedCause == 8 &&
                                    owner.gRilSignalMonitor.isRegistrationAvailable() :
                                    owner.gRilSignalMonitor.isRegistrationAvailable();

                            if(owner.gRilSignalMonitor.wifiReady) {
                                ConnectivityEventsQueryParametersBuilder metadataBuilder = owner.eventBus.newEventMetadata();
                                metadataBuilder.setEventSubtypeId(owner.subId);
                                ConnectivityMonitorEventMetadata eventMetadata = metadataBuilder.buildEvent();

                                synchronized(owner.eventBus.listeners) {
                                    Iterator iterator = new ListenerIterator(owner.eventBus.listeners);
                                    while(iterator.hasNext()) {
                                        ConnectivityMonitorListener monitor = (ConnectivityMonitorListener) iterator.next();
                                        monitor.onRegistrationStateChanged(eventMetadata, owner.gRilSignalMonitor);
                                    }
                                }
                                owner.logger.infoWithDetail("Default", "WFC registration issue detected");
                                // This break leaves the whole switch, skipping the "No WFC
                                // registration issue" log below.
                                break;
                            }
                        }
                        owner.logger.debugWithDetail("Default", "No WFC registration issue detected");
                    }
                }
                break;

            case SERVICE_STATE_CHANGED:

                ServiceState serviceState = ServiceState.class.cast(message.obj);
                boolean isInCall = owner.telecomManager.isInCall();

                // The new state is only compared with carrierConfig.startServiceState for logging;
                // this case does not update that field.
                int newState = owner.mapServiceState(serviceState);
                if (newState != owner.carrierConfig.startServiceState) {
                    owner.logger.debugWithDetail("Default", ErrorLogger.formatStateChange(newState, owner.carrierConfig.startServiceState, "ServiceState Changed: ", " -> "));
                }

                // For state 0 the target depends on two flags. A true isRetryableCause result with
                // a call in progress goes to dataDisconnectedState, without a call to
                // dataConnectingState. Otherwise the target is outOfServiceState during a call and
                // radioOffState when idle.
                if (newState == 0) {
                    owner.transitionTo(CallDropHandler.isRetryableCause(owner.telephonyManager.getDataNetworkType()) ?
                            isInCall ? owner.dataDisconnectedState : owner.dataConnectingState :
                            isInCall ? owner.outOfServiceState : owner.radioOffState);

                    NetworkRegistrationInfo nri = serviceState.getNetworkRegistrationInfo(NetworkRegistrationInfo.DOMAIN_PS, AccessNetworkConstants.TRANSPORT_TYPE_WWAN);
                    // The packet-switched domain on the cellular transport counts as attached only
                    // when registered at home or roaming; a missing registration info counts as
                    // detached.
                    boolean isPsAttached = nri != null && (nri.getRegistrationState() == NetworkRegistrationInfo.REGISTRATION_STATE_HOME || nri.getRegistrationState() == NetworkRegistrationInfo.REGISTRATION_STATE_ROAMING);
                    if (isPsAttached) {
                        // gRilLock serialises creating the trackers and monitor with other users
                        // of the same owner fields, such as destroyGrilConnection.
                        synchronized (owner.gRilLock) {
                            // If any one of the three is null, the enabled data trackers are
                            // created again, replacing the existing ones, and the traffic monitor
                            // is created if it is missing. This happens only on the default data
                            // subscription.
                            if (owner.dataConnection == null || owner.pendingDataConnection == null || owner.modemTrafficMonitor == null) {
                                if (owner.dataSubId == owner.subId) {
                                    if (ConnectivityMonitorFlags.instance.getFlags().getDetectDataService()) {
                                        // Both network state trackers are replaced together when
                                        // data-service detection is on, and stay as they were
                                        // otherwise.
                                        owner.dataConnection = new FiveMinuteNetworkStateTracker(owner.context, owner.telephonyManager, owner.telecomManager, owner.geofenceMonitor);
                                        owner.pendingDataConnection = new TwoMinuteNetworkStateTracker(owner.context, owner.telephonyManager, owner.telecomManager, owner.geofenceMonitor);
                                    }
                                    // The traffic monitor is created at most once, and only while
                                    // the field is null and its feature flag is on.
                                    if (owner.modemTrafficMonitor == null && ConnectivityMonitorFlags.instance.getFlags().getEnableModemTrafficMonitor()) {
                                        owner.logger.debugWithDetail("Default", "initializeMobileDataMonitor");
                                        owner.modemTrafficMonitor = new ModemTrafficMonitor(owner.context, owner.subId, owner.executor);
                                        ModemTrafficMonitor trafficMonitor = owner.modemTrafficMonitor;
                                        synchronized (trafficMonitor.lock) {
                                            // Checking grilManager under the monitor's lock keeps
                                            // a second GRIL connection from being started for the
                                            // same monitor.
                                            if (trafficMonitor.grilManager == null) {
                                                trafficMonitor.log("Initiating GRIL connection");
                                                // The dedicated handler thread exists only when this
                                                // bugfix flag is on; otherwise handler and
                                                // handlerThread stay unset here.
                                                if (BugfixFlags.isHandlerThreadWithGrilConnectionEnabled()) {
                                                    trafficMonitor.handlerThread = new HandlerThread("GrilConnectionThread");
                                                    trafficMonitor.handlerThread.start();
                                                    Looper looper = trafficMonitor.handlerThread.getLooper();
                                                    trafficMonitor.handler = new Handler(looper);
                                                }
                                                trafficMonitor.grilManager = new GrilManager(trafficMonitor.context);
                                                trafficMonitor.grilListeners = new GrilListeners();
                                                try {
                                                    // A SecurityException only logs a message;
                                                    // grilManager and grilListeners stay assigned, so a
                                                    // later pass will not try this connection again.
                                                    trafficMonitor.grilManager.setServiceListener(trafficMonitor.statusListener);
                                                } catch (SecurityException e) {
                                                    trafficMonitor.log("Failed to connect to GRilManager");
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Losing the PS attach tears down the GRIL connection while staying in the
                        // state chosen above.
                        owner.destroyGrilConnection();
                    }
                } else if (newState == 1) {
                    // State 1 drops the GRIL connection and moves to outOfServiceState during a
                    // call, or outOfServiceStateHandler when idle.
                    owner.destroyGrilConnection();
                    owner.transitionTo(isInCall ? owner.outOfServiceState : owner.outOfServiceStateHandler);
                } else if (newState == 3) {
                    owner.destroyGrilConnection();
                    owner.transitionTo(owner.radioOffOrUnavailableState);
                } else {
                    // Any other mapped value goes to radioOffState without destroying the GRIL
                    // connection.
                    owner.transitionTo(owner.radioOffState);
                }
                break;

            case IMS_REGISTERED: {
                // detect the connection error for carriers supporting the advanced calling
                VoImsOptInHandler voImsOptInHandler = owner.networkMonitor;
                // Both IMS registration cases do nothing unless the subscription is
                // advanced-calling only and no registration was recorded recently.
                boolean isAdvancedCallingOptIn = voImsOptInHandler.isAdvancedCallingOnly();
                boolean isRegistrationRecent = voImsOptInHandler.isRegistrationRecent();

                if (!isAdvancedCallingOptIn || isRegistrationRecent) {
                    return false;
                }
                // The registration time is recorded before the entity is saved, which starts the
                // window checked by isRegistrationRecent for later events.
                voImsOptInHandler.recordRegistrationEvent();
                ImsRegistrationEntityBuilder recordBuilder = ImsRegistrationEntity.builder();
                // IMS event 2 with cause 0 is stored with the current epoch second and
                // subscription id; this case always returns false.
                recordBuilder.setImsEvent(2);
                recordBuilder.setImsCauseCode(0);
                recordBuilder.setLogTimestamp(Instant.now().getEpochSecond());
                recordBuilder.setSubId(voImsOptInHandler.subscriptionId);
                voImsOptInHandler.recordAttempt(recordBuilder.build());
                return false;
            }

            case IMS_UNREGISTERED:

                ImsReasonInfo reasonInfo = (ImsReasonInfo) message.obj;
                VoImsOptInHandler voImsOptInHandler = owner.networkMonitor;
                boolean isAdvancedCallingOptIn = voImsOptInHandler.isAdvancedCallingOnly();
                boolean isRegistrationRecent = voImsOptInHandler.isRegistrationRecent();

                // ignore if it's not advancedCalling or in retry interval
                if (!isAdvancedCallingOptIn || isRegistrationRecent) {
                    return false;
                }

                ImsRegistrationEntityBuilder imsFailedRecordBuilder = ImsRegistrationEntity.builder();
                // The failure is stored as IMS event 3 with the reason's extra code before history
                // is queried, so the threshold checks below include this failure.
                imsFailedRecordBuilder.setImsEvent(3);
                imsFailedRecordBuilder.setLogTimestamp(Instant.now().getEpochSecond());
                imsFailedRecordBuilder.setImsCauseCode(reasonInfo.getExtraCode());
                imsFailedRecordBuilder.setSubId(voImsOptInHandler.subscriptionId);
                voImsOptInHandler.recordAttempt(imsFailedRecordBuilder.build());
                voImsOptInHandler.recordRegistrationEvent();

                // Stored events of types 3 and 2 are fetched for this subscription as input to the
                // threshold checks.
                List<ImsRegistrationEntity> recentEvents = voImsOptInHandler.repository.queryByImsEventsAndSubId(new int[]{3, 2}, voImsOptInHandler.subscriptionId);
                int causeCode = reasonInfo.getExtraCode();
                // A match of the cause code against the carrier id list selects the
                // permanent-failure threshold; otherwise the temporary-failure threshold applies
                // to the same events.
                boolean isEligible =  DesugarArrays.stream(VoImsOptInHandler.VOIMS_CARRIER_IDS).anyMatch(new ImsEventMatcher(causeCode, 2));
                boolean isExceededFailureThreshold = isEligible ? voImsOptInHandler.hasExceededPermanentFailureThreshold(recentEvents) : voImsOptInHandler.isExceededTemporaryFailureThreshold(recentEvents);
                if (isExceededFailureThreshold) {
                    // Passing the chosen threshold turns off the user's VoLTE setting, tagged with
                    // the registration-failure reason.
                    voImsOptInHandler.disableUserVolteSettings("IMS_REGISTRATION_FAILURE");
                }
                return false;

            case IMS_CONNECTION_STATE_CHANGED:

                PreciseDataConnectionState dataConnectionState = (PreciseDataConnectionState) message.obj;
                long now = Instant.now().getEpochSecond();
                voImsOptInHandler = owner.networkMonitor;
                isAdvancedCallingOptIn = voImsOptInHandler.isAdvancedCallingOnly();
                int subscriptionId = voImsOptInHandler.subscriptionId;
                Context context = voImsOptInHandler.context;
                // The last data event time is kept per subscription in shared preferences; when
                // none is stored the default of -1 makes the difference now + 1, which is not
                // below the timeout, so the first event is processed.
                boolean isEventBackToBack = now - context.getSharedPreferences("ConnectivityMonitor_VoIMS" + subscriptionId,
                        Context.MODE_PRIVATE).getLong("data_connection_event_received_timestamp_sec", -1L)
                        < VoImsOptInHandler.RESPONSE_TIMEOUT.toSeconds();
                // ignore if it's not advancedCalling or too soon after the previous data event
                if (isEventBackToBack || !isAdvancedCallingOptIn || dataConnectionState == null) {
                    Log.d("ConnectivityMonitorVoImsOptInHandler",
                            "Skip the data event.  isVoImsOptInEnabled: "
                            + isAdvancedCallingOptIn + ", isEventBackToBack: " + isEventBackToBack
                            + ", dataConnectionState : " + (dataConnectionState == null));
                    return false;
                }

                int eventType;
                // States for which isTwoOrThree holds are stored as event 4 without any threshold
                // check; every other state becomes event 5 and may disable VoLTE.
                if (isTwoOrThree(dataConnectionState.getState())) {
                    eventType = 4;
                } else {
                    eventType = 5;
                    // Earlier type 4 and 5 events are read before this event is recorded, so the
                    // threshold sees only past events.
                    List<ImsRegistrationEntity> dataFailedEvents =
                            voImsOptInHandler.repository.queryByImsEventsAndSubId(new int[]{4, 5}, subscriptionId);
                    causeCode = dataConnectionState.getLastCauseCode();
                    // The cause code from the data connection state decides between the permanent
                    // and temporary failure thresholds, as in the unregistered case.
                    isEligible =  DesugarArrays.stream(VoImsOptInHandler.EMPTY_IDS).anyMatch(new ImsEventMatcher(causeCode, 0));
                    isExceededFailureThreshold = isEligible ? voImsOptInHandler.hasExceededPermanentFailureThreshold(dataFailedEvents) : voImsOptInHandler.isExceededTemporaryFailureThreshold(dataFailedEvents);
                    if (isExceededFailureThreshold) {
                        voImsOptInHandler.disableUserVolteSettings("IMS_PDN_BRING_UP_FAILURE");
                    }
                }

                ImsRegistrationEntityBuilder dataSession = ImsRegistrationEntity.builder();
                dataSession.setImsEvent(eventType);
                dataSession.setLogTimestamp(Instant.now().getEpochSecond());
                // Both event types store the last cause code of the data connection, even for
                // event 4.
                dataSession.setImsCauseCode(dataConnectionState.getLastCauseCode());
                dataSession.setSubId(subscriptionId);
                voImsOptInHandler.recordAttempt(dataSession.build());
                // The timestamp written here is the value the back-to-back check compares against
                // on the next data event.
                String prefsNameWithId = ErrorLogger.concatInt(subscriptionId, "ConnectivityMonitor_VoIMS");
                context.getSharedPreferences(prefsNameWithId,
                        Context.MODE_PRIVATE).edit()
                        .putLong("data_connection_event_received_timestamp_sec",
                                Instant.now().getEpochSecond()).apply();
                return false;

            case BARRING_INFO_CHANGED: {
                BarringInfo barringInfo = (BarringInfo) message.obj;
                // Five service types are read; the variable names give their roles, and the
                // handler's map stores entries under the same keys.
                BarringInfo.BarringServiceInfo csVoiceInfo = barringInfo.getBarringServiceInfo(2);
                BarringInfo.BarringServiceInfo csServiceInfo = barringInfo.getBarringServiceInfo(0);
                BarringInfo.BarringServiceInfo mmtelVoiceInfo = barringInfo.getBarringServiceInfo(6);
                BarringInfo.BarringServiceInfo smsInfo = barringInfo.getBarringServiceInfo(9);
                BarringInfo.BarringServiceInfo moSignallingInfo = barringInfo.getBarringServiceInfo(3);
                BarringInfoHandler barringInfoHandler = owner.dataServiceHelper;
                // When mobile-originated signalling is barred, the entries for keys 6 and 9 are
                // each replaced by the more restrictive of signalling and that service.
                if (moSignallingInfo.isBarred()) {
                    Log.i("BarringInfoHandler", "updateBarringInfo: mmtel and sms services are barred");
                    barringInfoHandler.barringInfoByService.put(6, new BarringInfoEntry(BarringInfoHandler.pickMoreRestrictive(moSignallingInfo, mmtelVoiceInfo)));
                    barringInfoHandler.barringInfoByService.put(9, new BarringInfoEntry(BarringInfoHandler.pickMoreRestrictive(moSignallingInfo, smsInfo)));
                }
                // Either the CS voice or the CS service info being barred replaces the entry for
                // key 2 with the more restrictive of the two. Entries are only written here and
                // never removed, so an unbarred update leaves old entries in place.
                if (csVoiceInfo.isBarred() || csServiceInfo.isBarred()) {
                    Log.i("BarringInfoHandler", "updateBarringInfo: CS voice is barred.");
                    barringInfoHandler.barringInfoByService.put(2, new BarringInfoEntry(BarringInfoHandler.pickMoreRestrictive(csVoiceInfo, csServiceInfo)));
                }
                break;
            }

            case DELAYED_CALL_DISCONNECT_CAUSE: {
                // the KPI indication did not arrive in time, so the call end is reported without it
                boolean foregroundCallEnded = ErrorLogger.isForegroundCallEnd(owner.preciseCallState);
                // Runs the same call-end steps as the KPI path, but without KPI data, because the
                // delayed message fired before any KPI indication arrived.
                owner.logger.infoWithDetail("Default", ErrorLogger.concatBoolean(foregroundCallEnded,
                        "Re-sent notifyCallEnd due to timeout before receiving KPI. isForegoundCallEnd: "));
                if (foregroundCallEnded) {
                    owner.dataStats.markSingleNotifyCallEnd();
                }
                CallDataRecord callRecord = owner.dataStats;
                // The issueConfirmed guard stops trackCall from running twice when the KPI path
                // has already confirmed this call.
                if (!callRecord.issueConfirmed) {
                    owner.dataMonitorConfig.trackCall(callRecord);
                    callRecord.confirmIssue();
                }
                owner.notifyStateUpdated();
                if (foregroundCallEnded) {
                    // The record is reset only after listeners were notified, and only for a
                    // foreground call end, as in the KPI path.
                    callRecord.reset();
                }
                break;
            }

            default:
                // Returning false signals that this state did no work for the event.
                return false;
        }
        return valueToReturn;
    }
}
