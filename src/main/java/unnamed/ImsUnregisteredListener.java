/*
 * Filters IMS unregistration events by subscription and keeps the newest reason in a shared
 * AtomicReference, which the code that created the listener can read later. Each matching event
 * overwrites the previous reason, so only the last one is kept. Events for other subscriptions, or
 * events whose subscription id yields null, leave the holder untouched.
 */
package unnamed;

import android.content.Intent;
import android.net.NetworkCapabilities;
import android.telephony.PreciseCallState;
import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.ims.ImsReasonInfo;
import android.telephony.ims.ImsRegistrationAttributes;

import java.time.Duration;
import java.util.Optional;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Records the latest IMS unregistration reason for one subscription into reasonHolder. Every other
 * ConnectivityMonitorListener callback is empty, so this listener reacts to nothing else.
 */
public final class ImsUnregisteredListener implements ConnectivityMonitorListener {
   /**
    * Subscription whose events are kept, compared with the subscription id carried by each event.
    */
   final int subId;
   /**
    * Shared with the code that created the listener. It holds an ImsReasonInfo after the first
    * matching event and keeps whatever value it started with until then.
    */
   final AtomicReference reasonHolder;

   public ImsUnregisteredListener(int subId, AtomicReference reasonHolder) {
      this.subId = subId;
      this.reasonHolder = reasonHolder;
   }

