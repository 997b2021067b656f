/*
 * Reports how a WFC failure detection went for one subscription, as a
 * QNS_WFC_FAILURE_DETECTION_INFO session message. The constructor registers the detector with the
 * event dispatcher. For events of its own subscription, onRadioPowerChanged records the detection
 * time and the time since registeredAt, keeps the event's value as the type to report, and
 * schedules a report after the configured delay, replacing any pending one. The delayed report is
 * never marked confirmed; a call to reportWfcFailure with true also records the time since
 * detection. Every other listener callback is empty.
 */
package unnamed;

import android.content.Intent;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.telephony.PreciseCallState;
import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.ims.ImsReasonInfo;
import android.telephony.ims.ImsRegistrationAttributes;

import java.time.Duration;
import java.time.Instant;
import java.util.Objects;
import com.google.common.collect.ImmutableMap;

/** Reports WFC failure detection metrics for one subscription. */
public final class WfcFailureDetector implements ConnectivityMonitorListener {

  /**
   * Receives each finished report through sendLog.
   */
  private final ConnectivityMonitorManager metricsSink;
  private final TelephonyManager telephonyManager;
  /**
   * Used both to filter events in onRadioPowerChanged and as the subscription in each report's
   * metadata.
   */
  private final int subscriptionId;

  /**
   * Built on the constructor's looper, so the delayed report runs on that looper's thread rather
   * than the caller's.
   */
  private final Handler handler;
  public final TaggedLogger metricsLogger;

  /**
   * Instant.MAX means no registration time has been set; while it stays so, failureDuration is
   * zero, because MAX is never before the detection time.
   */
  public Instant registeredAt = Instant.MAX;
  /**
   * Stays Instant.MAX until onRadioPowerChanged first runs; a confirmed report made before then
   * finds a negative confirm time and sends 0.
   */
  public Instant detectedAt = Instant.MAX;
  public Duration failureDuration = Duration.ZERO;

  /**
   * This is sent as registeredRat - 1, so the default 1 goes out as 0. A value of 0 leaves the type
   * unset in reportWfcFailure.
   */
  public int registeredRat = 1;

  public int failureCount = 0;

  /** The access networks the IMS registration detector expects; 0 means none. */
  public int expectedAccessNetwork;

  /** Runs after the detection delay to report the metrics. */
  private final Runnable timeoutRunnable = () -> reportWfcFailure(false);

  public WfcFailureDetector(
      int subscriptionId,
      ConnectivityMonitorEventDispatcher dispatcher,
      ConnectivityMonitorManager metricsSink,
      TelephonyManager telephonyManager,
      Looper looper) {
    this.subscriptionId = subscriptionId;
    this.metricsSink = metricsSink;
    this.telephonyManager = telephonyManager;
    this.handler = new Handler(looper);

    dispatcher.addListeners(this);

    // Debug lines reach Log.d because DebugLogger is the subclass whose debug methods log; each
    // line carries the tag QnsWfcFailureMetrics and a prefix built from the subId map.
    metricsLogger =
        new DebugLogger(
            "QnsWfcFailureMetrics", ImmutableMap.of("subId", Integer.toString(subscriptionId)));
  }

  /**
   * Records the detection time and the time since {@link #registeredAt}, then schedules the
   * report for this subscription after the detection delay.
   */
  @Override
  public void onRadioPowerChanged(ConnectivityMonitorEventMetadata event, int radioPower) {
    // Only events for this detector's own subscription go on; the id is unboxed from the event's
    // subscriptionId holder.
    if (((Integer) event.subscriptionId.get()).intValue() != subscriptionId) {
      return;
    }

    // Dropping the pending report first means that several events within the delay give a single
    // report, timed from the last event.
    cancelPendingCheck();

    detectedAt = Instant.now();
    // With registeredAt 5000 ms before detectedAt, the duration is 5000 ms; if registeredAt is
    // equal, later, or still Instant.MAX, it is zero.
    failureDuration =
        registeredAt.isBefore(detectedAt)
            ? Duration.between(registeredAt, detectedAt)
            : Duration.ZERO;
    // The event's int becomes the reported type; for example, 3 is sent as kind 2, and 0 leaves
    // the kind unset.
    registeredRat = radioPower;

    // timeoutRunnable always passes false, so a report made by this timer is never marked
    // confirmed.
    handler.postDelayed(timeoutRunnable, CallStatsFacade.wfcFailureCheckDelayMillis());
  }

