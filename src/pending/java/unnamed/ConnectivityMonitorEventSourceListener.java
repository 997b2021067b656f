package unnamed;

import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.ims.ImsReasonInfo;
import android.telephony.ims.ImsRegistrationAttributes;
import android.util.Log;

/**
 * Forwards only the generic state and settings events to the writer, mapped into the connectivity
 * event type space. Every other callback is ignored by this listener.
 */
public final class ConnectivityMonitorEventSourceListener implements ConnectivityMonitorListener {

  public final ConnectivityEventDispatcher defaultState;
  public final ConnectivityMonitorNotifier defaultRecord;
  public final ConnectivityEventWriter delegate;

  public ConnectivityMonitorEventSourceListener(ConnectivityEventWriter delegate) {
    this.defaultState = ConnectivityEventDispatcher.INSTANCE;
    this.defaultRecord = ConnectivityMonitorNotifier.INSTANCE;
    this.delegate = delegate;
  }

  /**
   * Delegates the onEventNotified call. {@inheritDoc}
   */
  @Override
  public final void onEventNotified(ConnectivityMonitorEventMetadata metadata, ConnectivityEventType stateEvent, Object payload) {
    var telephonyEventType = stateEvent;
    // Telephony ids sit 1000 above their source id, so id 7 maps to 1007. Ids with no mapping come
    // back as UNKNOWN_ISSUE.
    var connectivityEventType = ConnectivityEventType2.fromId(telephonyEventType.id + 1000);
    // Unmapped events are logged at debug level and dropped; they are never written.
    if (connectivityEventType.equals(ConnectivityEventType2.UNKNOWN_ISSUE)) {
      Log.d("ConnectivityMonitorEventSourceListener", "Unsupported state event ignored: " + String.valueOf(String.valueOf(stateEvent)));
      return;
    }
    // The third argument is always null for events forwarded from here.
    delegate.writeEvent(metadata, connectivityEventType, null, payload);

  }

  /**
   * Delegates the onSettingsEventNotified call. {@inheritDoc}
   */
  @Override
  public final void onSettingsEventNotified(ConnectivityMonitorEventMetadata metadata, DeviceSettingEventType userEvent, Object payload) {
    var settingsEventType = userEvent;
    // Settings ids are offset by 2000, so id 3 maps to 2003, keeping them apart from the telephony
    // range.
    var connectivityEventType = ConnectivityEventType2.fromId(settingsEventType.id + 2000);
    if (connectivityEventType.equals(ConnectivityEventType2.UNKNOWN_ISSUE)) {
      Log.d("ConnectivityMonitorEventSourceListener", "Unsupported user event ignored: " + String.valueOf(String.valueOf(userEvent)));
      return;
    }
    // Same path as state events: written with a null third argument.
    delegate.writeEvent(metadata, connectivityEventType, null, payload);

  }

  /**
   * The remaining callbacks do nothing, so their events are not recorded through this listener.
   */
  @Override
  public final void onCallAttributeChanged(ConnectivityMonitorEventMetadata metadata, AudioEventMessage message) { return; }

  @Override
  public final void onBarringInfoChanged(ConnectivityMonitorEventMetadata metadata, WfcRegistrationCheck check) { return; }

  @Override
  public final void onRadioBearerChanged(ConnectivityMonitorEventMetadata metadata) { return; }

  @Override
  public final void onImsConnectionStateChanged(ConnectivityMonitorEventMetadata metadata, ImsRegistrationInfo info, boolean flag) { return; }

  @Override
  public final void onServiceStateRefreshed(ConnectivityMonitorEventMetadata metadata, int value) {return;}

  @Override
  public final void onRadioLinkDegraded(ConnectivityMonitorEventMetadata metadata, WfcFailureType failureType) { return; }

  @Override
  public final void onImsRegistered(ConnectivityMonitorEventMetadata metadata) {return;}

  @Override
  public final void onServiceStateChanged(ConnectivityMonitorEventMetadata metadata, ServiceState state) {return;}

  @Override
  public final void onDataEnabledChanged(boolean enabled) {return;}

  @Override
  public final void onDefaultConnectionStateChanged(ConnectivityMonitorEventMetadata metadata, SimRejectCauseData data) {return;}

  @Override
  public final void onRadioPowerChanged(int value) {return;}

  @Override
  public final void onHeartBeat(ConnectivityMonitorEventMetadata metadata) {return;}

  @Override
  public final void onPreciseCallStateChanged(ConnectivityMonitorEventMetadata metadata, CallData callData) {return;}

  @Override
  public final void onCallStateChanged(ConnectivityMonitorEventMetadata metadata, ImsRegistrationCheck check) {return;}

  @Override
  public final void onImsRegistering() {return;}

  @Override
  public final void onCallEnded(ConnectivityMonitorEventMetadata metadata) {return;}

  @Override
  public final void onPreciseDataConnectionChanged(ConnectivityMonitorEventMetadata metadata, PreciseDataConnectionState state) {return;}

  @Override
  public final void onLastCallKpiIndication(ConnectivityMonitorEventMetadata metadata, QnsWfcIssueInfo issueInfo) { return; }

  @Override
  public final void onDelayedDisconnectCause(ConnectivityMonitorEventMetadata metadata, int value) {return;}

  @Override
  public final void onCongestionStatusChanged() {return;}

  @Override
  public final void onImsRegistrationAttributesChanged(ConnectivityMonitorEventMetadata metadata, ImsRegistrationAttributes attributes) {return;}

  @Override
  public final void onImsCapabilityChanged(ConnectivityMonitorEventMetadata metadata, ImsRegistrationCheck check) {return;}

  @Override
  public final void onEmergencyStateChanged() {return;}

  @Override
  public final void onNetworkStateChanged(ConnectivityMonitorEventMetadata metadata, NetworkStateSnapshot snapshot) {return;}

  @Override
  public final void onImsUnregistered() {return;}

  @Override
  public final void onCallStarted(ConnectivityMonitorEventMetadata metadata) {return;}

  @Override
  public final void onMarginalCoverageIndication(ConnectivityMonitorEventMetadata metadata, QnsWfcIssueInfo issueInfo, boolean flag) { return; }

  @Override
  public final void onDataConnectionStateChanged(ConnectivityMonitorEventMetadata metadata, NetworkStateSnapshot snapshot) {return;}

  @Override
  public final void onCapabilityChanged() {return;}

  @Override
  public final void onCarrierConfigUpdated(ConnectivityMonitorEventMetadata metadata, int value) {return;}

  @Override
  public final void onEventsReset() {return;}

  @Override
  public final void onThermalStatusChanged() {return;}

  @Override
  public final void onDataSubscriptionChanged(int value) {return;}

  @Override
  public final void onCallDisconnectCauseChanged(ConnectivityMonitorEventMetadata metadata, CallData callData, CallDropReporter reporter) {return;}

  @Override
  public final void onNetworkEvent(ConnectivityMonitorEventMetadata metadata, ImsEventInfo eventInfo) {return;}

  @Override
  public final void onImsCallDisconnectCause(ConnectivityMonitorEventMetadata metadata, ImsReasonInfo info) {return;}

  @Override
  public final void onSimStateChanged(ConnectivityMonitorEventMetadata metadata) {return;}

  @Override
  public final void onDataServiceChanged(ConnectivityMonitorEventMetadata metadata, String value) {return;}
}
