/*
 * Listens for connectivity monitor events but acts on only one of them. When an emergency state
 * change arrives, it registers the event's subscription with the settings observer and then has
 * the observer drop subscriptions that are no longer active. Every other callback is an empty
 * override, so those events leave the observer unchanged. The observer passed in at construction
 * is the only state the adapter holds, and it is shared with any other code given the same
 * instance.
 */
package unnamed;

import android.content.Intent;
import android.net.NetworkCapabilities;
import android.telephony.PreciseCallState;
import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.SubscriptionManager;
import android.telephony.ims.ImsReasonInfo;
import android.telephony.ims.ImsRegistrationAttributes;

import java.time.Duration;
import java.util.Optional;

/**
 * Listener that keeps the subscriptions observed by the settings observer up to date.
 */
public final class CallEventAdapter implements ConnectivityMonitorListener {

  /**
   * Settings observer that receives subscription registrations and inactive-subscription cleanup;
   * it is set once in the constructor and never replaced.
   */
  final ConnectivityMonitorSettingsObserver observer;

  public CallEventAdapter(ConnectivityMonitorSettingsObserver observer) {
    this.observer = observer;
  }

  /**
   * Ignored; idle, connect and disconnect notifications do not touch the observer's subscriptions.
   */
  @Override
  public void onIdleStateChanged(boolean registeredWithContentObserver) {
  }

  @Override
  public void onConnected() {
  }

  @Override
  public void onDisconnected() {
  }

  @Override
  public void onCellLocationChanged(
      ConnectivityMonitorEventMetadata metadata,
      CallStats callStats,
      CallStats callStats2,
      BandKey bandKey) {
  }

  /**
   * Generic events are dropped whatever their type and payload.
   */
  @Override
  public void onEvent(
      ConnectivityMonitorEventMetadata metadata, ConnectivityEventType type, Object event) {
  }

  /**
   * A deactivated subscription is not removed here; this adapter only asks the observer to remove
   * inactive subscriptions from onEmergencyStateChanged.
   */
  @Override
  public void onSubscriptionDeactivated(ConnectivityMonitorEventMetadata metadata) {

  }

  /**
   * Registers the event's subscription if it carries a usable id, then prunes inactive ones. The
   * prune runs even when no id is present, so an emergency state change with empty metadata still
   * asks the observer to drop inactive subscriptions.
   */
  @Override
  public void onEmergencyStateChanged(ConnectivityMonitorEventMetadata metadata) {
    // Read as a raw Optional, so its value must be an Integer, since both reads below cast it.
    Optional subscriptionId = metadata.subscriptionId;
    // INVALID_SUBSCRIPTION_ID (-1) is filtered out so it is never registered; the cast Integer is
    // unboxed for the int comparison.
    if (subscriptionId.isPresent()
        && (Integer) subscriptionId.get() != SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
      observer.registerSubscription((Integer) subscriptionId.get());
    }
    observer.removeInactiveSubscriptions();
  }

  @Override
  public void onSettingChanged(
      ConnectivityMonitorEventMetadata metadata, DeviceSettingEventType type, Object event) {
  }

  @Override
  public void onSignalStrengthChanged(ConnectivityMonitorEventMetadata metadata, ParcelableRecordOne ordinalSignalStrength) {

  }

  @Override
  public void onBroadcastReceived(ConnectivityMonitorEventMetadata metadata, Intent intent) {

  }

  @Override
  public void onNetworkCapabilitiesChanged(
      ConnectivityMonitorEventMetadata metadata, NetworkCapabilities capabilities) {

  }

  @Override
  public void onNetworkChanged(ConnectivityMonitorEventMetadata metadata, SimRejectCauseData networkType) {

  }

  @Override
  public void onWifiStateChanged(int wifiState) {

  }

  @Override
  public void onCongestionStatusChanged(CallEndKpiEvent event) {

  }

  /**
   * Subscription change, add and selection callbacks are empty; SubscriptionChangeListener also
   * registers active subscriptions with a ConnectivityMonitorSettingsObserver.
   */
  @Override
  public void onSubscriptionChanged(ConnectivityMonitorEventMetadata metadata) {

  }

  @Override
  public void onSignalQualityChanged(ConnectivityMonitorEventMetadata metadata, double overallSignalQualityDbm, int qualityForVoice, int qualityForData) {

  }

  @Override
  public void onSubscriptionAdded(ConnectivityMonitorEventMetadata metadata) {

  }

