/*
 * Turns PhoneStateListener callbacks into events for SubscriptionStateMachine: each handler logs,
 * may update shared fields on callManager, and usually queues a ConnectivityEventType message with
 * the payload. Several handlers first fan the event out to event-bus listeners while holding the
 * ListenerSet's monitor. Shared fields tie the handlers together. onSrvccStateChanged writes the
 * value that onImsCallDisconnectCauseChanged tests, and onPreciseCallStateChanged can clear
 * isActive, which both disconnect handlers check. onServiceStateChanged sets isDataMonitoring,
 * read by CampedOnLteOrNrState.onStart. Filtered events return before any message is queued.
 */
package unnamed;

import android.telephony.AccessNetworkConstants;
import com.google.common.base.Ascii;
import android.telephony.BarringInfo;
import android.telephony.CallAttributes;
import android.telephony.DataSpecificRegistrationInfo;
import android.telephony.NetworkRegistrationInfo;
import android.telephony.NrVopsSupportInfo;
import android.telephony.PhoneStateListener;
import android.telephony.PreciseCallState;
import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.telephony.VopsSupportInfo;
import android.telephony.data.ApnSetting;
import android.telephony.ims.ImsReasonInfo;

import java.time.Instant;

import java.util.Iterator;
import java.util.UUID;

/** PhoneStateListener that logs telephony state change events and passes them on. */
final class PhoneStateForwarder extends PhoneStateListener {
  /**
   * This class writes isActive, preciseCallState, isDataMonitoring, signalMonitor.carrierListed
   * and several carrierConfig and dataStats fields on it.
   */
  final SubscriptionStateMachine callManager;

  public PhoneStateForwarder(SubscriptionStateMachine callStateManager) {
    this.callManager = callStateManager;
  }

  @Override
  public void onBarringInfoChanged(BarringInfo barringInfo) {
    callManager.logger.infoWithDetail("onBarringInfoChanged", barringInfo.toString());
    callManager.sendMessage(
        "onBarringInfoChanged",
        ConnectivityEventType.BARRING_INFO_CHANGED,
        barringInfo);
  }

  @Override
  public void onCallAttributesChanged(CallAttributes callAttributes) {
    callManager.logger.infoWithDetail("onCallAttributesChanged", callAttributes.toString());
    callManager.sendMessage(
        "onCallAttributesChanged",
        ConnectivityEventType.CALL_ATTRIBUTE_CHANGED,
        callAttributes);
  }

  @Override
  public void onCallDisconnectCauseChanged(int disconnectCause, int preciseDisconnectCause) {
    // While isActive is set, a disconnect whose two causes are both -1 is dropped; once
    // onPreciseCallStateChanged clears isActive, such events pass through.
    if (this.callManager.isActive && disconnectCause == -1) {
      if (preciseDisconnectCause == -1) {
        callManager.logger.infoWithDetail(
            "onCallDisconnectCauseChanged",
            ", skipped call disconnect event due to device rebooting during previous call");
        return;
      }
      disconnectCause = -1;
    }
    callManager.logger.infoWithDetail(
        "onCallDisconnectCauseChanged",
        ProtoEnums.formatDisconnectCause(
            preciseDisconnectCause, disconnectCause, "cause= ", ", precise cause= "));
    // The CS disconnect carries an empty extra message and isImsCall false; the IMS handler below
    // fills both from ImsReasonInfo.
    CallDisconnectedData data =
        new CallDisconnectedData(
            preciseDisconnectCause, disconnectCause, "", /* isImsCall= */ false);
    callManager.sendMessage(
        "onCallDisconnectCauseChanged",
        ConnectivityEventType.CS_CALL_DISCONNECT_CAUSE_CHANGED,
        data);
  }

