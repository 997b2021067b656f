/*
 * Tracks a subscription while it is in service, reading and writing all shared data through a
 * SubscriptionStateMachine. handleMessage only answers whether an event id is one of
 * handledMessages, and handleMessageFailure does the work for each such event. Congestion and
 * marginal-coverage indications update the machine's stats. Connection-state changes refresh the
 * tracked data connection and notify listeners, and a heartbeat checks first for a data setup
 * failure and then for a data stall. A precise call state with at least one audio call starts a
 * logger and moves the machine to its outOfServiceState.
 */
package unnamed;

import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Message;
import android.os.SystemClock;
import android.os.SystemProperties;
import android.telephony.PreciseCallState;
import android.telephony.PreciseDataConnectionState;
import android.telephony.SubscriptionInfo;
import android.util.ArraySet;
import com.google.common.collect.ImmutableList;

public final class InServiceState extends MetricEvent {
    /**
     * The owning state machine; the lock, logger, listener dispatcher, stats and data connection
     * trackers used below are all its fields.
     */
    final SubscriptionStateMachine monitor;

    /**
     * The superclass gets null; handledMessages is filled in after super() returns and before
     * monitor is assigned, since Java runs field initializers at that point.
     */
    protected InServiceState(SubscriptionStateMachine cm) {
        super(null);
        this.monitor = cm;
    }

    @Override
    public final String getClassSimpleName() {
        return "InService";
    }

    /**
     * The five accepted event types; handleMessageFailure's switch has a case for each of them.
     */
    protected final ImmutableList handledMessages = ImmutableList.of(ConnectivityEventType.PRECISE_CALL_STATE_CHANGED, ConnectivityEventType.HEART_BEAT, ConnectivityEventType.DEFAULT_CONNECTION_STATE_CHANGED, ConnectivityEventType.MARGINAL_COVERAGE_INDICATION, ConnectivityEventType.CONGESTION_STATUS_INDICATION);

    @Override
    public final void onStart() {
        this.monitor.logger.debugWithDetail("InService", "Enter");
        // The radio event and collector message are skipped for network types that
        // CallDropHandler treats as special.
        if (!CallDropHandler.isRetryableCause(this.monitor.telephonyManager.getDataNetworkType())) {
            // radioOffCooldown is optional: when it is null the radio event is still sent and only
            // message 203 is skipped.
            SubscriptionStateMachine connectivityMonitor = this.monitor;
            connectivityMonitor.notifyRadioEvent(4102, 2);
            WifiStatsCollector wifiPowerStatsCollector = connectivityMonitor.radioOffCooldown;
            if (wifiPowerStatsCollector != null) {
                wifiPowerStatsCollector.sendMessage(203);
            }
        }
    }

    @Override
    public final void onStop() {
        this.monitor.logger.debugWithDetail("InService", "Exit");
    }

    @Override
    public final boolean handleMessage(Message message) {
        return ConnectivityEventType.containsId(message.what) && handledMessages.contains(ConnectivityEventType.fromId(message.what));
    }