  @Override
  public void onSubscriptionSelected(ConnectivityMonitorEventMetadata metadata) {

  }

  @Override
  public void onDataEnabledChanged(ConnectivityMonitorEventMetadata metadata) {

  }

  @Override
  public void onDataConnectionStarted(ConnectivityMonitorEventMetadata metadata, NetworkStateTracker networkStateTracker) {

  }

  @Override
  public void onDataConnectionEnded(ConnectivityMonitorEventMetadata metadata, NetworkStateTracker networkStateTracker) {

  }

  @Override
  public void onPreciseDataConnectionStateChanged(ConnectivityMonitorEventMetadata metadata, PreciseDataConnectionState dataConnectionState) {

  }

  @Override
  public void onDataActivityChanged(ConnectivityMonitorEventMetadata metadata, int dataActivity) {

  }

  @Override
  public void onDisconnectCauseChanged(ConnectivityMonitorEventMetadata metadata, TelecomCallRecord disconnectCause) {

  }

  @Override
  public void onPreciseCallStateChanged(PreciseCallState state) {

  }

  @Override
  public void onCallStateUpdated(ConnectivityMonitorEventMetadata metadata, QnsWfcIssueInfo qnsWfcIssueInfo) {

  }

  @Override
  public void onCallAttributeChanged(ConnectivityMonitorEventMetadata metadata, QnsWfcIssueInfo qnsWfcIssueInfo, boolean value) {

  }

  @Override
  public void onEmergencyCallEvent(ConnectivityMonitorEventMetadata metadata, TelecomEventProto telecomEventProto) {

  }

  /**
   * Data subscription switches are ignored; the observer is not told about the new id.
   */
  @Override
  public void onDataSubscriptionChanged(int subscriptionId) {

  }

  @Override
  public void onDelayChanged(Duration delay) {

  }

  @Override
  public void onPhoneStateChanged(ConnectivityMonitorEventMetadata metadata, int phoneState) {

  }

  @Override
  public void onServiceStateChanged(ConnectivityMonitorEventMetadata metadata, ServiceState serviceState) {

  }

  @Override
  public void onRadioLinkChanged(ConnectivityMonitorEventMetadata metadata, CallDataRecord linkInfo, CallDataReporter userInfo) {

  }

  /**
   * SIM state changes do not register or prune subscriptions here.
   */
  @Override
  public void onSimStateChanged(ConnectivityMonitorEventMetadata metadata) {

  }

  /**
   * Network, service and state resets all leave the observer's registered subscriptions as they
   * are.
   */
  @Override
  public void onNetworkReset() {

  }

  @Override
  public void onServiceReset() {

  }

  @Override
  public void onDeviceStateRefreshed() {

  }

  @Override
  public void onRegistrationRefreshed() {

  }

  @Override
  public void onStateReset() {

  }

  @Override
  public void onDisplayNameChanged(ConnectivityMonitorEventMetadata metadata, String displayName) {

  }

  @Override
  public void onScreenStateChanged(boolean screenOn) {

  }

  @Override
  public void onRadioPowerChanged(ConnectivityMonitorEventMetadata metadata, int radioState) {

  }

  /**
   * IMS registration, capability and connection callbacks carry metadata but are not used to
   * register subscriptions.
   */
  @Override
  public void onImsRegistering(ConnectivityMonitorEventMetadata metadata, ImsRegistrationAttributes imsRegistrationAttributes) {

  }

  @Override
  public void onImsRegistered(ConnectivityMonitorEventMetadata metadata, int serviceTransportType) {

  }

  @Override
  public void onImsUnregistered(ConnectivityMonitorEventMetadata metadata, ImsReasonInfo reasonInfo) {

  }

  @Override
  public void onImsCapabilityChanged(ConnectivityMonitorEventMetadata metadata, RegistrationCheck capabilityDiff) {

  }

  @Override
  public void onImsConnectionChanged(ConnectivityMonitorEventMetadata metadata, ImsRegistrationInfo imsRegistrationInfo, boolean alreadyRegistered) {

  }

  @Override
  public void onImsCapabilityUpdated(ConnectivityMonitorEventMetadata metadata, RegistrationCheck capabilityDiff) {

  }

  @Override
  public void onRegistrationStateChanged(ConnectivityMonitorEventMetadata metadata, WfcRegistrationCheck registrationState) {

  }
}