  /**
   * Removes every pending post of timeoutRunnable, so nothing is reported for them.
   */
  public void cancelPendingCheck() {
    handler.removeCallbacks(timeoutRunnable);
  }

  /**
   * Builds and sends one report from the current field values; it reads these fields but never
   * resets them, so a later report reuses the last detection.
   */
  public void reportWfcFailure(boolean isFailureConfirmed) {
    ConnectivityEventsQueryParametersBuilder eventBuilder =
        new ConnectivityEventsQueryParametersBuilder(null);
    // The metadata carries this subscription and the current time in epoch milliseconds.
    eventBuilder.setEventSubtypeId(subscriptionId);
    eventBuilder.setEventTimestampMillis(Instant.now().toEpochMilli());
    ConnectivityMonitorEventMetadata event = eventBuilder.buildEvent();

    log wfcMetrics = SessionMessage.DEFAULT_INSTANCE.p();
    SessionMessage message;

    // The issue code goes into startTimeMs, the field IssueEventDispatcher and
    // MetricsStore.readMetrics treat as the issue code.
    long issueType = IssueType.QNS_WFC_FAILURE_DETECTION_INFO.code;
    if (!wfcMetrics.b.G()) {
      wfcMetrics.m();
    }
    message = (SessionMessage) wfcMetrics.b;
    message.bitField0 |= 1;
    message.startTimeMs = issueType;

    // Taken separately from the metadata timestamp, so the two can differ by the time spent
    // between the calls.
    long timestamp = Instant.now().toEpochMilli();
    if (!wfcMetrics.b.G()) {
      wfcMetrics.m();
    }
    message = (SessionMessage) wfcMetrics.b;
    message.bitField0 |= 2;
    message.endTime_ = timestamp;

    // The carrier id goes into reason_, as in MetricsStore.readMetrics.
    int carrierId = telephonyManager.getSimCarrierId();
    if (!wfcMetrics.b.G()) {
      wfcMetrics.m();
    }
    message = (SessionMessage) wfcMetrics.b;
    message.bitField0 |= 0x8000;
    message.reason_ = carrierId;

    // Objects.toString turns a null operator name into an empty string.
    String carrierName = Objects.toString(telephonyManager.getSimOperatorName(), "");
    if (!wfcMetrics.b.G()) {
      wfcMetrics.m();
    }
    message = (SessionMessage) wfcMetrics.b;
    message.bitField0 |= 0x10;
    message.name_ = carrierName;

    // Slot indexes move up by one: slot 0 is sent as 1, and an id with no slot, for which
    // getSlotIndex returns INVALID_SIM_SLOT_INDEX (-1), is sent as 0.
    int slotIndex = SubscriptionManager.getSlotIndex(subscriptionId) + 1;
    if (!wfcMetrics.b.G()) {
      wfcMetrics.m();
    }
    message = (SessionMessage) wfcMetrics.b;
    message.bitField0 |= 0x2000;
    message.state_ = slotIndex;

    // Roaming details are read from the TelephonyManager when the report is made, not when the
    // failure was detected.
    RoamingInfo carrierInfo = AccessNetworkUtils.buildRoamingInfo(telephonyManager);
    if (!wfcMetrics.b.G()) {
      wfcMetrics.m();
    }
    message = (SessionMessage) wfcMetrics.b;
    message.roamingInfo = carrierInfo;
    message.bitField0 |= 0x1000000;

    log rttData = Metrics.DEFAULT_INSTANCE.p();
    Metrics stats;

    int failureType = registeredRat;
    if (!rttData.b.G()) {
      rttData.m();
    }
    stats = (Metrics) rttData.b;
    // 0 stands for an unset type.
    if (failureType != 0) {
      stats.kind = failureType - 1;
      stats.count |= 1;
    }

    if (!rttData.b.G()) {
      rttData.m();
    }
    stats = (Metrics) rttData.b;
    stats.count |= 2;
    // enabled records whether the failure was confirmed, and only a confirmed report fills endTime
    // below.
    stats.enabled = isFailureConfirmed;

    // This is the time from registration to detection worked out in onRadioPowerChanged, or zero
    // if no detection has run yet.
    long failureDurationMs = failureDuration.toMillis();
    if (!rttData.b.G()) {
      rttData.m();
    }
    stats = (Metrics) rttData.b;
    stats.count |= 4;
    stats.startTime = failureDurationMs;

    if (isFailureConfirmed) {
      // The time from detection to now; for a detection 2500 ms ago, 2500 is sent.
      Duration confirmDuration = Duration.between(detectedAt, Instant.now());
      // Negative when detectedAt lies after now, which includes its starting Instant.MAX; endTime
      // is then sent as 0 along with a warning.
      if (confirmDuration.isNegative()) {
        metricsLogger.warn("QnsWfcFailureMetrics", "Wfc failure detection timestamp missed.");
        if (!rttData.b.G()) {
          rttData.m();
        }
        stats = (Metrics) rttData.b;
        stats.count |= 8;
        stats.endTime = 0L;
      } else {
        long timeSinceDetectionMs = confirmDuration.toMillis();
        if (!rttData.b.G()) {
          rttData.m();
        }
        stats = (Metrics) rttData.b;
        stats.count |= 8;
        stats.endTime = timeSinceDetectionMs;
      }
    }

    // The sub-record is finished after all its fields are set and is then attached to the message
    // with its own bitField0 bit.
    Metrics builtStats = (Metrics) rttData.j();
    if (!wfcMetrics.b.G()) {
      wfcMetrics.m();
    }
    message = (SessionMessage) wfcMetrics.b;
    message.wfcFailureInfo = builtStats;
    message.bitField0 |= 0x10000000;

    // This line shows up in the log only because metricsLogger is a DebugLogger.
    metricsLogger.debugWithDetail(
        "reportWfcFailureMetrics",
        ProtoEnums.formatFailureMessage(
            isFailureConfirmed, "WFC failure metrics reported. Wfc failure confirmed: "));

    // The report goes out with the metadata built at the start of this method.
    metricsSink.sendLog(event, (SessionMessage) wfcMetrics.j());
  }

