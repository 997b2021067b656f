/*
 * Tracks per-subscription voice and data reject causes from service state updates, storing them as
 * SimRejectCauseData in the shared simDataMap. Each update derives a RegistrationState for the
 * subscription. A registered subscription clears any pending record. A rejected one gets a record
 * if it has none, a single delayed handler task tagged with the map's own key object, and its
 * reject causes added. clearSubscription cancels that task by the same token and empties the
 * record, so the token must be the same Integer instance each time. Every other listener callback
 * does nothing.
 */
package unnamed;

import androidx.collection.ArrayMap;

import android.content.Intent;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.AccessNetworkConstants;
import android.telephony.NetworkRegistrationInfo;
import android.telephony.PreciseCallState;
import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.telephony.ims.ImsReasonInfo;
import android.telephony.ims.ImsRegistrationAttributes;
import android.util.Log;

import java.time.Duration;
import java.util.Optional;

import java.util.List;

/** Listener that keeps track of voice and data reject causes per subscription. */
public final class SimRejectCauseListener implements ConnectivityMonitorListener {
  private final TelephonyManager telephonyManager;
  /**
   * Shared with the caller, who passes in the same map object. This class adds and resets entries
   * but never removes one.
   */
  public final ArrayMap simDataMap;
  public final List carrierConfigs;
  /**
   * Keys of subscriptions that have a delayed task posted and not yet cleared. It stops a second
   * task from being posted for the same subscription, and clearSubscription removes the key.
   */
  public final ListenerSet pendingSims;
  public final Handler handler;
  /**
   * Read from settings once, at construction, so later settings changes do not affect this
   * instance's delay.
   */
  private final long delayMillis;

  public SimRejectCauseListener(
      TelephonyManager telephonyManager,
      Looper looper,
      ArrayMap simDataMap,
      List carrierConfigs) {
    this.telephonyManager = telephonyManager;
    this.simDataMap = simDataMap;
    this.carrierConfigs = carrierConfigs;
    pendingSims = new ListenerSet();
    // The handler is bound to the given looper, so the posted tasks run on that looper's thread.
    handler = new Handler(looper);
    delayMillis =
        CallStatsFacade.INSTANCE.getSettings().getSimRejectDelayMillis();
  }