  @Override
  public void onImsCallDisconnectCauseChanged(ImsReasonInfo imsReasonInfo) {
    if (imsReasonInfo == null) {
      callManager.logger.infoWithDetail("onImsCallDisconnectCauseChanged", "null imsReasonInfo");
      return;
    }
    // lastPreciseCallState holds the last SRVCC state stored by onSrvccStateChanged, and value 1
    // drops this event.
    if (this.callManager.carrierConfig.lastPreciseCallState == 1) {
      callManager.logger.infoWithDetail("onImsCallDisconnectCauseChanged",
          ", skipped IMS disconnect event for SRVCC call");
      return;
    }
    // The same filter as the CS handler, keyed here on reason code 0 while isActive is set.
    if (this.callManager.isActive && imsReasonInfo.getCode() == 0) {
      callManager.logger.infoWithDetail("onImsCallDisconnectCauseChanged",
          ", skipped IMS disconnect event due to device rebooting during previous call");
      return;
    }
    TaggedLogger logger = callManager.logger;
    logger.infoWithDetail("onImsCallDisconnectCauseChanged", imsReasonInfo.toString());
    String extraMessage = imsReasonInfo.getExtraMessage();
    // A null extra message becomes empty, so neither the upper-casing below nor
    // CallDisconnectedData sees null.
    if (extraMessage == null) {
      extraMessage = "";
    }
    int disconnectCode = imsReasonInfo.getCode();
    // Example: code 335 with extra message cc_term_noreply_tmr_expired matches after upper-casing
    // and is sent as 510, while code 335 with any other text keeps 335.
    if (disconnectCode == 335
        && Ascii.toUpperCase(extraMessage).contains("CC_TERM_NOREPLY_TMR_EXPIRED")) {
      disconnectCode = 510;
    }
    CallDisconnectedData data =
        new CallDisconnectedData(
            disconnectCode, imsReasonInfo.getExtraCode(), extraMessage, /* isImsCall= */ true);
    ConnectivityEventType eventType = ConnectivityEventType.IMS_CALL_DISCONNECT_CAUSE_CHANGED;
    // The message is built here so its random id can be logged and then queued as the same object.
    ConnectivityMessage message =
        new ConnectivityMessage(UUID.randomUUID().toString(), data, Instant.now());
    logger.debugWithDetail(
        "onImsCallDisconnectCauseChanged", "sendMessage(" + eventType + ") id=" + message.id);
    callManager.sendMessage(eventType.code, message);
    ConnectivityMonitorEventDispatcher eventBus = callManager.eventBus;
    // Metadata comes from a fresh builder that also carries the slot index and a timestamp, and
    // dispatchEvent gets the raw ImsReasonInfo rather than the CallDisconnectedData.
    ConnectivityEventsQueryParametersBuilder eventBuilder = new ConnectivityEventsQueryParametersBuilder(null);
    eventBuilder.setEventSubtypeId(callManager.subId);
    eventBuilder.setEventTypeId(callManager.slotIndex);
    eventBuilder.setEventTimestampMillis(Instant.now().toEpochMilli());
    eventBus.dispatchEvent(eventBuilder.buildEvent(), eventType, imsReasonInfo);
  }

  @Override
  public void onPreciseCallStateChanged(PreciseCallState callState) {

    CallDataRecord ddata = this.callManager.dataStats;
    // rtpInactivityTimeSecs values 9 and 2 clear isActive, which turns off the isActive filters in
    // both disconnect handlers.
    if (ddata.rtpInactivityTimeSecs == 9 || ddata.rtpInactivityTimeSecs == 2) {
      this.callManager.isActive = false;
    }

    this.callManager.logger.debugWithDetail(
        "onPreciseCallStateChanged", "precise call state = " + String.valueOf(callState));

    // True while the machine sits in the data connecting or data disconnected state, and handed to
    // carrierConfig with the new call state.
    boolean isDataIdle =
        this.callManager.currentState() == this.callManager.dataConnectingState
            || this.callManager.currentState() == this.callManager.dataDisconnectedState;
    this.callManager.carrierConfig.onPreciseCallStateChanged(ddata, callState, isDataIdle);

    // Ignore a premature foreground call end during CS fallback.
    if (callState.getForegroundCallState() == 0
        && callState.getBackgroundCallState() == 0
        && this.callManager.preciseCallState != null
        && this.callManager.preciseCallState.getForegroundCallState() == 3
        && ddata.rtpInactivityTimeSecs == 1) {
      // Returning here skips the store below, so preciseCallState keeps the previous state with
      // foreground value 3 and no message is queued, though carrierConfig has already seen the
      // event.
      this.callManager.logger.infoWithDetail(
          "onPreciseCallStateChanged", "Ignore premature foreground call end during CS fallback");
      return;
    }

    // With last-call KPI logging on, a new foreground call may appear while the previous call's
    // delayed disconnect is still pending. The pending event is flushed first so the old call ends
    // before the new one is tracked.
    if (this.callManager.isWifiCallingEnabled) {
      int delayedDisconnectCode = ConnectivityEventType.DELAYED_CALL_DISCONNECT_CAUSE.code;
      // The flush needs a pending delayed disconnect, a previous state with no foreground or
      // background call, and at least one foreground call in the new state.
      if (this.callManager.hasPendingEvent(delayedDisconnectCode)
          && ProtoEnums.getForegroundCallCount(this.callManager.preciseCallState) == 0
          && ProtoEnums.getBackgroundCallCount(this.callManager.preciseCallState) == 0
          && ProtoEnums.getForegroundCallCount(callState) > 0) {
        this.callManager.logger.infoWithDetail("onPreciseCallStateChanged",
            "New call before receiving last call KPI. Re-sent notifyCallEnd");
        this.callManager.sendPendingEvent(delayedDisconnectCode);
        ddata.markSingleNotifyCallEnd();
        // trackCall is skipped when the record is already confirmed, and confirmIssue follows it.
        if (!ddata.issueConfirmed) {
          this.callManager.dataMonitorConfig.trackCall(ddata);
          ddata.confirmIssue();
        }
        SubscriptionStateMachine callManager = this.callManager;
        callManager.notifyStateUpdated();
        // The record is reset before carrierConfig is called again, so the new call's state lands
        // on a cleared record instead of the finished call's data.
        ddata.reset();
        callManager.carrierConfig.onPreciseCallStateChanged(ddata, callState,
                callManager.currentState() == callManager.dataConnectingState
                        || callManager.currentState() == callManager.dataDisconnectedState);
      }
    }
    // Stored only after every comparison above, since those read the previous state.
    this.callManager.preciseCallState = callState;

    this.callManager.sendMessage(
        "onPreciseCallStateChanged", ConnectivityEventType.PRECISE_CALL_STATE_CHANGED, callState);
  }

