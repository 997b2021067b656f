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
 * CallKpiListener callback is empty, so this listener reacts to nothing else.
 */
public final class ImsUnregisteredListener implements CallKpiListener {
   final int subId;
   /**
    * Written from the callback thread. AtomicReference makes the latest value visible to whichever
    * thread reads it.
    */
   final AtomicReference reasonHolder;

   public ImsUnregisteredListener(int subId, AtomicReference reasonHolder) {
      this.subId = subId;
      this.reasonHolder = reasonHolder;
   }

   @Override
   public final void onImsUnregistered(RegistrationEvent event, ImsReasonInfo reason) {
      // An event may carry no subscription. getOrNull turns an empty Optional into null.
      Optional subscriptionId = event.subscriptionId;
      Integer eventSubId = (Integer) StdlibUtils.getOrNull(subscriptionId);
      // Events without a subscription id are ignored.
      if (eventSubId != null) {
         int subId = this.subId;
         // The comparison uses intValue, so it is numeric rather than by Integer identity. Events
         // for other subscriptions are dropped.
         if (eventSubId.intValue() == subId) {
            ((LogBuilder) DiagnosticVoiceRecoveryService.logger.atInfo()
                    .withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/voice/DiagnosticVoiceRecoveryServiceImpl$withLastImsReasonInfo$listener$1",
                            "onImsUnregistered", 334, "DiagnosticVoiceRecoveryServiceImpl.kt"))
                    .log("IMS unregistered: %s", reason);
            // Each matching event overwrites the previous value, so only the last reason survives.
            // No null check is applied to it.
            this.reasonHolder.set(reason);
         }
      }

   }

   /**
    * The callbacks from here on are empty bodies required by the interface. Adding behaviour to
    * one changes what this listener records.
    */
   @Override
   public final void onServiceStateChanged(RegistrationEvent event, ServiceState serviceState) {
   }

   @Override
   public final void onConnected() {
   }

   @Override
   public final void onDisconnected() {
   }

   @Override
   public final void onEmergencyStateChanged(RegistrationEvent event) {
   }

   @Override
   public final void onRoamingChanged(boolean enabled) {
   }

   @Override
   public final void onAirplaneModeChanged(boolean enabled) {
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
   public final void onEmergencyCallEvent(RegistrationEvent event, TelecomEventProto telecomEventProto) {
   }

   @Override
   public final void onDataSubscriptionChanged(int activeSubId) {
   }

   @Override
   public final void onRegistrationStateChanged(RegistrationEvent event, WfcRegistrationCheck check) {
   }

   @Override
   public final void onDataEnabledChanged(RegistrationEvent event) {
   }

   @Override
   public final void onNetworkCapabilitiesChanged(RegistrationEvent event, NetworkCapabilities capabilities) {
   }

   @Override
   public final void onDataConnectionStarted(RegistrationEvent event, NetworkStateTracker trackers) {
   }

   @Override
   public final void onDataConnectionEnded(RegistrationEvent event, NetworkStateTracker trackers) {
   }

   @Override
   public final void onDataActivityChanged(RegistrationEvent event, int dataActivity) {
   }

   @Override
   public final void onSignalStrengthChanged(RegistrationEvent event, RadioIssueInfo info) {
   }

   @Override
   public final void onDisplayNameChanged(RegistrationEvent event, String name) {
   }

   @Override
   public final void onEvent(RegistrationEvent event, ConnectivityEventType type, Object data) {
   }

   @Override
   public final void onPhoneStateChanged(RegistrationEvent event, int state) {
   }

   @Override
   public final void onNetworkTypeChanged(RegistrationEvent event, int networkType) {
   }

   @Override
   public final void onPreciseCallStateChanged(PreciseCallState callState) {
   }

   @Override
   public final void onCallStateUpdated(RegistrationEvent event, QnsWfcIssueInfo issue) {
   }

   @Override
   public final void onCallAttributeChanged(RegistrationEvent event, QnsWfcIssueInfo issue, boolean active) {
   }

   @Override
   public final void onRadioLinkChanged(RegistrationEvent event, CallDataRecord callDataRecord, CallDataReporter currentCallDataReporter) {
   }

   @Override
   public final void onPreciseDataConnectionStateChanged(RegistrationEvent event, PreciseDataConnectionState preciseDataConnectionState) {
   }

   @Override
   public final void onCellLocationChanged(RegistrationEvent event, CallStats callStats, CallStats previousCallStats, PerfStatsCallEvent callEvent) {
   }

   @Override
   public final void onSignalQualityChanged(RegistrationEvent event, double score, int level, int count) {
   }

   @Override
   public final void onCongestionStatusChanged(CallEndKpiEvent callKpiInfo) {
   }

   @Override
   public final void onNetworkChanged(RegistrationEvent event, SimRejectCauseData info) {
   }

   @Override
   public final void onImsRegistering(RegistrationEvent event, ImsRegistrationAttributes attribute) {
   }

   @Override
   public final void onImsCapabilityChanged(RegistrationEvent event, ImsRegistrationState imsRegistrationState) {
   }

   @Override
   public final void onImsCapabilityUpdated(RegistrationEvent event, ImsRegistrationState imsRegistrationState) {
   }

   @Override
   public final void onImsRegistered(RegistrationEvent event, int imsRegistrationTech) {
   }

   @Override
   public final void onImsConnectionChanged(RegistrationEvent event, RegistrationInfo info, boolean connected) {
   }

   @Override
   public final void onWifiStateChanged(int wifiState) {
   }

   @Override
   public final void onSubscriptionSelected(RegistrationEvent event) {
   }

   @Override
   public final void onSubscriptionChanged(RegistrationEvent event) {
   }

   @Override
   public final void onSubscriptionDeactivated(RegistrationEvent event) {
   }

   @Override
   public final void onSubscriptionAdded(RegistrationEvent event) {
   }

   @Override
   public final void onDelayChanged(Duration delay) {
   }

   @Override
   public final void onSimStateChanged(RegistrationEvent event) {
   }

   @Override
   public final void onBroadcastReceived(RegistrationEvent event, Intent intent) {
   }

   @Override
   public final void onSettingChanged(RegistrationEvent event, DeviceSettingEventType type, Object data) {
   }

   @Override
   public final void onDisconnectCauseChanged(RegistrationEvent event, CallRecordInfo violation) {
   }
}
