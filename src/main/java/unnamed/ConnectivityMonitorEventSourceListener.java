/*
 * Turns two kinds of monitor callbacks, state events and setting changes, into
 * ConnectivityEventType2 values and passes them, with their metadata and payload, to the
 * ConnectivityEventWriter given at construction. Each kind's id is shifted into its own id range
 * before the lookup. An id that resolves to UNKNOWN_ISSUE is logged at debug level and dropped
 * instead of written. Every other listener callback returns at once, so nothing else reaches the
 * writer. The instance holds no mutable state, since all three fields are set once in the
 * constructor.
 */
package unnamed;

import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.ims.ImsReasonInfo;
import android.telephony.ims.ImsRegistrationAttributes;
import android.util.Log;

public final class ConnectivityMonitorEventSourceListener implements ConnectivityMonitorListener {

  public final ConnectivityEventDispatcher defaultState;
  public final ConnectivityMonitorEventDispatcher defaultRecord;
  /**
   * Sole receiver of converted events; both forwarding methods call writeEvent on it and nothing
   * else.
   */
  public final ConnectivityEventWriter delegate;

  /**
   * Only the writer is injected; the two dispatcher fields are taken from their INSTANCE
   * singletons instead of being passed in.
   */
  public ConnectivityMonitorEventSourceListener(ConnectivityEventWriter delegate) {
    this.defaultState = ConnectivityEventDispatcher.INSTANCE;
    this.defaultRecord = ConnectivityMonitorEventDispatcher.INSTANCE;
    this.delegate = delegate;
  }

  /**
   * Delegates the onEvent call. {@inheritDoc}
   */
  @Override
  public final void onEvent(ConnectivityMonitorEventMetadata metadata, ConnectivityEventType stateEvent, Object payload) {
    // Only the numeric id of the incoming type is used; the event object itself appears again only
    // in the log text.
    var telephonyEventType = stateEvent;
    // State event ids are offset by 1000 to pick the matching ConnectivityEventType2, so a state
    // event with id 7 is looked up as 1007. The next check treats UNKNOWN_ISSUE as the no-match
    // result.
    var connectivityEventType = ConnectivityEventType2.fromId(telephonyEventType.id + 1000);
    if (connectivityEventType.equals(ConnectivityEventType2.UNKNOWN_ISSUE)) {
      // The inner String.valueOf turns a null event into the text "null" instead of throwing.
      Log.d("ConnectivityMonitorEventSourceListener", "Unsupported state event ignored: " + String.valueOf(String.valueOf(stateEvent)));
      return;
    }
    // The third argument is always null here; metadata and payload go through unchanged.
    delegate.writeEvent(metadata, connectivityEventType, null, payload);

  }

  /**
   * Delegates the onSettingChanged call. {@inheritDoc}
   */
  @Override
  public final void onSettingChanged(ConnectivityMonitorEventMetadata metadata, DeviceSettingEventType userEvent, Object payload) {
    var settingsEventType = userEvent;
    // Setting events use a separate offset of 2000, so setting id 7 and state id 7 look up
    // different values, 2007 and 1007.
    var connectivityEventType = ConnectivityEventType2.fromId(settingsEventType.id + 2000);
    // Same drop rule as for state events: an unmatched id is logged and not written.
    if (connectivityEventType.equals(ConnectivityEventType2.UNKNOWN_ISSUE)) {
      Log.d("ConnectivityMonitorEventSourceListener", "Unsupported user event ignored: " + String.valueOf(String.valueOf(userEvent)));
      return;
    }
    delegate.writeEvent(metadata, connectivityEventType, null, payload);

  }

  /**
   * This and every callback below ignores its arguments and returns, so emergency call, IMS,
   * radio, service state, SIM, call and Wi-Fi notifications produce no output from this listener.
   */
  @Override
  public final void onEmergencyCallEvent(ConnectivityMonitorEventMetadata metadata, TelecomEventProto message) { return; }

  @Override
  public final void onRegistrationStateChanged(ConnectivityMonitorEventMetadata metadata, WfcRegistrationCheck check) { return; }

  @Override
  public final void onSubscriptionDeactivated(ConnectivityMonitorEventMetadata metadata) { return; }