  @Override
  public void onPreciseDataConnectionStateChanged(PreciseDataConnectionState dataConnectionState) {
    final int subId = this.callManager.subId;
    ConnectivityMonitorEventDispatcher eventBus = this.callManager.eventBus;
    // Listeners receive every data connection state, whatever its APN types, before the filtering
    // below.
    ConnectivityEventsQueryParametersBuilder eventBuilder = eventBus.newEventMetadata();
    eventBuilder.setEventSubtypeId(subId);
    final ConnectivityMonitorEventMetadata data = eventBuilder.buildEvent();
    ListenerSet listeners = eventBus.listeners;
    synchronized (listeners) {
      Iterator iterator = new ListenerIterator(listeners);
      while (iterator.hasNext()) {
        ((ConnectivityMonitorListener) iterator.next())
            .onPreciseDataConnectionStateChanged(data, dataConnectionState);
      }
    }

    ApnSetting apnSetting = dataConnectionState.getApnSetting();
    // A null APN setting counts as TYPE_NONE, so only the unknown-state log at the end runs.
    int apnBitmask = apnSetting == null ? ApnSetting.TYPE_NONE : apnSetting.getApnTypeBitmask();
    int connectionState = dataConnectionState.getState();

    // The bitmask tests are independent: a mask holding both TYPE_DEFAULT and TYPE_IMS queues
    // DEFAULT_CONNECTION_STATE_CHANGED and then IMS_CONNECTION_STATE_CHANGED.
    if ((apnBitmask & ApnSetting.TYPE_DEFAULT) > 0) {
      this.callManager.logger.debugWithDetail(
          "onPreciseDataConnectionStateChanged",
          "default connection state =" + String.valueOf(dataConnectionState));
      this.callManager.sendMessage(
          "onPreciseDataConnectionStateChanged",
          ConnectivityEventType.DEFAULT_CONNECTION_STATE_CHANGED,
          dataConnectionState);
    }
    if ((apnBitmask & ApnSetting.TYPE_IMS) > 0) {
      this.callManager.logger.debugWithDetail(
          "onPreciseDataConnectionStateChanged",
          ProtoEnums.formatDataStateChange(
              dataConnectionState,
              connectionState,
              "ims connection state =",
              ", lastImsPdnDataState = "));
      this.callManager.sendMessage(
          "onPreciseDataConnectionStateChanged",
          ConnectivityEventType.IMS_CONNECTION_STATE_CHANGED,
          dataConnectionState);
      // The IMS state is stored after its message is queued, while the emergency state below is
      // stored before its message.
      this.callManager.carrierConfig.imsPdnDataState = connectionState;
    }

    if ((apnBitmask & ApnSetting.TYPE_EMERGENCY) > 0) {
      this.callManager.logger.debugWithDetail(
          "onPreciseDataConnectionStateChanged",
          ProtoEnums.formatDataStateChange(
              dataConnectionState,
              connectionState,
              "emergency connection state =",
              ", lastEmergencyPdnDataState = "));
      this.callManager.carrierConfig.emergencyPdnDataState = connectionState;
      this.callManager.sendMessage(
          "onPreciseDataConnectionStateChanged",
          ConnectivityEventType.EMERGENCY_CONNECTION_STATE_CHANGED,
          dataConnectionState);
    }

    // A non-zero mask with none of the three types above is neither forwarded nor logged.
    if (apnBitmask == ApnSetting.TYPE_NONE) {
      this.callManager.logger.debugWithDetail(
          "onPreciseDataConnectionStateChanged",
          "unknown connection state =" + String.valueOf(dataConnectionState));
    }
  }