  /**
   * The remaining listener methods are empty, so onRadioPowerChanged is the only event that feeds
   * this detector.
   */
  @Override
  public void onRegistrationStateChanged(
      ConnectivityMonitorEventMetadata event, WfcRegistrationCheck role) {}

  @Override
  public void onEmergencyCallEvent(
      ConnectivityMonitorEventMetadata event, TelecomEventProto metricsProto) {}

  @Override
  public void onImsConnectionChanged(
      ConnectivityMonitorEventMetadata event, ImsRegistrationInfo imsRegistrationInfo, boolean split) {}

  @Override
  public void onIdleStateChanged(boolean enabled) {}

  @Override
  public void onImsCapabilityChanged(
      ConnectivityMonitorEventMetadata event, RegistrationCheck role) {}

  @Override
  public void onImsCapabilityUpdated(
      ConnectivityMonitorEventMetadata event, RegistrationCheck role) {}

  @Override
  public void onCallStateUpdated(ConnectivityMonitorEventMetadata event, QnsWfcIssueInfo snapshot) {}

  @Override
  public void onCallAttributeChanged(
      ConnectivityMonitorEventMetadata event, QnsWfcIssueInfo snapshot, boolean ended) {}

  @Override
  public void onPhoneStateChanged(ConnectivityMonitorEventMetadata event, int typeId) {}

  @Override
  public void onImsRegistered(ConnectivityMonitorEventMetadata event, int networkType) {}

  @Override
  public void onPreciseCallStateChanged(PreciseCallState preciseCallState) {}

  @Override
  public void onSubscriptionAdded(ConnectivityMonitorEventMetadata event) {}