  @Override
  public void onServiceStateChanged(
      ConnectivityMonitorEventMetadata metadata, ServiceState serviceState) {
    Optional subscriptionIdOpt = metadata.subscriptionId;
    // Updates without a subscription id are ignored.
    if (subscriptionIdOpt.isEmpty()) {
      return;
    }
    Integer subscriptionIdKey = (Integer) subscriptionIdOpt.get();
    int subscriptionId = subscriptionIdKey;
    // Per-subscription TelephonyManager, used below for the SIM state and the carrier id.
    TelephonyManager subscriptionTmgr = telephonyManager.createForSubscriptionId(subscriptionId);

    // Below SDK 35 no state is derived, so on older platforms the method always returns at the
    // next check.
    Optional registrationStateOpt =
        Build.VERSION.SDK_INT < 35 ? Optional.empty() :
            getRegistrationState(serviceState, subscriptionTmgr);
    if (registrationStateOpt.isEmpty()) {
      return;
    }

    RegistrationState registrationState = (RegistrationState) registrationStateOpt.get();
    // With flag J, only a subscription registered for both voice and data counts as registered;
    // without it, either one is enough. For example, voice registered and data not returns here
    // with the flag off but continues with it on.
    if (CallStatsFacade.isFlagJ()) {
      if (registrationState.voiceRegistered && registrationState.dataRegistered) {
        if (pendingSims.contains(subscriptionIdKey)) {
          clearSubscription(subscriptionId);
        }
        return;
      }
    } else {
      if (registrationState.voiceRegistered || registrationState.dataRegistered) {
        if (pendingSims.contains(subscriptionIdKey)) {
          clearSubscription(subscriptionId);
        }
        return;
      }
    }
    // The rejection check mirrors the registration check: flag J needs both domains rejected,
    // otherwise one is enough. For example, voice denied with data neither registered nor denied
    // proceeds with the flag off but returns with it on.
    if (CallStatsFacade.isFlagJ()) {
      if (!registrationState.voiceRejected || !registrationState.dataRejected) {
        return;
      }
    } else {
      if (!registrationState.voiceRejected && !registrationState.dataRejected) {
        return;
      }
    }

    // The new record is built before putIfAbsent runs, so settings are parsed on every call. When
    // an entry already exists, putIfAbsent keeps it and the new record is dropped.
    simDataMap.putIfAbsent(
        subscriptionIdKey,
        new SimRejectCauseData(subscriptionTmgr.getSimCarrierId(), subscriptionId));
    // Swaps in the Integer instance actually stored as the map key. Handler matches tokens by
    // identity, and ids outside the small Integer cache box to a new object each time; for
    // example, id 1000 boxed twice gives two distinct objects. Without the swap, clearSubscription
    // could not cancel the task.
    subscriptionIdKey = (Integer) simDataMap.keyAt(simDataMap.indexOfKey(subscriptionIdKey));
    // Only the first rejection in a pending window posts the delayed task; later rejections only
    // add causes.
    if (!pendingSims.contains(subscriptionIdKey)) {
      handler.postDelayed(
          new SwitchedTaskRunnable(this, subscriptionId, 5),
          subscriptionIdKey,
          delayMillis);
      pendingSims.add(subscriptionIdKey);
    }
    if (registrationState.voiceRegistered) {
      ((SimRejectCauseData) simDataMap.get(subscriptionIdKey)).voiceRejectCauses = new ArrayMap();
    } else {
      Log.i(
          "SimRejectCauseData",
          "Added reject cause for voice: " + registrationState.voiceRejectCause);
      // A cause is added for each unregistered domain whether or not that domain was itself
      // denied. With the flag off, a voice denial therefore also records the data domain's
      // reported cause.
      SimRejectCauseData.addRejectCause(
          registrationState.voiceRejectCause,
          ((SimRejectCauseData) simDataMap.get(subscriptionIdKey)).voiceRejectCauses);
    }
    if (registrationState.dataRegistered) {
      ((SimRejectCauseData) simDataMap.get(subscriptionIdKey)).dataRejectCauses = new ArrayMap();
    } else {
      Log.i(
          "SimRejectCauseData",
          "Added reject cause for data: " + registrationState.dataRejectCause);
      SimRejectCauseData.addRejectCause(
          registrationState.dataRejectCause,
          ((SimRejectCauseData) simDataMap.get(subscriptionIdKey)).dataRejectCauses);
    }
  }

  /**
   * Callers here invoke it only for keys in pendingSims, and a key is added there only after its
   * entry is in simDataMap. For an absent id, indexOfKey returns a negative index and keyAt fails.
   */
  public void clearSubscription(int subscriptionId) {
    Integer subscriptionIdKey = (Integer) simDataMap.keyAt(simDataMap.indexOfKey(subscriptionId));
    // Cancels the delayed task, and any other message, posted with this exact key object.
    handler.removeCallbacksAndMessages(subscriptionIdKey);
    SimRejectCauseData data = (SimRejectCauseData) simDataMap.get(subscriptionIdKey);
    // Installs new empty maps instead of clearing the old ones, so a reference still held to an
    // old map keeps its contents. Resetting flags stops the ESIM_TRANSFER override.
    data.voiceRejectCauses = new ArrayMap();
    data.dataRejectCauses = new ArrayMap();
    data.flags = 0;
    pendingSims.remove(subscriptionIdKey);
  }