  @Override
  public void onRadioPowerStateChanged(int state) {
    // Any state other than RADIO_POWER_ON, such as off or unavailable, counts as off for all three
    // notifications here.
    WifiSignalMonitor wifiSignalPowerStatsReporter =
        this.callManager.wifiPowerStats;
    // Both monitors are optional and skipped when null, while the state machine message is sent in
    // every case.
    if (wifiSignalPowerStatsReporter != null) {
      wifiSignalPowerStatsReporter.sendMessageWithObject(
          state == TelephonyManager.RADIO_POWER_ON ? 4105 : 4106,
          callManager.subId);
    }

    WifiStatsCollector wifiStatsCollector = this.callManager.radioOffCooldown;
    if (wifiStatsCollector != null) {
      wifiStatsCollector.sendMessage(
          state == TelephonyManager.RADIO_POWER_ON ? 204 : 205);
    }
    RadioPowerChanged radioPowerChangedEvent =
        new RadioPowerChanged(state == TelephonyManager.RADIO_POWER_ON);
    this.callManager.sendMessage(
        "onRadioPowerStateChanged",
        ConnectivityEventType.RADIO_POWER_CHANGED,
        radioPowerChangedEvent);
  }

  @Override
  public void onServiceStateChanged(ServiceState serviceState) {
    // Stays false when PS registration on WWAN, its data-specific info or its VoPS info is absent.
    boolean serviceMonitoring = false;
    NetworkRegistrationInfo networkRegInfo =
            serviceState.getNetworkRegistrationInfo(
                    NetworkRegistrationInfo.DOMAIN_PS, AccessNetworkConstants.TRANSPORT_TYPE_WWAN);
    if (networkRegInfo != null) {
      DataSpecificRegistrationInfo dataSpecificInfo = networkRegInfo.getDataSpecificInfo();
      if (dataSpecificInfo != null) {
        VopsSupportInfo vopsSupportInfo = dataSpecificInfo.getVopsSupportInfo();
        // For NR only NR_STATUS_VOPS_3GPP_SUPPORTED counts as support; any other VopsSupportInfo
        // uses isVopsSupported.
        if (vopsSupportInfo instanceof NrVopsSupportInfo) {
          serviceMonitoring =
                  ((NrVopsSupportInfo) vopsSupportInfo).getVopsSupport()
                          == NrVopsSupportInfo.NR_STATUS_VOPS_3GPP_SUPPORTED;
        } else {
          serviceMonitoring = vopsSupportInfo != null && vopsSupportInfo.isVopsSupported();
        }
      }
    }
    // Written before listeners run and before the message is queued.
    this.callManager.isDataMonitoring = serviceMonitoring;
    this.callManager.signalMonitor.carrierListed = serviceMonitoring;
    String message = "ServiceState= " + serviceState + ", vops=" + this.callManager.isDataMonitoring;
    this.callManager.logger.debugWithDetail("onServiceStateChanged", message);
    this.callManager.carrierConfig.startServiceState =
            this.callManager.mapServiceState(serviceState);
    ConnectivityMonitorEventDispatcher eventBus = this.callManager.eventBus;
    ConnectivityEventsQueryParametersBuilder eventBuilder = eventBus.newEventMetadata();
    eventBuilder.setEventSubtypeId(this.callManager.subId);
    final ConnectivityMonitorEventMetadata data = eventBuilder.buildEvent();
    ListenerSet listeners = eventBus.listeners;
    synchronized (listeners) {
      Iterator iterator = new ListenerIterator(listeners);
      while (iterator.hasNext()) {
        ((ConnectivityMonitorListener) iterator.next()).onServiceStateChanged(data, serviceState);
      }
    }
    this.callManager.sendMessage(
            "onServiceStateChanged", ConnectivityEventType.SERVICE_STATE_CHANGED, serviceState);
  }

  @Override
  public void onSrvccStateChanged(int state) {
    // Logs the stored SRVCC value and the new one before overwriting it.
    String message = this.callManager.carrierConfig.lastPreciseCallState + " -> " + state;
    this.callManager.logger.infoWithDetail("onSrvccStateChanged", message);
    // No message is queued for SRVCC changes; the value only lives in carrierConfig and dataStats
    // for other handlers to read.
    this.callManager.carrierConfig.lastPreciseCallState = state;
    this.callManager.dataStats.srvccState = state;
  }
}
