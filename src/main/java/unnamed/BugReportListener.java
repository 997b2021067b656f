/*
 * Listens for connectivity events and maps selected ones to issue types, reporting them through
 * the BugReportGenerator it was built with; callbacks with empty bodies ignore their events.
 * Several handlers report unconditionally, while the radio, SIM, registration, call-record and
 * data-connection handlers first check the event data and configured flags. Every report passes
 * through the generator's per-build dedup, and details are formatted into the issue title, so
 * different details give separate reports. Call records also feed the shared drop history in
 * CallDataReporter, which this listener prunes, measures and resets.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import android.os.SystemProperties;
import android.telephony.PreciseCallState;
import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.telephony.ims.ImsReasonInfo;
import android.telephony.ims.ImsRegistrationAttributes;
import android.util.Log;

import java.time.Duration;
import java.time.Instant;
import j$.util.Collection$_EL;
import java.util.Optional;

import java.util.ArrayList;

final class BugReportListener implements ConnectivityMonitorListener {
    final Context context;
    /**
     * The ims checker is a RejectCauseMapper used as a CallDropHandler for IMS calls; the cell
     * checker handles all other calls.
     */
    final RejectCauseMapper imsCallChecker;
    final CallDropHandler cellCallChecker;
    final BugReportGenerator reporter;

    public BugReportListener(BugReportGenerator reporter, Context context, RejectCauseMapper imsCallChecker, CallDropHandler cellCallChecker) {
        this.context = context;
        this.imsCallChecker = imsCallChecker;
        this.cellCallChecker = cellCallChecker;
        this.reporter = reporter;
    }

    @Override
    public final void onSubscriptionAdded(ConnectivityMonitorEventMetadata metadata) {
    }

    @Override
    public final void onSubscriptionChanged(ConnectivityMonitorEventMetadata metadata) {
    }

    @Override
    public final void onDelayChanged(Duration delay) {
        // toSeconds truncates, so a 2.9 s delay logs as 2 seconds. The report carries no detail,
        // so every delay shares one key per build.
        Log.w("BugReportGenerator", "Call setup delay reported: " + delay.toSeconds() + " seconds");
        reporter.reportIssue(IssueType.LONG_CALL_SETUP_DELAY);
    }

    @Override
    public final void onPreciseDataConnectionStateChanged(ConnectivityMonitorEventMetadata metadata, PreciseDataConnectionState state) {
    }

    @Override
    public final void onDisplayNameChanged(ConnectivityMonitorEventMetadata metadata, String simDisplayName) {
        Log.w("BugReportGenerator", "Process crash reported: ".concat(String.valueOf(simDisplayName)));
        // The string becomes the detail in the title, so each distinct value can be reported once
        // per build.
        reporter.reportIssueWithDetail(IssueType.PROCESS_CRASH, simDisplayName);
    }

    @Override
    public final void onSignalStrengthChanged(ConnectivityMonitorEventMetadata metadata, ParcelableRecordOne radioIssue) {
        // Issues with toggle type 4 never report.
        if (radioIssue.toggleType != 4) {
            DebugEventFilter debugEventFilter = DebugEventFilter.INSTANCE;
            // Reports only when RadioIssueHandler accepts the issue against the configured
            // thresholds and exclusions, with the issue's reason as the detail.
            if (RadioIssueHandler.shouldReport(radioIssue, debugEventFilter.getFlags().radioIssueThresholds(), debugEventFilter.getFlags().radioIssueExclusions())) {
                reporter.reportIssueWithDetail(IssueType.RADIO_ISSUE, radioIssue.reason);
            }
        }
    }

    @Override
    public final void onPreciseCallStateChanged(PreciseCallState state) {
    }

    @Override
    public final void onServiceStateChanged(ConnectivityMonitorEventMetadata metadata, ServiceState state) {
    }

    @Override
    public final void onNetworkChanged(ConnectivityMonitorEventMetadata metadata, SimRejectCauseData networkInfo) {
        // Events without a subscription id are ignored.
        Optional optional = metadata.subscriptionId;
        if (optional.isEmpty()) {
            return;
        }
        String subId = optional.get().toString();
        BugReportGenerator bugReportGenerator = reporter;
        Log.w("BugReportGenerator", "Sim Issue Detected for subId: " + subId + " isEsimTransferDetected: " + BugReportGenerator.isEsimTransferDetected(networkInfo) + " isRejectCauseIssueDetected: " + BugReportGenerator.isRejectCauseIssueDetected(networkInfo));
        // An eSIM transfer flag without the reject-cause flag reports an undetected SIM issue. Its
        // detail lists the carrier id and both cause key lists; an empty list prints as
        // "[data_reject_causes: ]".
        if (BugReportGenerator.isEsimTransferDetected(networkInfo) && !BugReportGenerator.isRejectCauseIssueDetected(networkInfo)) {
            bugReportGenerator.reportIssueWithDetail(IssueType.UNDETECTED_SIM_ISSUE, "[carrier_id: " + networkInfo.carrierId + "] [voice_reject_causes: " + BugReportGenerator.causeJoiner.join(networkInfo.getVoiceRejectCauseKeys()) + "] [data_reject_causes: " + BugReportGenerator.causeJoiner.join(networkInfo.getDataRejectCauseKeys()) + "]");
            return;
        }
        // Otherwise, a SIM issue needs at least one voice key and one data key accepted by their
        // predicates. The detail is the voice deactivation reason, or the data reason when the
        // voice reason is UNKNOWN.
        if (Collection$_EL.stream(networkInfo.getVoiceRejectCauseKeys()).anyMatch(new DispatchingPredicate(networkInfo, 6)) && Collection$_EL.stream(networkInfo.getDataRejectCauseKeys()).anyMatch(new DispatchingPredicate(networkInfo, 7))) {
            bugReportGenerator.reportIssueWithDetail(IssueType.SIM_ISSUE, (networkInfo.getVoiceDeactivationReason() != SimDeactivationReason.UNKNOWN ? networkInfo.getVoiceDeactivationReason() : networkInfo.getDataDeactivationReason()).name());
        }
    }

    @Override
    public final void onDataActivityChanged(ConnectivityMonitorEventMetadata metadata, int direction) {
    }

    @Override
    public final void onSubscriptionDeactivated(ConnectivityMonitorEventMetadata metadata) {
    }

    @Override
    public final void onDisconnectCauseChanged(ConnectivityMonitorEventMetadata metadata, TelecomCallRecord call) {
    }

    @Override
    public final void onEmergencyCallEvent(ConnectivityMonitorEventMetadata metadata, TelecomEventProto event) {
    }

    @Override
    public final void onCallAttributeChanged(ConnectivityMonitorEventMetadata metadata, QnsWfcIssueInfo wfcInfo, boolean wfcSupported) {
    }

    @Override
    public final void onCallStateUpdated(ConnectivityMonitorEventMetadata metadata, QnsWfcIssueInfo wfcInfo) {
    }

    @Override
    public final void onRegistrationStateChanged(ConnectivityMonitorEventMetadata metadata, WfcRegistrationCheck check) {
        // Reports when registration is available, an error was detected and the SIM carrier id
        // passes isSubIdActive. The exception is when blockIpv6OnlyWifi is set and the Wi-Fi link
        // type is 3.
        int simCarrierId = check.telephonyManager.getSimCarrierId();
        boolean isRegistrationAvailable = check.isRegistrationAvailable();
        boolean z = check.errorDetected;
        if (isRegistrationAvailable && z && WfcRegistrationCheck.isSubIdActive(simCarrierId)) {
            if (!check.featureConfig.blockIpv6OnlyWifi || check.wifiSignalInfo.linkType != 3) {
                reporter.reportIssue(IssueType.NO_WFC_REGISTRATION);
            }
        }
    }

    @Override
    public final void onSimStateChanged(ConnectivityMonitorEventMetadata metadata) {
    }

    @Override
    public final void onIdleStateChanged(boolean idle) {
    }

    @Override
    public final void onConnected() {
    }

    @Override
    public final void onDisconnected() {
    }

    @Override
    public final void onRegistrationRefreshed() {
    }

    @Override
    public final void onDeviceStateRefreshed() {
    }

    @Override
    public final void onRadioPowerChanged(ConnectivityMonitorEventMetadata metadata, int state) {
    }

    @Override
    public final void onScreenStateChanged(boolean screenOff) {
    }

    @Override
    public final void onServiceReset() {
    }

    @Override
    public final void onRadioLinkChanged(ConnectivityMonitorEventMetadata metadata, CallDataRecord callRecord, CallDataReporter callDataReporter) {
        // Without a subscription id, neither the validation nor the drop and quality checks run.
        Optional optional = metadata.subscriptionId;
        if (optional.isEmpty()) {
            return;
        }
        int intValue = ((Integer) optional.get()).intValue();
        BugReportGenerator bugReportGenerator = reporter;
        Log.d("BugReportGenerator", "Validating call data for anomaly bug report");
        String str = "";
        // Each sentinel field adds a fragment; a duration of -1 together with call type 4 gives
        // the detail "Invalid CallLifetimeSeconds: -1, CallType is Unknown".
        if (callRecord.getCallDurationSeconds() <= -1) {
            if (callRecord.ringingStartElapsedMillis == -1) {
                Log.d("BugReportGenerator", "CallLifetimeStart is UNDEFINED.");
            }
            if (callRecord.connectedElapsedMillis == -1) {
                Log.d("BugReportGenerator", "CallLifetimeEnd is UNDEFINED.");
            }
            str = "Invalid CallLifetimeSeconds: " + callRecord.getCallDurationSeconds() + ", ";
        }
        if (callRecord.callCategory == 1) {
            Log.d("BugReportGenerator", "CallCategory is Unknown");
            str = str.concat("CallCategory is Unknown, ");
        }
        if (callRecord.startCallType == 4) {
            Log.d("BugReportGenerator", "StartCallType is Unknown");
            str = str.concat("StartCallType is Unknown, ");
        }
        if (callRecord.callType == 4) {
            Log.d("BugReportGenerator", "CallType is Unknown");
            str = str.concat("CallType is Unknown, ");
        }
        if (callRecord.startServiceState == -1) {
            Log.d("BugReportGenerator", "ServiceState is Undefined");
            str = str.concat("ServiceState is Undefined, ");
        }
        if (!str.isEmpty()) {
            int length = str.length();
            // Drop the trailing ", " separator
            bugReportGenerator.reportIssueWithDetail(IssueType.CALL_STATS_ANOMALY_EVENT, str.substring(0, length - 2));
        }
        // The anomaly report does not end processing. The drop check below gets a TelephonyManager
        // scoped to the call's subscription, and IMS calls go to the ims checker while all others
        // go to the cell checker.
        TelephonyManager createForSubscriptionId = context.getSystemService(TelephonyManager.class).createForSubscriptionId(intValue);
        CallDropHandler callDropHandler = callRecord.isImsCall ? imsCallChecker : cellCallChecker;
        boolean isEmergencyCall = callRecord.callCategory == 3;
        if (callDropHandler.shouldReportCallDrop(intValue, callRecord, createForSubscriptionId)) {
            // The record's extreme flag is computed on the unpruned history, while the reporting
            // decision below uses the pruned one.
            callRecord.isExtremeCallDrop = callDataReporter.checkExtremeCallDrop();
            Instant minusMillis = Instant.now().minusMillis(CallStatsFacade.getCallDropWindowMillis());
            callDataReporter.droppedCalls = new ArrayList(CallDataReporter.filterCallsSince(callDataReporter.droppedCalls, minusMillis));
            callRecord.callDropCountInWindow = callDataReporter.droppedCalls.size();
            // Both lists are pruned again against a fresh cutoff. The percentage is dropped calls
            // over dropped plus successful calls, truncated, so 2 drops and 6 successes give 25.
            Instant minusMillis2 = Instant.now().minusMillis(CallStatsFacade.getCallDropWindowMillis());
            callDataReporter.droppedCalls = new ArrayList(CallDataReporter.filterCallsSince(callDataReporter.droppedCalls, minusMillis2));
            callDataReporter.successfulCalls = new ArrayList(CallDataReporter.filterCallsSince(callDataReporter.successfulCalls, minusMillis2));
            int size = callDataReporter.droppedCalls.size() + callDataReporter.successfulCalls.size();
            callRecord.callDropPercentageInWindow = (int) (((double) callDataReporter.droppedCalls.size() / size) * 100.0d);
            // An extreme drop writes an issue event when a writer exists, reports the issue and
            // clears all three lists, so the next window starts empty.
            if (callDataReporter.checkExtremeCallDrop()) {
                MetricsDatabaseProvider metricsDatabaseProvider = bugReportGenerator.telephonyProvider;
                IssueType issueType = IssueType.EXTREME_CALL_DROP;
                ConnectivityEventWriter connectivityEventWriter = (ConnectivityEventWriter) metricsDatabaseProvider.getEventWriter().orElse(null);
                if (connectivityEventWriter != null) {
                    connectivityEventWriter.writeIssueEvent(metadata, issueType);
                }
                bugReportGenerator.reportIssue(issueType);
                callDataReporter.droppedCalls = new ArrayList();
                callDataReporter.successfulCalls = new ArrayList();
                callDataReporter.ignoredCalls = new ArrayList();
                return;
            }
            // With the ignore flag set, non-emergency calls of type 3 are not reported as ordinary
            // drops.
            if (callRecord.callType == 3 && callRecord.callCategory != 3 && DebugEventFilter.INSTANCE.getFlags().ignoreVoWifiCallDrops()) {
                Log.i("BugReportGenerator", "Ignoring normal call drop report for VoWiFi call");
                return;
            }
            // A connected latency of -1 makes this a setup failure instead of a drop.
            IssueType issueType2 = callRecord.connectedLatencySeconds == -1 ? IssueType.CALL_SETUP_FAILURE : IssueType.CALL_DROP;
            // Exempt drops are reported after the configured delay and others at once. Both paths
            // return, so a reported drop skips the quality check; emergency calls request
            // auto-upload.
            if (callDropHandler.isDropExempt(callRecord)) {
                bugReportGenerator.reportDelayed(issueType2, BugReportGenerator.describeCall(callRecord, callDropHandler), DebugEventFilter.INSTANCE.getFlags().callDropReportDelayMillis(), isEmergencyCall);
                return;
            } else {
                bugReportGenerator.reportIssueWithAutoUpload(issueType2, BugReportGenerator.describeCall(callRecord, callDropHandler), isEmergencyCall);
                return;
            }
        }
        // The property allows a bad-quality report even when the rx or tx cause shows bad signal.
        boolean z = SystemProperties.getBoolean("persist.radio.override_call_quality_signal_strength", false);
        // A quality report needs call issue 1, the bad-quality flag and a disabled audio codec as
        // reported by SsrCauseReader. The summary gets an "[E911] " prefix for emergency calls.
        if (callRecord.callIssue == 1 && callRecord.isBadQuality && SsrCauseReader.isAudioCodecDisabled() && (z || (!CallDataRecord.hasBadSignal(callRecord.rxBadQualityCause) && !CallDataRecord.hasBadSignal(callRecord.txBadQualityCause)))) {
            String str2 = isEmergencyCall ? "[E911] ".concat(callRecord.getQualitySummary()) : callRecord.getQualitySummary();
            bugReportGenerator.reportIssueWithAutoUpload(IssueType.BAD_CALL_QUALITY, str2, isEmergencyCall);
        }
    }

    @Override
    public final void onCongestionStatusChanged(CallEndKpiEvent event) {
    }

    @Override
    public final void onSignalQualityChanged(ConnectivityMonitorEventMetadata metadata, double avgRsrIndicator, int minSignalStrength, int bucketSize) {
    }

    @Override
    public final void onCellLocationChanged(ConnectivityMonitorEventMetadata metadata, CallStats action, CallStats cellInfo, BandKey bandKey) {
    }

    @Override
    public final void onDataSubscriptionChanged(int subId) {
    }

    @Override
    public final void onSubscriptionSelected(ConnectivityMonitorEventMetadata metadata) {
        // Reports only when the event has a subscription id. The id is only logged, not used as
        // detail, so all subscriptions share one key.
        Optional optional = metadata.subscriptionId;
        if (optional.isEmpty()) {
            return;
        }
        Log.w("BugReportGenerator", "Carrier Config loading failure detected: ".concat(optional.get().toString()));
        reporter.reportIssue(IssueType.CARRIER_CONFIG_FAILURE);
    }

    @Override
    public final void onWifiStateChanged(int state) {
        // Logs the state but reports without a detail.
        Log.w("BugReportGenerator", ProtoEnums.concatInt(state, "CBRS data drop detected: "));
        reporter.reportIssue(IssueType.CBRS_DATA_DROP);
    }

    @Override
    public final void onNetworkCapabilitiesChanged(ConnectivityMonitorEventMetadata metadata, NetworkCapabilities networkCapabilities) {
    }

    @Override
    public final void onDataEnabledChanged(ConnectivityMonitorEventMetadata metadata) {
    }

    @Override
    public final void onEvent(ConnectivityMonitorEventMetadata metadata, ConnectivityEventType type, Object event) {
    }

    @Override
    public final void onSettingChanged(ConnectivityMonitorEventMetadata metadata, DeviceSettingEventType type, Object value) {
    }

    @Override
    public final void onDataConnectionStarted(ConnectivityMonitorEventMetadata metadata, NetworkStateTracker dataStallTracker) {
        int sampleCount = dataStallTracker.failCause;
        // Skips when the tracker's fail cause is in the carrierIds of the configured ignore set.
        if (DebugEventFilter.INSTANCE.getFlags().ignoredDataSetupFailCauses().carrierIds.contains(sampleCount)) {
            return;
        }
        reporter.reportIssue(IssueType.DATA_SETUP_FAILURE);
    }

    @Override
    public final void onDataConnectionEnded(ConnectivityMonitorEventMetadata metadata, NetworkStateTracker dataStallTracker) {
        // Refreshes the tracker before its registration and signal level are read.
        dataStallTracker.refreshState();
        SignalInfo2 signalInfo2 = dataStallTracker.listener;
        // While registered, an ordinal of 0 is raised to 1 and then level minus one is compared to
        // the minimum. Ordinals 0 and 1 both give 0, so a minimum of 1 suppresses both.
        if (dataStallTracker.isRegistered()) {
            int level = ProtoEnums.enumOrdinal(signalInfo2.level_);
            if (level == 0) {
                level = 1;
            }
            long minLevel = CallStatsFacade.INSTANCE.getSettings().minSignalLevelForDataStall();
            if (level - 1 < minLevel) {
                int i = signalInfo2.level_;
                return;
            }
        }
        // Unregistered trackers skip the signal check. A report also needs the time since the last
        // change to reach the property value, which defaults to
        // TwoMinuteNetworkStateTracker.intervalMillis.
        long elapsedRealtime = SystemClock.elapsedRealtime() - dataStallTracker.lastChangeMillis;
        if (elapsedRealtime < SystemProperties.getLong("persist.radio.data_stall_detect_time", TwoMinuteNetworkStateTracker.intervalMillis)) {
            return;
        }
        this.reporter.reportIssue(IssueType.DATA_STALL_NO_RX);
    }

    @Override
    public final void onBroadcastReceived(ConnectivityMonitorEventMetadata metadata, Intent intent) {
    }

    @Override
    public final void onEmergencyStateChanged(ConnectivityMonitorEventMetadata metadata) {
    }

    @Override
    public final void onNetworkReset() {
        Log.i("BugReportGenerator", "eSIM download failure reported");
        // eSIM download failures are reported after the shared eSIM delay, without detail or
        // auto-upload.
        reporter.reportDelayed(IssueType.ESIM_DOWNLOAD_FAILURE, null, DebugEventFilter.getEsimReportDelayMillis(), false);
    }

    @Override
    public final void onStateReset() {
        Log.i("BugReportGenerator", "eSIM transfer failure reported");
        // Same delayed path as the download failure, under its own issue type.
        reporter.reportDelayed(IssueType.ESIM_TRANSFER_FAILURE, null, DebugEventFilter.getEsimReportDelayMillis(), false);
    }

    @Override
    public final void onPhoneStateChanged(ConnectivityMonitorEventMetadata metadata, int phoneState) {
    }

    @Override
    public final void onImsRegistered(ConnectivityMonitorEventMetadata metadata, int transportType) {
    }

    @Override
    public final void onImsRegistering(ConnectivityMonitorEventMetadata metadata, ImsRegistrationAttributes attributes) {
    }

    @Override
    public final void onImsCapabilityChanged(ConnectivityMonitorEventMetadata metadata, RegistrationCheck availabilityCheck) {
    }

    @Override
    public final void onImsConnectionChanged(ConnectivityMonitorEventMetadata metadata, ImsRegistrationInfo registrationInfo, boolean z) {
    }

    @Override
    public final void onImsCapabilityUpdated(ConnectivityMonitorEventMetadata metadata, RegistrationCheck availabilityCheck) {
    }

    @Override
    public final void onImsUnregistered(ConnectivityMonitorEventMetadata metadata, ImsReasonInfo imsReasonInfo) {
    }
}