    @Override
    public final boolean handleMessageFailure(Message message) {
        ConnectivityEventType what = ConnectivityEventType.fromId(message.what);
        ConnectivityMessage obj2 = (ConnectivityMessage) message.obj;
        this.monitor.logger.debugWithDetail("InService", MessageFormatter.format(obj2, what, "processMessage(", ") "));

        switch (what) {
            // Example: congested with type 2 and backoff 30 stores 2 and 30 in carrierConfig,
            // while not congested resets them to -1 and 0 whatever the payload holds. The log line
            // still prints the payload's values in both cases.
            case CONGESTION_STATUS_INDICATION: {
                CongestionStatusInfo congestionStatus = (CongestionStatusInfo) obj2.obj;
                boolean isCongested = congestionStatus.isCongested;
                this.monitor.dataStats.isNetworkCongested = isCongested;
                if (isCongested) {
                    this.monitor.carrierConfig.congestionType = congestionStatus.congestionType;
                    this.monitor.carrierConfig.congestionBackOffSecs = congestionStatus.backoffTimeoutSec;
                } else {
                    this.monitor.carrierConfig.congestionType = -1;
                    this.monitor.carrierConfig.congestionBackOffSecs = 0;
                }
                this.monitor.logger.infoWithDetail("InService", "processCongestionStatusIndication =, IsCongested: " + isCongested + ", CongestionType: " + congestionStatus.congestionType + ", backoffTimeoutSec: " + congestionStatus.backoffTimeoutSec);
                return true;
            }
            case MARGINAL_COVERAGE_INDICATION:
                // InService passes false as the last argument, while both on-call states pass true
                // for the same indication.
                this.monitor.radioStats.handleMarginalCoverage((MarginalCoverageInfo) obj2.obj, this.monitor.dataStats, false);
                return true;
            case DEFAULT_CONNECTION_STATE_CHANGED:

                // dataConnection is read and changed only under gRilLock, the same lock the
                // heartbeat path holds.
                synchronized (this.monitor.gRilLock) {
                    SubscriptionStateMachine connectivityMonitor = this.monitor;
                    // With no tracked data connection nothing changes, yet the event is still
                    // reported as handled.
                    if (connectivityMonitor.dataConnection != null) {

                        PreciseDataConnectionState preciseDataConnectionState = (PreciseDataConnectionState) obj2.obj;

                        if (preciseDataConnectionState != null) {
                            int state = preciseDataConnectionState.getState();
                            NetworkStateTracker networkStateSnapshot = connectivityMonitor.dataConnection;

                            // Trace: state 0 with last cause 36 gives isActive false and failCause
                            // 36, and if flag was true the snapshot is refreshed and flag becomes
                            // false. State 2 gives isActive true and leaves failCause as it was.
                            boolean isActive = false;
                            int currentState = preciseDataConnectionState.getState();
                            // A state of -1 (unknown) or 0 (disconnected) counts as inactive. Only
                            // then is a non-zero last cause copied into failCause, where the
                            // heartbeat check reads it.
                            if (currentState != -1 && currentState != 0) {
                                isActive = true;
                            } else if (preciseDataConnectionState.getLastCauseCode() != 0) {
                                networkStateSnapshot.failCause = preciseDataConnectionState.getLastCauseCode();
                            }

                            // flag holds the last seen active flag. The snapshot is
                            // refreshed only when that flag flips, not on every event.
                            if (isActive != networkStateSnapshot.flag) {
                                networkStateSnapshot.refreshState();
                                networkStateSnapshot.flag = isActive;
                            }

                            // Read after the copy above, so i is the cause just stored when the
                            // connection went inactive with one, and otherwise the cause held from
                            // before.
                            int i = this.monitor.dataConnection.failCause;

                            // The event's own state, not the refreshed snapshot, picks the branch.
                            // Listener callbacks run while both gRilLock and the ListenerSet's
                            // monitor are held.
                            if (AccessNetworkUtils.isWifiCallingState(state)) {

                                ConnectivityMonitorEventDispatcher notifier = this.monitor.notifier;
                                int subId = this.monitor.subId;
                                ConnectivityEventsQueryParametersBuilder builder = notifier.createMetadata();
                                builder.setOptionalSubId(subId);
                                builder.buildEvent();

                                ListenerSet listeners;
                                listeners = notifier.listeners;
                                synchronized (listeners) {
                                    for (ConnectivityMonitorListener listener : (ListenerSet<ConnectivityMonitorListener>) listeners) {
                                        listener.onConnected();
                                    }
                                }
                            } else {
                                SubscriptionStateMachine connectivityMonitor2 = this.monitor;
                                SubscriptionInfo subscriptionInfo = connectivityMonitor2.activeSubscriptionInfo;
                                // A null activeSubscriptionInfo, a subscription that is not
                                // opportunistic, or an i absent from the configured carrierIds all
                                // end the case without a callback.
                                if (subscriptionInfo != null && subscriptionInfo.isOpportunistic() && CallConfigAccessor.INSTANCE.getConfig().getOpportunisticConfig().carrierIds.contains(i)) {

                                    ListenerSet listeners = connectivityMonitor2.notifier.listeners;

                                    synchronized (listeners) {
                                        for (ConnectivityMonitorListener listener : (ListenerSet<ConnectivityMonitorListener>) listeners) {
                                            listener.onWifiStateChanged(i);
                                        }
                                    }
                                }
                            }

                        } else {
                            this.monitor.logger.warn("InService", "Unexpected null PreciseDataConnectionState");
                        }
                    }
                }

                return true;
            case HEART_BEAT:
                // The connection-state case takes the same lock, so it cannot change
                // dataConnection or its failCause partway through this check.
                synchronized (this.monitor.gRilLock) {
                    NetworkStateTracker snapshot = this.monitor.dataConnection;
                    if (snapshot != null) {
                        // Example: now 50,000 ms, last refresh 20,000, last activity 35,000 gives
                        // 15,000 ms since the later of the two. The check runs only if that
                        // reaches the system property, which defaults to
                        // FiveMinuteNetworkStateTracker.intervalMillis.
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        ImsTimers activityInfo = snapshot.sampler;
                        // Wait until the data connection has been stable for a while before checking it.
                        if (elapsedRealtime - Math.max(snapshot.updatedAtMillis, activityInfo.lastEventTimeMs)
                                >= SystemProperties.getLong("persist.radio.data_stabilize_time", FiveMinuteNetworkStateTracker.intervalMillis)) {
                            // refreshState is called before any snapshot field below is read.
                            snapshot.refreshState();
                            boolean emergencyCallbackMode = snapshot.telephonyManager.getEmergencyCallbackMode();
                            // Failure causes that are not reported as data setup failures.
                            boolean isIgnoredCause;
                            switch (snapshot.failCause) {
                                case 8:
                                case 29:
                                case 30:
                                case 32:
                                case 33:
                                case 34:
                                case 111:
                                    isIgnoredCause = true;
                                    break;
                                default:
                                    isIgnoredCause = false;
                                    break;
                            }
                            boolean inCall = snapshot.telecomManager.isInCall();
                            boolean dormant = activityInfo.wifiAvailable;
                            // A failure counts only when all of these hold: data is possible and
                            // in service, the cause is not ignored, Wi-Fi is not available (the
                            // cellular link is then dormant), and data roaming is enabled if roaming.
                            if (snapshot.telephonyManager.isDataConnectivityPossible() && snapshot.inService && !isIgnoredCause && !dormant
                                    && (!snapshot.roaming || snapshot.dataRoamingEnabled)) {
                                // Example: in a call with voiceNetworkType 13, which is not in the
                                // list, skipDuringCall becomes true and no failure is reported;
                                // with type 4 the check goes on. Outside a call the voice type is
                                // never read.
                                boolean skipDuringCall = false;
                                if (inCall) {
                                    int voiceNetworkType = snapshot.voiceNetworkType;
                                    if (voiceNetworkType != 4 && voiceNetworkType != 7 && voiceNetworkType != 5 && voiceNetworkType != 6
                                            && voiceNetworkType != 12 && voiceNetworkType != 14 && voiceNetworkType != 1 && voiceNetworkType != 2) {
                                        skipDuringCall = true;
                                    }
                                }
                                // A non-zero failCause means a cause is pending. The data
                                // network type must also be in the configured mask.
                                if (!skipDuringCall && !emergencyCallbackMode && !snapshot.airplaneMode && snapshot.provisioned
                                        && CallDropHandler.isBitSet((int) CallConfigAccessor.INSTANCE.getConfig().getDataSetupFailureNetworkTypeMask(), snapshot.dataNetworkType)
                                        && snapshot.failCause != 0
                                        && !AccessNetworkUtils.isWifiCallingState(((FiveMinuteNetworkStateTracker) snapshot).telephonyManager.getDataState())) {
                                    // The casts need dataConnection to be a
                                    // FiveMinuteNetworkStateTracker at runtime. A failure counts
                                    // only if no network has transport 0 (TRANSPORT_CELLULAR) with
                                    // capability 12 (NET_CAPABILITY_INTERNET); the loop stops at
                                    // the first match, and an empty array leaves the flag false.
                                    Network[] allNetworks = ((FiveMinuteNetworkStateTracker) snapshot).connectivityManager.getAllNetworks();
                                    boolean hasCellularInternet = false;
                                    for (Network network : allNetworks) {
                                        NetworkCapabilities networkCapabilities = ((FiveMinuteNetworkStateTracker) snapshot).connectivityManager.getNetworkCapabilities(network);
                                        if (networkCapabilities != null && networkCapabilities.hasTransport(0) && networkCapabilities.hasCapability(12)) {
                                            hasCellularInternet = true;
                                            break;
                                        }
                                    }
                                    if (!hasCellularInternet) {
                                        SubscriptionStateMachine connectivityMonitor3 = this.monitor;
                                        // Reports the failure once: listeners get
                                        // onDataConnectionStarted with the metadata and snapshot,
                                        // then failCause is reset to 0. The next heartbeat stays
                                        // silent until the connection-state case stores a new
                                        // non-zero cause, and returning here skips the stall
                                        // check.
                                        int i2 = connectivityMonitor3.dataConnection.failCause;
                                        connectivityMonitor3.logger.infoWithDetail("InService", SupportUtils.prefixInt(i2, "Data setup failure detected, cause="));

                                        ConnectivityMonitorEventDispatcher notifier = connectivityMonitor3.notifier;
                                        int subId = connectivityMonitor3.subId;
                                        NetworkStateTracker setupSnapshot = connectivityMonitor3.dataConnection;
                                        ConnectivityEventsQueryParametersBuilder builder = notifier.createMetadata();
                                        builder.setOptionalSubId(subId);
                                        ConnectivityMonitorEventMetadata build = builder.buildEvent();
                                        ListenerSet listeners = notifier.listeners;
                                        synchronized (listeners) {
                                            for (ConnectivityMonitorListener listener : (ListenerSet<ConnectivityMonitorListener>) listeners) {
                                                listener.onDataConnectionStarted(build, setupSnapshot);
                                            }
                                        }

                                        this.monitor.dataConnection.failCause = 0;
                                        return false;
                                    }
                                }
                            }
                        }
                    }

                    // The stall check runs whenever no setup failure was reported, even when
                    // dataConnection is null.
                    NetworkStateTracker dataStallSnapshot = this.monitor.pendingDataConnection;
                    // The cast needs pendingDataConnection to be a TwoMinuteNetworkStateTracker
                    // and is evaluated only when the field is non-null. A stall is reported only
                    // when the data state passes isWifiCallingState and isRegistered() is true.
                    if (dataStallSnapshot != null && AccessNetworkUtils.isWifiCallingState(((TwoMinuteNetworkStateTracker) dataStallSnapshot).telephonyManager.getDataState()) && dataStallSnapshot.isRegistered()) {
                        this.monitor.logger.infoWithDetail("InService", "Data stall detected");

                        ConnectivityMonitorEventDispatcher notifier = this.monitor.notifier;
                        int subId = this.monitor.subId;
                        NetworkStateTracker stallSnapshot = this.monitor.pendingDataConnection;
                        ConnectivityEventsQueryParametersBuilder builder = notifier.createMetadata();
                        builder.setOptionalSubId(subId);
                        ConnectivityMonitorEventMetadata build = builder.buildEvent();
                        ListenerSet listeners = notifier.listeners;
                        synchronized (listeners) {
                            for (ConnectivityMonitorListener listener : (ListenerSet<ConnectivityMonitorListener>) listeners) {
                                listener.onDataConnectionEnded(build, stallSnapshot);
                            }
                        }
                        // The connection is cleared after the report. A later report again needs
                        // isRegistered() to be true.
                        this.monitor.pendingDataConnection.listener = null;
                    } else {
                        this.monitor.logger.debugWithDetail("InService", "Data is connected and transmitted.");
                    }
                    return false;
                }
            case PRECISE_CALL_STATE_CHANGED:
                // Example: a state with zero audio calls changes nothing and still returns true.
                // With one or more, the logger starts with a 3600000 argument, onCallSetup runs on
                // dataStats, and only then does the machine move to outOfServiceState.
                int countAudioCalls = AccessNetworkUtils.countAudioCalls((PreciseCallState) obj2.obj);
                if (countAudioCalls > 0) {
                    this.monitor.radioMonitor.startLogger("default", 3600000, "ConnectivityMonitor_voice_call_drop");
                    this.monitor.carrierConfig.onCallSetup(this.monitor.dataStats, false);
                    SubscriptionStateMachine connectivityMonitor = this.monitor;
                    connectivityMonitor.transitionTo(connectivityMonitor.outOfServiceState);
                }
                return true;
            default:
                return false;
        }
    }


}