  @Override
  public void onDataConnectionStarted(
      ConnectivityMonitorEventMetadata event, NetworkStateTracker dataContext) {}

  @Override
  public void onDataConnectionEnded(
      ConnectivityMonitorEventMetadata event, NetworkStateTracker dataContext) {}

  @Override
  public void onServiceReset() {}

  @Override
  public void onNetworkChanged(
      ConnectivityMonitorEventMetadata event, SimRejectCauseData simRejectData) {}

  @Override
  public void onCellLocationChanged(
      ConnectivityMonitorEventMetadata event,
      CallStats previousSignalStrength,
      CallStats signalStrength,
      BandKey cellConfigChange) {}

  @Override
  public void onNetworkCapabilitiesChanged(
      ConnectivityMonitorEventMetadata event, NetworkCapabilities networkCapabilities) {}

  @Override
  public void onSignalQualityChanged(
      ConnectivityMonitorEventMetadata event, double signalStrength, int snr, int rsrp) {}

  @Override
  public void onServiceStateChanged(
      ConnectivityMonitorEventMetadata event, ServiceState serviceState) {}

  @Override
  public void onEmergencyStateChanged(ConnectivityMonitorEventMetadata event) {}

  @Override
  public void onDataActivityChanged(ConnectivityMonitorEventMetadata event, int dataState) {}

  @Override
  public void onDataSubscriptionChanged(int subscriptionId) {}

  @Override
  public void onSubscriptionDeactivated(ConnectivityMonitorEventMetadata event) {}

  @Override
  public void onNetworkReset() {}

  @Override
  public void onSignalStrengthChanged(
      ConnectivityMonitorEventMetadata event, ParcelableRecordOne deviceSettings) {}

  @Override
  public void onSubscriptionSelected(ConnectivityMonitorEventMetadata event) {}

  @Override
  public void onConnected() {}

  @Override
  public void onSubscriptionChanged(ConnectivityMonitorEventMetadata event) {}

  @Override
  public void onDataEnabledChanged(ConnectivityMonitorEventMetadata event) {}

  @Override
  public void onDisplayNameChanged(ConnectivityMonitorEventMetadata event, String displayName) {}

  @Override
  public void onRegistrationRefreshed() {}

  @Override
  public void onDeviceStateRefreshed() {}

  @Override
  public void onDelayChanged(Duration delayMillis) {}

  @Override
  public void onStateReset() {}

  @Override
  public void onEvent(
      ConnectivityMonitorEventMetadata event, ConnectivityEventType type, Object data) {}

  @Override
  public void onRadioLinkChanged(
      ConnectivityMonitorEventMetadata event,
      CallDataRecord callDataStatus,
      CallDataReporter callDataReporter) {}

  @Override
  public void onSimStateChanged(ConnectivityMonitorEventMetadata event) {}

  @Override
  public void onScreenStateChanged(boolean entering) {}

  @Override
  public void onCongestionStatusChanged(CallEndKpiEvent event) {}

  @Override
  public void onDisconnected() {}

  @Override
  public void onPreciseDataConnectionStateChanged(
      ConnectivityMonitorEventMetadata event, PreciseDataConnectionState dataCallState) {}

  @Override
  public void onWifiStateChanged(int context) {}

  @Override
  public void onBroadcastReceived(ConnectivityMonitorEventMetadata event, Intent intent) {}

  @Override
  public void onSettingChanged(
      ConnectivityMonitorEventMetadata event, DeviceSettingEventType settingType, Object settingValue) {}

  @Override
  public void onDisconnectCauseChanged(
      ConnectivityMonitorEventMetadata event, TelecomCallRecord checkUpdate) {}

  /**
   * Registration and unregistration callbacks leave registeredAt as it is.
   */
  @Override
  public void onImsRegistering(
      ConnectivityMonitorEventMetadata event, ImsRegistrationAttributes attributes) {}

  @Override
  public void onImsUnregistered(
      ConnectivityMonitorEventMetadata event, ImsReasonInfo reasonInfo) {}
}
