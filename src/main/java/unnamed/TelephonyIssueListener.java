/*
 * Turns connectivity-monitor callbacks into bug-report requests on the shared BugReportGenerator,
 * deciding per callback whether the event data is worth a report. Most handlers apply a short
 * guard, such as a present subscription id, a config exclusion list or a time threshold, then call
 * reportIssue or reportIssueWithDetail; many callbacks do nothing at all. The call-disconnect
 * handler carries most of the logic: it flags malformed call statistics, asks a drop detector
 * chosen by IMS status whether the call dropped, and keeps the dropped and successful call windows
 * on the passed CallDataReporter. When no drop is reported, it checks E911 setup delay and then
 * call quality. The listener holds no mutable state of its own; it writes its results into the
 * CallDataRecord and CallDataReporter it receives.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.os.SystemProperties;
import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.telephony.ims.ImsReasonInfo;
import android.telephony.ims.ImsRegistrationAttributes;
import android.util.Log;

import java.time.Instant;
import j$.util.Collection$_EL;
import java.util.Optional;

import java.util.ArrayList;
import com.google.common.base.Joiner;

final class TelephonyIssueListener implements LegacyConnectivityMonitorListener {
  final Context context;
  /**
   * Drop detector used for IMS calls in onCallDisconnectCauseChanged; the constructor fills it
   * from its imsCallDropDetector argument.
   */
  final RejectCauseMapper dataCollector;
  /**
   * Drop detector used for every call that is not IMS.
   */
  final CallDropHandler callChecker;
  final BugReportGenerator bugReportGenerator;

  /**
   * The RejectCauseMapper argument goes to dataCollector and the CallDropHandler argument to
   * callChecker, so swapping them would swap which calls each detector judges.
   */
  public TelephonyIssueListener(BugReportGenerator bugReportGenerator, Context context, RejectCauseMapper imsCallDropDetector, CallDropHandler callDropDetector) {
    this.context = context;
    this.dataCollector = imsCallDropDetector;
    this.callChecker = callDropDetector;
    this.bugReportGenerator = bugReportGenerator;
  }

  @Override public void onServiceStateChanged(ConnectivityMonitorEventMetadata metadata, ServiceState serviceState) {
  }

  /**
   * Reports ESIM_DOWNLOAD_FAILURE on every invocation, with no guard or de-duplication here.
   */
  @Override public void onEmergencyStateChanged() {
    Log.i(BugReportGenerator.TAG, "eSIM download failure reported");
    this.bugReportGenerator.reportIssue(IssueType.ESIM_DOWNLOAD_FAILURE);
  }

  /**
   * Like the handler above, this reports unconditionally, here as ESIM_TRANSFER_FAILURE.
   */
  @Override public void onCapabilityChanged() {
    Log.i(BugReportGenerator.TAG, "eSIM transfer failure reported");
    this.bugReportGenerator.reportIssue(IssueType.ESIM_TRANSFER_FAILURE);
  }

  /**
   * A missing subscription id suppresses the report; the id itself is only logged.
   */
  @Override public void onSimStateChanged(ConnectivityMonitorEventMetadata metadata) {
    Optional<Integer> subscriptionId = metadata.subscriptionId;
    if (subscriptionId.isEmpty()) {
      return;
    }
    Log.w(BugReportGenerator.TAG, "Carrier Config loading failure detected: " + subscriptionId.get());
    this.bugReportGenerator.reportIssue(IssueType.CARRIER_CONFIG_FAILURE);
  }

  /**
   * Has three outcomes: an UNDETECTED_SIM_ISSUE report, a SIM_ISSUE report, or nothing when
   * neither condition holds.
   */
  @Override public void onDefaultConnectionStateChanged(ConnectivityMonitorEventMetadata metadata, SimRejectCauseData simRejectCauseData) {
    Optional<Integer> subscriptionId = metadata.subscriptionId;
    if (subscriptionId.isEmpty()) {
      return;
    }
    String subId = subscriptionId.get().toString();
    BugReportGenerator bugReportGenerator = this.bugReportGenerator;
    Log.w(BugReportGenerator.TAG, "Sim Issue Detected for subId: " + subId + " isEsimTransferDetected: " + BugReportGenerator.isEsimTransferDetected(simRejectCauseData) + " isRejectCauseIssueDetected: " + BugReportGenerator.isRejectCauseIssueDetected(simRejectCauseData));
    // Chosen when an eSIM transfer is detected but no reject-cause issue is; this case takes
    // priority over the SIM_ISSUE check below.
    if (BugReportGenerator.isEsimTransferDetected(simRejectCauseData) && !BugReportGenerator.isRejectCauseIssueDetected(simRejectCauseData)) {
      int carrierId = simRejectCauseData.carrierId;
      IssueType issueType = IssueType.UNDETECTED_SIM_ISSUE;
      Joiner joiner = BugReportGenerator.causeJoiner;
      // The detail reads "[carrier_id: N] [voice_reject_causes: ...] [data_reject_causes: ...]",
      // with each key set joined by the shared causeJoiner.
      bugReportGenerator.reportIssueWithDetail(issueType, "[carrier_id: " + carrierId + "] [voice_reject_causes: " + joiner.join(simRejectCauseData.getVoiceRejectCauseKeys()) + "] [data_reject_causes: " + joiner.join(simRejectCauseData.getDataRejectCauseKeys()) + "]");
    } else if (!Collection$_EL.stream(simRejectCauseData.getVoiceRejectCauseKeys()).anyMatch(new DelegatingPredicate(simRejectCauseData, 6)) || !Collection$_EL.stream(simRejectCauseData.getDataRejectCauseKeys()).anyMatch(new DelegatingPredicate(simRejectCauseData, 7))) {
    } else {
      // Reached only when some voice key matches the DelegatingPredicate built with 6 and some
      // data key matches the one built with 7; an empty key set fails anyMatch and skips this
      // report. The voice deactivation reason is used unless it is UNKNOWN, in which case the data
      // reason's enum name is used.
      bugReportGenerator.reportIssueWithDetail(IssueType.SIM_ISSUE, (simRejectCauseData.getVoiceDeactivationReason() != SimDeactivationReason.UNKNOWN ? simRejectCauseData.getVoiceDeactivationReason() : simRejectCauseData.getDataDeactivationReason()).name());
    }
  }

  @Override public void onImsRegistered(ConnectivityMonitorEventMetadata metadata) {
  }

  @Override public void onCarrierConfigUpdated(ConnectivityMonitorEventMetadata metadata, int subscriptionId) {
  }

  /**
   * Runs in stages. First it reports anomalies in the call statistics. Next it checks for a call
   * drop, which always returns once reported. For E911 calls it then checks for a long setup
   * delay, which returns once reported. Last it checks for bad call quality.
   */
  @Override
  public void onCallDisconnectCauseChanged(ConnectivityMonitorEventMetadata metadata, CallDataRecord callData, CallDataReporter callDropReporter) {
    Optional<Integer> subscriptionId = metadata.subscriptionId;
    if (subscriptionId.isEmpty()) {
      return;
    }
    int subId = subscriptionId.get();
    BugReportGenerator bugReportGenerator = this.bugReportGenerator;
    Log.d(BugReportGenerator.TAG, "Validating call data for anomaly bug report");
    String anomalyString = "";
    // A duration of -1 or less counts as invalid; the two checks below only log which timestamp is
    // missing and do not change the detail text.
    if (callData.getCallDurationSeconds() <= -1) {
      if (callData.ringingStartElapsedMillis == -1) {
        Log.d(BugReportGenerator.TAG, "CallLifetimeStart is UNDEFINED.");
      }
      if (callData.connectedElapsedMillis == -1) {
        Log.d(BugReportGenerator.TAG, "CallLifetimeEnd is UNDEFINED.");
      }
      anomalyString = "" + "Invalid CallLifetimeSeconds: " + callData.getCallDurationSeconds() + ", ";
    }
    // Category 1, start call type 4, call type 4 and start service state -1 are the values this
    // method logs as unknown or undefined.
    if (callData.callCategory == 1) {
      Log.d(BugReportGenerator.TAG, "CallCategory is Unknown");
      anomalyString = anomalyString + "CallCategory is Unknown, ";
    }
    if (callData.startCallType == 4) {
      Log.d(BugReportGenerator.TAG, "StartCallType is Unknown");
      anomalyString = anomalyString + "StartCallType is Unknown, ";
    }
    if (callData.callType == 4) {
      Log.d(BugReportGenerator.TAG, "CallType is Unknown");
      anomalyString = anomalyString + "CallType is Unknown, ";
    }
    if (callData.startServiceState == -1) {
      Log.d(BugReportGenerator.TAG, "ServiceState is Undefined");
      anomalyString = anomalyString + "ServiceState is Undefined, ";
    }
    // For example, with only the category and call type unknown, the reported detail is
    // "CallCategory is Unknown, CallType is Unknown". An anomaly report does not end the method;
    // the drop check still runs.
    if (!anomalyString.isEmpty()) {
      // Drop the trailing ", " separator.
      bugReportGenerator.reportIssueWithDetail(IssueType.CALL_STATS_ANOMALY_EVENT, anomalyString.substring(0, anomalyString.length() - 2));
    }
    // A TelephonyManager scoped to this subscription, handed to the drop detector.
    TelephonyManager telephonyManager = this.context.getSystemService(TelephonyManager.class).createForSubscriptionId(subId);
    // IMS calls are judged by the RejectCauseMapper and all others by the plain detector. The
    // same detector later supplies the cause text for the title.
    CallDropHandler callChecker = callData.isImsCall ? this.dataCollector : this.callChecker;
    // E911 status marks reports for auto-upload, prefixes quality titles and gates the
    // long-setup-delay check.
    boolean isE911 = callData.callCategory == 3;
    if (callChecker.shouldReportCallDrop(subId, callData, telephonyManager)) {
      // checkExtremeCallDrop is called again after the lists are pruned below, and that later
      // result is what decides the extreme-drop report.
      callData.isExtremeCallDrop = callDropReporter.checkExtremeCallDrop();
      // Keeps only drops newer than now minus timer D and stores their count on the call record.
      Instant cutoffTime = Instant.now().minusMillis(CallConfigAccessor.getTimerD());
      callDropReporter.droppedCalls = new ArrayList<>(CallDataReporter.filterCallsSince(callDropReporter.droppedCalls, cutoffTime));
      callData.callDropCountInWindow = callDropReporter.droppedCalls.size();
      // A fresh cutoff is taken, and both the dropped and the successful lists are pruned against
      // it so the percentage compares the same window.
      Instant cutoffTime2 = Instant.now().minusMillis(CallConfigAccessor.getTimerD());
      callDropReporter.droppedCalls = new ArrayList<>(CallDataReporter.filterCallsSince(callDropReporter.droppedCalls, cutoffTime2));
      callDropReporter.successfulCalls = new ArrayList<>(CallDataReporter.filterCallsSince(callDropReporter.successfulCalls, cutoffTime2));
      int totalCalls = callDropReporter.droppedCalls.size() + callDropReporter.successfulCalls.size();
      // For example, 3 dropped and 9 successful gives 3/12*100 = 25; 1 of 3 truncates to 33. With
      // both lists empty, 0/0.0 is NaN, and the int cast yields 0.
      callData.callDropPercentageInWindow = (int) (callDropReporter.droppedCalls.size() / (double) totalCalls * 100.0d);
      // An extreme drop writes an issue event if a writer exists, then reports. All three call
      // lists are cleared so the next window starts empty, and the method returns without the
      // per-call report.
      if (callDropReporter.checkExtremeCallDrop()) {
        ConnectivityEventWriter eventWriter = (ConnectivityEventWriter) bugReportGenerator.telephonyProvider.getEventWriter().orElse(null);
        if (eventWriter != null) {
          eventWriter.writeIssueEvent(metadata, IssueType.EXTREME_CALL_DROP);
        }
        bugReportGenerator.reportIssue(IssueType.EXTREME_CALL_DROP);
        callDropReporter.droppedCalls = new ArrayList<>();
        callDropReporter.successfulCalls = new ArrayList<>();
        callDropReporter.ignoredCalls = new ArrayList<>();
        return;
      }
      // A connected latency of -1 selects CALL_SETUP_FAILURE; any other value selects CALL_DROP.
      IssueType issueType = callData.connectedLatencySeconds != -1 ? IssueType.CALL_DROP : IssueType.CALL_SETUP_FAILURE;
      // For exempt calls the title is built now, and the report is posted to the generator's
      // handler after callDropReportDelayMillis. The lambda captures the title string, issue type
      // and E911 flag, not the call record.
      if (callChecker.isDropExempt(callData)) {
        String buildIssueTitle = BugReportGenerator.describeCall(callData, callChecker);
        long delayMs = DebugEventFilter.INSTANCE.getConfig().callDropReportDelayMillis();
        Log.i(BugReportGenerator.TAG, "Requesting delayed bugreport after " + delayMs + "ms");
        bugReportGenerator.handler.postDelayed(() -> bugReportGenerator.reportIssueWithAutoUpload(issueType, buildIssueTitle, isE911), delayMs);
        return;
      }
      bugReportGenerator.reportIssueWithAutoUpload(issueType, BugReportGenerator.describeCall(callData, callChecker), isE911);
      return;
    }
    // Reached only when the detector reported no drop.
    if (isE911) {
      if (!CallConfigAccessor.INSTANCE.getConfig().isLongCallSetupDelayEnabled()) {
        Log.w("CallUtils", "Long call setup delay is disabled.");
      } else if (!callData.overrideSignalStrength) {
        long ringingLatencySeconds = callData.ringingLatencySeconds;
        // Falls back to the call duration when ringing latency is -1. With ringing -1, a duration
        // of 40 and a timer G of 30, 40 >= 30 triggers the report.
        long callSetupLatencySeconds = ringingLatencySeconds == -1 ? callData.getCallDurationSeconds() : ringingLatencySeconds;
        if (callSetupLatencySeconds >= CallConfigAccessor.getTimerG()) {
          // Stored on the record because the title below reads disconnectLatencySeconds.
          callData.disconnectLatencySeconds = callSetupLatencySeconds;
          StringBuilder logStringBuilder = new StringBuilder("[IssueSummary] {subId=" + callData.subscriptionId + "} isLongCallSetupDelay: The call took " + callSetupLatencySeconds + " seconds to connect, which is longer than the threshold value of " + CallConfigAccessor.getTimerG() + " seconds.\n");
          EmergencyCallInfo emergencyCallInfo = callData.emergencyCallInfo;
          if (emergencyCallInfo == null) {
            Log.d("CallUtils", "emergencyCallInfo is not available");
          } else {
            // Negative scan times count as zero in the total but appear in neither list, because
            // "scanned" needs a value above 0 and "not scanned" needs exactly 0. For example, CS
            // 0, LTE 1200 and NR -1 lists LTE as scanned, totals 1200 ms and lists only CS as not
            // scanned.
            int csScanTime = emergencyCallInfo.csScanTimeMs;
            int csScanTimeOrZero = csScanTime > 0 ? csScanTime : 0;
            int lteScanTime = emergencyCallInfo.lteScanTimeMs;
            int lteScanTimeOrZero = lteScanTime > 0 ? lteScanTime : 0;
            int nrScanTime = emergencyCallInfo.nrScanTimeMs;
            int nrScanTimeOrZero = nrScanTime > 0 ? nrScanTime : 0;
            logStringBuilder.append("[Scan Time on each RATs]: Scanned RATs: ");
            logStringBuilder.append(csScanTime > 0 ? SupportUtils.wrapInt(csScanTime, "CS:", "ms, ") : "");
            logStringBuilder.append(lteScanTime > 0 ? SupportUtils.wrapInt(lteScanTime, "LTE:", "ms, ") : "");
            String nrScanText = nrScanTime > 0 ? SupportUtils.wrapInt(nrScanTime, "NR:", "ms ; ") : "";
            int scanDuration = csScanTimeOrZero + lteScanTimeOrZero + nrScanTimeOrZero;
            logStringBuilder.append(nrScanText);
            logStringBuilder.append("Total Scanned time of all cellular RATs: " + (long) scanDuration + "ms ; ");
            logStringBuilder.append("RAT not scanned: [ ");
            logStringBuilder.append(csScanTime == 0 ? "CS " : "");
            logStringBuilder.append(lteScanTime == 0 ? "LTE " : "");
            logStringBuilder.append(nrScanTime == 0 ? "NR " : "");
            logStringBuilder.append("] \n");
          }
          CallMetricsInfo callMetricsInfo = callData.callMetricsInfo;
          if (callMetricsInfo == null) {
            Log.d("CallUtils", "callMetricsInfo is not available");
          } else if (callMetricsInfo.tcallTimerStatus == 4) {
            logStringBuilder.append("Device didn't receive any response for SIP INVITE message.");
          } else {
            if (callMetricsInfo.timerbTimerStatus == 4) {
              logStringBuilder.append("DUT didn't receive final response for SIP INVITE or re-INVITE");
            } else {
              if (callMetricsInfo.qosTimerStatus == 4) {
                logStringBuilder.append("DUT didn't receive any dedicated bearer from the network.");
              } else {
                if (callMetricsInfo.ringbackTimerStatus == 4) {
                  logStringBuilder.append("DUT didn't receive final response after SIP 180 response. ");
                } else if (callMetricsInfo.emcTimerStatus == 4) {
                  logStringBuilder.append("DUT didn't receive any SIP 18x response for SIP INVITE message. ");
                }
              }
            }
          }
          // The full summary goes only to the log; the report itself carries the shorter title.
          Log.d("CallUtils", logStringBuilder.toString());
          IssueType issueType2 = IssueType.LONG_CALL_SETUP_DELAY;
          StringBuilder title = new StringBuilder();
          // Gives a title such as "[<network type name>][<operator>] by 40 seconds".
          title.append("[" + AccessNetworkUtils.networkTypeName(callData.callType) + "][" + callData.simOperatorName + "] by " + callData.disconnectLatencySeconds + " seconds");
          // This branch is reached only for E911 calls, so the check holds and the prefix is
          // always added here.
          if (callData.callCategory == 3) {
            title.insert(0, "[E911] ");
          }
          bugReportGenerator.reportIssueWithDetail(issueType2, title.toString());
          return;
        } else {
          // No report is made; control falls through to the call-quality check.
          Log.d("CallUtils", SupportUtils.suffixLong(callSetupLatencySeconds, "No long call setup delay issue detected. callSetupLatencySeconds: "));
        }
      }
    }
    // This property, false by default, lets the bad-signal exclusion below be bypassed.
    boolean overrideCallQualityIssueDetection = SystemProperties.getBoolean("persist.radio.override_call_quality_signal_strength", false);
    // Needs call issue 1, a bad-quality flag and a disabled audio codec. Because && binds tighter
    // than ||, the last term is override OR (neither rx nor tx cause counts as bad signal).
    if (callData.callIssue == 1 && callData.isBadQuality && SsrCauseReader.isAudioCodecDisabled() && (overrideCallQualityIssueDetection || !CallDataRecord.hasBadSignal(callData.rxBadQualityCause) && !CallDataRecord.hasBadSignal(callData.txBadQualityCause))) {
      String callQualityIssueTitle = callData.getQualitySummary();
      if (isE911) {
        callQualityIssueTitle = "[E911] " + callQualityIssueTitle;
      }
      bugReportGenerator.reportIssueWithAutoUpload(IssueType.BAD_CALL_QUALITY, callQualityIssueTitle, isE911);
    }
  }

  @Override public void onLastCallKpiIndication(ConnectivityMonitorEventMetadata metadata, QnsWfcIssueInfo qnsWfcIssueInfo) {
  }

  @Override public void onPreciseCallStateChanged(ConnectivityMonitorEventMetadata metadata, CallDataRecord callData) {
  }

  /**
   * Reports only when registration is available, an error was detected and isSubIdActive accepts
   * the SIM carrier id, which is the value passed here. The report is also skipped when IPv6-only
   * Wi-Fi is blocked and the Wi-Fi link type is 3.
   */
  @Override public void onBarringInfoChanged(ConnectivityMonitorEventMetadata metadata, WfcRegistrationCheck wfcRegistrationCheck) {
    int simCarrierId = wfcRegistrationCheck.telephonyManager.getSimCarrierId();
    if (!wfcRegistrationCheck.isRegistrationAvailable() || !wfcRegistrationCheck.errorDetected || !WfcRegistrationCheck.isSubIdActive(simCarrierId) || (wfcRegistrationCheck.featureConfig.blockIpv6OnlyWifi && wfcRegistrationCheck.wifiSignalInfo.linkType == 3)) {
      return;
    }
    this.bugReportGenerator.reportIssue(IssueType.NO_WFC_REGISTRATION);
  }

  @Override public void onHeartBeat(ConnectivityMonitorEventMetadata metadata) {
  }

  @Override public void onCongestionStatusChanged() {
  }

  @Override public void onImsRegistering() {
  }

  @Override public void onImsUnregistered() {
  }

  @Override public void onEventsReset() {
  }

  @Override public void onCallAttributeChanged(ConnectivityMonitorEventMetadata metadata, TelecomEventProto audioEventMessage) {
  }

  @Override public void onDataEnabledChanged(boolean z) {
  }

  @Override public void onThermalStatusChanged() {
  }

  @Override public void onRadioPowerChanged(int radioPower) {
  }

  @Override public void onMarginalCoverageIndication(ConnectivityMonitorEventMetadata metadata, QnsWfcIssueInfo wfcIssueInfo, boolean z) {
  }

  @Override public void onRadioLinkDegraded(ConnectivityMonitorEventMetadata metadata, WfcFailureType wfcFailureType) {
  }

  /**
   * Reports CBRS_DATA_DROP for any subscription id; the id is only logged.
   */
  @Override public void onDataSubscriptionChanged(int subscriptionId) {
    BugReportGenerator bugReportGenerator = this.bugReportGenerator;
    Log.w(BugReportGenerator.TAG, SupportUtils.prefixInt(subscriptionId, "CBRS data drop detected: "));
    bugReportGenerator.reportIssue(IssueType.CBRS_DATA_DROP);
  }

  @Override public void onEventNotified(ConnectivityMonitorEventMetadata metadata, ConnectivityEventType telephonyEventType, Object any) {
  }

  @Override public void onSettingsEventNotified(ConnectivityMonitorEventMetadata metadata, DeviceSettingEventType settingsEventType, Object any) {
  }

  @Override public void onDataConnectionStateChanged(ConnectivityMonitorEventMetadata metadata, NetworkStateTracker networkStateSnapshot) {
    int dataConnectionStateValue = networkStateSnapshot.failCause;
    DebugEventFilter featureFlags = DebugEventFilter.INSTANCE;
    // A fail cause found in the configured ignore set suppresses the report; every other cause
    // reports DATA_SETUP_FAILURE.
    if (featureFlags.getConfig().ignoredDataSetupFailCauses().carrierIds.contains(dataConnectionStateValue)) {
      return;
    }
    this.bugReportGenerator.reportIssue(IssueType.DATA_SETUP_FAILURE);
  }

  @Override public void onNetworkStateChanged(ConnectivityMonitorEventMetadata metadata, NetworkStateTracker networkStateSnapshot) {
    // Refreshes the state first so the registration, signal level and last-change time read below
    // are current.
    networkStateSnapshot.refreshState();
    SignalInfo2 activeConnection = networkStateSnapshot.listener;
    if (networkStateSnapshot.isRegistered()) {
      // The converted level is raised from 0 to 1 and then decremented before the comparison. For
      // example, 0 becomes 1, then 0, which is below a threshold of 2, so the method returns; 3
      // becomes 2, which is not below 2, so the check continues.
      int networkTypeCode = SupportUtils.convertIndexToCodeReversedSix(activeConnection.level_);
      if (networkTypeCode == 0) {
        networkTypeCode = 1;
      }
      long threshold = CallConfigAccessor.INSTANCE.getConfig().getDataStallThreshold();
      networkTypeCode--;
      if (networkTypeCode < threshold) {
        int networkType = activeConnection.level_;
        return;
      }
    }
    // Unregistered snapshots skip the level test and reach this check directly. A report needs the
    // state to have been unchanged for at least the data_stall_detect_time property, which
    // defaults to TwoMinuteNetworkStateTracker.intervalMillis.
    if (SystemClock.elapsedRealtime() - networkStateSnapshot.lastChangeMillis < SystemProperties.getLong("persist.radio.data_stall_detect_time", TwoMinuteNetworkStateTracker.intervalMillis)) {
      return;
    }
    this.bugReportGenerator.reportIssue(IssueType.DATA_STALL_NO_RX);
  }

  @Override
  public void onDelayedDisconnectCause(ConnectivityMonitorEventMetadata metadata, int disconnectCause) {
  }

  @Override public void onServiceStateRefreshed(ConnectivityMonitorEventMetadata metadata, int serviceState) {
  }

  @Override
  public void onImsRegistrationAttributesChanged(ConnectivityMonitorEventMetadata metadata, ImsRegistrationAttributes imsRegistrationAttributes) {
  }

  @Override public void onImsCapabilityChanged(ConnectivityMonitorEventMetadata metadata, ImsRegistrationCheck imsRegistrationCheck) {
  }

  @Override public void onImsConnectionStateChanged(ConnectivityMonitorEventMetadata metadata, ImsRegistrationInfo imsRegistrationInfo, boolean z) {
  }

  @Override public void onCallStateChanged(ConnectivityMonitorEventMetadata metadata, ImsRegistrationCheck imsRegistrationCheck) {
  }

  @Override public void onImsCallDisconnectCause(ConnectivityMonitorEventMetadata metadata, ImsReasonInfo imsReasonInfo) {
  }

  @Override public void onRadioBearerChanged(ConnectivityMonitorEventMetadata metadata) {
  }

  @Override public void onCallEnded(ConnectivityMonitorEventMetadata metadata) {
  }

  /**
   * Like onSimStateChanged, this reports only when a subscription id is present, here as
   * INCORRECT_NETWORK_CAPABILITY.
   */
  @Override public void onCallStarted(ConnectivityMonitorEventMetadata metadata) {
    Optional<Integer> subscriptionId = metadata.subscriptionId;
    if (subscriptionId.isEmpty()) {
      return;
    }
    Log.w(BugReportGenerator.TAG, "Incorrect network capability detected: " + subscriptionId.get());
    this.bugReportGenerator.reportIssue(IssueType.INCORRECT_NETWORK_CAPABILITY);
  }

  @Override public void onPreciseDataConnectionChanged(ConnectivityMonitorEventMetadata metadata, PreciseDataConnectionState preciseDataConnectionState) {
  }

  @Override public void onDataServiceChanged(ConnectivityMonitorEventMetadata metadata, String nameOfCrashedProcess) {
    Log.w(BugReportGenerator.TAG, "Process crash reported: " + nameOfCrashedProcess);
    // The crashed process name is passed unchanged as the report detail.
    this.bugReportGenerator.reportIssueWithDetail(IssueType.PROCESS_CRASH, nameOfCrashedProcess);
  }

  @Override public void onNetworkEvent(ConnectivityMonitorEventMetadata metadata, ImsEventInfo imsEventInfo) {
    // Event type 4 is never reported. Other types are reported when RadioIssueHandler accepts them
    // against the threshold and exclusion flags, with radioDetail as the detail.
    if (imsEventInfo.eventType != 4 && RadioIssueHandler.shouldReport(imsEventInfo, DebugEventFilter.INSTANCE.getFlags().radioIssueThresholds(), DebugEventFilter.INSTANCE.getFlags().radioIssueExclusions())) {
      this.bugReportGenerator.reportIssueWithDetail(IssueType.RADIO_ISSUE, imsEventInfo.radioDetail);
    }
  }
}