  private static Optional getRegistrationState(
      ServiceState serviceState, TelephonyManager subscriptionTmgr) {
    NetworkRegistrationInfo voiceRegistrationInfo =
        serviceState.getNetworkRegistrationInfo(
            NetworkRegistrationInfo.DOMAIN_CS, AccessNetworkConstants.TRANSPORT_TYPE_WWAN);
    NetworkRegistrationInfo dataRegistrationInfo =
        serviceState.getNetworkRegistrationInfo(
            NetworkRegistrationInfo.DOMAIN_PS, AccessNetworkConstants.TRANSPORT_TYPE_WWAN);
    // Reads circuit-switched and packet-switched registration over the WWAN transport. If either
    // is missing, the result is empty and the caller returns.
    if (voiceRegistrationInfo == null || dataRegistrationInfo == null) {
      return Optional.empty();
    }
    // Any SIM state other than ready counts as registered and not rejected.
    if (subscriptionTmgr.getSimState() != 5) {
      // Reporting both domains as registered makes the caller treat this update as recovery and
      // clear any pending record, whichever way flag J is set.
      return Optional.of(
          new RegistrationState(
              voiceRegistrationInfo.getRejectCause(),
              dataRegistrationInfo.getRejectCause(),
              true,
              true,
              false,
              false));
    }
    // With the SIM ready, the registered and rejected flags come from the RegistrationState tests.
    // Both causes are passed through unchanged, even for a domain that is not denied.
    return Optional.of(
        new RegistrationState(
            voiceRegistrationInfo.getRejectCause(),
            dataRegistrationInfo.getRejectCause(),
            RegistrationState.isRegistered(voiceRegistrationInfo),
            RegistrationState.isRegistered(dataRegistrationInfo),
            RegistrationState.isRegistrationDenied(voiceRegistrationInfo),
            RegistrationState.isRegistrationDenied(dataRegistrationInfo)));
  }

  /**
   * This callback and every one below have empty bodies; only service state changes feed the
   * reject cause tracking.
   */
  @Override
  public void onRegistrationStateChanged(
      ConnectivityMonitorEventMetadata metadata, WfcRegistrationCheck wfcRegistrationCheck) {}

  @Override
  public void onEvent(
      ConnectivityMonitorEventMetadata metadata,
      ConnectivityEventType type,
      Object obj) {}

  @Override
  public void onDelayChanged(Duration duration) {}

  @Override
  public void onScreenStateChanged(boolean screenOn) {}

  @Override
  public void onIdleStateChanged(boolean enabled) {}

  @Override
  public void onServiceReset() {}

  @Override
  public void onConnected() {}

  @Override
  public void onDisconnected() {}

  @Override
  public void onRegistrationRefreshed() {}

  @Override
  public void onDeviceStateRefreshed() {}

  @Override
  public void onRadioLinkChanged(
      ConnectivityMonitorEventMetadata metadata, CallDataRecord callInfo, CallDataReporter callMetrics) {}

  @Override
  public void onCongestionStatusChanged(CallEndKpiEvent event) {}

  @Override
  public void onSignalQualityChanged(
      ConnectivityMonitorEventMetadata metadata,
      double value1,
      int value2,
      int value3) {}

  @Override
  public void onCellLocationChanged(
      ConnectivityMonitorEventMetadata metadata,
      CallStats previous,
      CallStats current,
      BandKey bandKey) {}

  /**
   * A data subscription switch leaves simDataMap and pendingSims untouched; records are reset only
   * through clearSubscription.
   */
  @Override
  public void onDataSubscriptionChanged(int data) {}

  @Override
  public void onSubscriptionChanged(
      ConnectivityMonitorEventMetadata metadata) {}

  @Override
  public void onSubscriptionSelected(
      ConnectivityMonitorEventMetadata metadata) {}

  @Override
  public void onWifiStateChanged(int wifiState) {}

  @Override
  public void onNetworkCapabilitiesChanged(
      ConnectivityMonitorEventMetadata metadata,
      NetworkCapabilities capabilities) {}

  @Override
  public void onRadioPowerChanged(
      ConnectivityMonitorEventMetadata metadata, int on) {}