   @Override
   public final void onImsUnregistered(ConnectivityMonitorEventMetadata event, ImsReasonInfo reason) {
      Optional subscriptionId = event.subscriptionId;
      // A null here means the event names no subscription, and it is dropped.
      Integer eventSubId = (Integer) CoroutineAwaiter.getOrNull(subscriptionId);
      if (eventSubId != null) {
         int subId = this.subId;
         // Compares unboxed ints, so equal ids match even when the Integer objects differ.
         if (eventSubId.intValue() == subId) {
            ((LogBuilder) VoiceRecoveryService.logger.atInfo()
                    .withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/voice/DiagnosticVoiceRecoveryServiceImpl$withLastImsReasonInfo$listener$1",
                            "onImsUnregistered", 334, "DiagnosticVoiceRecoveryServiceImpl.kt"))
                    .log("IMS unregistered: %s", reason);
            // set replaces any earlier reason. AtomicReference makes the newest write visible to a
            // reader on another thread.
            this.reasonHolder.set(reason);
         }
      }

   }

   /**
    * Service state changes are ignored. Only IMS unregistration affects the holder.
    */
   @Override
   public final void onServiceStateChanged(ConnectivityMonitorEventMetadata event, ServiceState serviceState) {
   }

   @Override
   public final void onConnected() {
   }

   @Override
   public final void onDisconnected() {
   }

   @Override
   public final void onEmergencyStateChanged(ConnectivityMonitorEventMetadata event) {
   }

   @Override
   public final void onScreenStateChanged(boolean enabled) {
   }

   @Override
   public final void onIdleStateChanged(boolean enabled) {
   }

   @Override
   public final void onNetworkReset() {
   }

   @Override
   public final void onRegistrationRefreshed() {
   }

   @Override
   public final void onDeviceStateRefreshed() {
   }

   @Override
   public final void onStateReset() {
   }

   @Override
   public final void onServiceReset() {
   }

   @Override
   public final void onEmergencyCallEvent(ConnectivityMonitorEventMetadata event, TelecomEventProto telecomEventProto) {
   }

   @Override
   public final void onDataSubscriptionChanged(int activeSubId) {
   }

   @Override
   public final void onRegistrationStateChanged(ConnectivityMonitorEventMetadata event, WfcRegistrationCheck check) {
   }

   @Override
   public final void onDataEnabledChanged(ConnectivityMonitorEventMetadata event) {
   }

   @Override
   public final void onNetworkCapabilitiesChanged(ConnectivityMonitorEventMetadata event, NetworkCapabilities capabilities) {
   }

   @Override
   public final void onDataConnectionStarted(ConnectivityMonitorEventMetadata event, NetworkStateTracker trackers) {
   }

   @Override
   public final void onDataConnectionEnded(ConnectivityMonitorEventMetadata event, NetworkStateTracker trackers) {
   }

   @Override
   public final void onDataActivityChanged(ConnectivityMonitorEventMetadata event, int dataActivity) {
   }

   @Override
   public final void onSignalStrengthChanged(ConnectivityMonitorEventMetadata event, ParcelableRecordOne info) {
   }

   @Override
   public final void onDisplayNameChanged(ConnectivityMonitorEventMetadata event, String name) {
   }

   /**
    * Generic events are not inspected, so a reason reported only through this path is never
    * stored.
    */
   @Override
   public final void onEvent(ConnectivityMonitorEventMetadata event, ConnectivityEventType type, Object data) {
   }

   @Override
   public final void onPhoneStateChanged(ConnectivityMonitorEventMetadata event, int state) {
   }

   @Override
   public final void onRadioPowerChanged(ConnectivityMonitorEventMetadata event, int networkType) {
   }

   @Override
   public final void onPreciseCallStateChanged(PreciseCallState callState) {
   }

   @Override
   public final void onCallStateUpdated(ConnectivityMonitorEventMetadata event, QnsWfcIssueInfo issue) {
   }

   @Override
   public final void onCallAttributeChanged(ConnectivityMonitorEventMetadata event, QnsWfcIssueInfo issue, boolean active) {
   }

   @Override
   public final void onRadioLinkChanged(ConnectivityMonitorEventMetadata event, CallDataRecord callDataRecord, CallDataReporter currentCallDataReporter) {
   }

   @Override
   public final void onPreciseDataConnectionStateChanged(ConnectivityMonitorEventMetadata event, PreciseDataConnectionState preciseDataConnectionState) {
   }

   @Override
   public final void onCellLocationChanged(ConnectivityMonitorEventMetadata event, CallStats callStats, CallStats previousCallStats, BandKey callEvent) {
   }

   @Override
   public final void onSignalQualityChanged(ConnectivityMonitorEventMetadata event, double score, int level, int count) {
   }

   @Override
   public final void onCongestionStatusChanged(CallEndKpiEvent callKpiInfo) {
   }

   @Override
   public final void onNetworkChanged(ConnectivityMonitorEventMetadata event, SimRejectCauseData info) {
   }

   /**
    * Registration attempts do not clear the stored reason.
    */
   @Override
   public final void onImsRegistering(ConnectivityMonitorEventMetadata event, ImsRegistrationAttributes attribute) {
   }

   @Override
   public final void onImsCapabilityChanged(ConnectivityMonitorEventMetadata event, RegistrationCheck imsRegistrationState) {
   }

   @Override
   public final void onImsCapabilityUpdated(ConnectivityMonitorEventMetadata event, RegistrationCheck imsRegistrationState) {
   }

   /**
    * A later registration also leaves the holder as it is. The reason stays that of the last
    * unregistration, not a picture of the current state.
    */
   @Override
   public final void onImsRegistered(ConnectivityMonitorEventMetadata event, int imsRegistrationTech) {
   }

   @Override
   public final void onImsConnectionChanged(ConnectivityMonitorEventMetadata event, ImsRegistrationInfo info, boolean connected) {
   }

   @Override
   public final void onWifiStateChanged(int wifiState) {
   }

   /**
    * Subscription events neither reset the holder nor change which subscription is tracked.
    */
   @Override
   public final void onSubscriptionSelected(ConnectivityMonitorEventMetadata event) {
   }

   @Override
   public final void onSubscriptionChanged(ConnectivityMonitorEventMetadata event) {
   }

   @Override
   public final void onSubscriptionDeactivated(ConnectivityMonitorEventMetadata event) {
   }

   @Override
   public final void onSubscriptionAdded(ConnectivityMonitorEventMetadata event) {
   }

   @Override
   public final void onDelayChanged(Duration delay) {
   }

   @Override
   public final void onSimStateChanged(ConnectivityMonitorEventMetadata event) {
   }

   @Override
   public final void onBroadcastReceived(ConnectivityMonitorEventMetadata event, Intent intent) {
   }

   @Override
   public final void onSettingChanged(ConnectivityMonitorEventMetadata event, DeviceSettingEventType type, Object data) {
   }

   @Override
   public final void onDisconnectCauseChanged(ConnectivityMonitorEventMetadata event, TelecomCallRecord violation) {
   }
}