  @Override
  public final void onImsConnectionChanged(ConnectivityMonitorEventMetadata metadata, ImsRegistrationInfo info, boolean flag) { return; }

  @Override
  public final void onImsRegistered(ConnectivityMonitorEventMetadata metadata, int value) {return;}

  @Override
  public final void onRadioPowerChanged(ConnectivityMonitorEventMetadata metadata, int failureType) { return; }

  @Override
  public final void onEmergencyStateChanged(ConnectivityMonitorEventMetadata metadata) {return;}

  @Override
  public final void onServiceStateChanged(ConnectivityMonitorEventMetadata metadata, ServiceState state) {return;}

  @Override
  public final void onIdleStateChanged(boolean enabled) {return;}

  @Override
  public final void onNetworkChanged(ConnectivityMonitorEventMetadata metadata, SimRejectCauseData data) {return;}

  @Override
  public final void onDataSubscriptionChanged(int value) {return;}

  @Override
  public final void onSimStateChanged(ConnectivityMonitorEventMetadata metadata) {return;}

  @Override
  public final void onDisconnectCauseChanged(ConnectivityMonitorEventMetadata metadata, TelecomCallRecord callData) {return;}

  @Override
  public final void onImsCapabilityUpdated(ConnectivityMonitorEventMetadata metadata, RegistrationCheck check) {return;}

  @Override
  public final void onConnected() {return;}

  @Override
  public final void onSubscriptionChanged(ConnectivityMonitorEventMetadata metadata) {return;}

  @Override
  public final void onPreciseDataConnectionStateChanged(ConnectivityMonitorEventMetadata metadata, PreciseDataConnectionState state) {return;}

  @Override
  public final void onCallStateUpdated(ConnectivityMonitorEventMetadata metadata, QnsWfcIssueInfo issueInfo) { return; }

  @Override
  public final void onPhoneStateChanged(ConnectivityMonitorEventMetadata metadata, int value) {return;}

  @Override
  public final void onCongestionStatusChanged(CallEndKpiEvent callEndKpiEvent) {return;}

  @Override
  public final void onImsRegistering(ConnectivityMonitorEventMetadata metadata, ImsRegistrationAttributes attributes) {return;}

  @Override
  public final void onImsCapabilityChanged(ConnectivityMonitorEventMetadata metadata, RegistrationCheck check) {return;}

  @Override
  public final void onNetworkReset() {return;}

  @Override
  public final void onDataConnectionEnded(ConnectivityMonitorEventMetadata metadata, NetworkStateTracker snapshot) {return;}

  @Override
  public final void onDisconnected() {return;}

  @Override
  public final void onCallStarted(ConnectivityMonitorEventMetadata metadata) {return;}

  @Override
  public final void onCallAttributeChanged(ConnectivityMonitorEventMetadata metadata, QnsWfcIssueInfo issueInfo, boolean flag) { return; }

  @Override
  public final void onDataConnectionStarted(ConnectivityMonitorEventMetadata metadata, NetworkStateTracker snapshot) {return;}

  @Override
  public final void onStateReset() {return;}

  @Override
  public final void onDataActivityChanged(ConnectivityMonitorEventMetadata metadata, int value) {return;}

  @Override
  public final void onRegistrationRefreshed() {return;}

  @Override
  public final void onDeviceStateRefreshed() {return;}

  @Override
  public final void onWifiStateChanged(int value) {return;}

  @Override
  public final void onRadioLinkChanged(ConnectivityMonitorEventMetadata metadata, CallDataRecord callData, CallDataReporter reporter) {return;}

  @Override
  public final void onSignalStrengthChanged(ConnectivityMonitorEventMetadata metadata, ParcelableRecordOne eventInfo) {return;}

  @Override
  public final void onImsUnregistered(ConnectivityMonitorEventMetadata metadata, ImsReasonInfo info) {return;}

  @Override
  public final void onSubscriptionSelected(ConnectivityMonitorEventMetadata metadata) {return;}

  @Override
  public final void onDisplayNameChanged(ConnectivityMonitorEventMetadata metadata, String value) {return;}
}