  @Override
  public void onDataActivityChanged(
      ConnectivityMonitorEventMetadata metadata, int activity) {}

  @Override
  public void onEmergencyStateChanged(
      ConnectivityMonitorEventMetadata metadata) {}

  @Override
  public void onNetworkChanged(
      ConnectivityMonitorEventMetadata metadata,
      SimRejectCauseData data) {}

  @Override
  public void onDataEnabledChanged(
      ConnectivityMonitorEventMetadata metadata) {}

  @Override
  public void onEmergencyCallEvent(
      ConnectivityMonitorEventMetadata metadata, TelecomEventProto proto) {}

  @Override
  public void onSignalStrengthChanged(
      ConnectivityMonitorEventMetadata metadata, ParcelableRecordOne state) {}

  @Override
  public void onSubscriptionAdded(
      ConnectivityMonitorEventMetadata metadata) {}

  @Override
  public void onDisplayNameChanged(
      ConnectivityMonitorEventMetadata metadata, String name) {}

  /**
   * A subscription deactivation does not clear its pending record or cancel its delayed task here.
   */
  @Override
  public void onSubscriptionDeactivated(
      ConnectivityMonitorEventMetadata metadata) {}

  @Override
  public void onCallAttributeChanged(
      ConnectivityMonitorEventMetadata metadata,
      QnsWfcIssueInfo info,
      boolean b) {}

  @Override
  public void onSettingChanged(
      ConnectivityMonitorEventMetadata metadata,
      DeviceSettingEventType type,
      Object obj) {}

  @Override
  public void onCallStateUpdated(
      ConnectivityMonitorEventMetadata metadata, QnsWfcIssueInfo info) {}

  @Override
  public void onBroadcastReceived(
      ConnectivityMonitorEventMetadata metadata, Intent intent) {}

  @Override
  public void onPreciseDataConnectionStateChanged(
      ConnectivityMonitorEventMetadata metadata,
      PreciseDataConnectionState preciseDataConnectionState) {}

  /**
   * SIM state is not tracked from this callback. getRegistrationState reads it from
   * TelephonyManager on each service state change instead.
   */
  @Override
  public void onSimStateChanged(
      ConnectivityMonitorEventMetadata metadata) {}

  @Override
  public void onPreciseCallStateChanged(
      PreciseCallState preciseCallState) {}

  @Override
  public void onDisconnectCauseChanged(
      ConnectivityMonitorEventMetadata metadata, TelecomCallRecord preciseCallState) {}

  @Override
  public void onNetworkReset() {}

  @Override
  public void onStateReset() {}

  @Override
  public void onPhoneStateChanged(
      ConnectivityMonitorEventMetadata metadata, int info) {}

  @Override
  public void onImsRegistered(
      ConnectivityMonitorEventMetadata metadata, int value) {}

  @Override
  public void onImsRegistering(
      ConnectivityMonitorEventMetadata metadata,
      ImsRegistrationAttributes attributes) {}

  @Override
  public void onDataConnectionStarted(
      ConnectivityMonitorEventMetadata metadata,
      NetworkStateTracker state) {}

  @Override
  public void onDataConnectionEnded(
      ConnectivityMonitorEventMetadata metadata,
      NetworkStateTracker info) {}

  @Override
  public void onImsCapabilityChanged(
      ConnectivityMonitorEventMetadata metadata,
      RegistrationCheck event) {}

  @Override
  public void onImsConnectionChanged(
      ConnectivityMonitorEventMetadata metadata,
      ImsRegistrationInfo imsRegistrationInfo,
      boolean event) {}

  @Override
  public void onImsCapabilityUpdated(
      ConnectivityMonitorEventMetadata metadata,
      RegistrationCheck info) {}

  @Override
  public void onImsUnregistered(
      ConnectivityMonitorEventMetadata metadata, ImsReasonInfo info) {}
}
