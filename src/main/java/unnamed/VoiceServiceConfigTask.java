/*
 * Gathers one subscription's voice and Wi-Fi calling status into a SimAvailabilityStatus message,
 * logs it, and returns its serialized bytes through the callback. The run also records the outcome
 * and elapsed time with the service's metrics recorder. Each status field is read through the
 * service's VoiceServiceConfigGenerator (telephony, settings, subscription, connectivity and
 * call-drop helpers), written through the proto builder, and flagged in its presence bitmask. A
 * RemoteException from delivering the result and any RuntimeException are both logged and recorded
 * as internal-error failures; only the latter also tries the callback's onError.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.os.RemoteException;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.time.Duration;
import j$.util.DesugarArrays;

public final class VoiceServiceConfigTask implements Runnable {
    public final CallHealthServiceImpl service;
    public final HealthSummary request;
    public final VoiceServiceConfigCallback callback;
    public final int subscriptionId;
    /**
     * Must come from SystemClock.elapsedRealtime(), because run subtracts it from that clock to
     * measure the duration it reports.
     */
    public final long startTimeMillis;

    public VoiceServiceConfigTask(CallHealthServiceImpl outer, HealthSummary request, VoiceServiceConfigCallback callback, int subscriptionId, long startTimeMillis) {
        this.service = outer;
        this.request = request;
        this.callback = callback;
        this.subscriptionId = subscriptionId;
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public final void run() {
        // The fields are copied to locals once, and the rest of run works only on these copies.
        long startTimeMillis = this.startTimeMillis;
        int subscriptionId = this.subscriptionId;
        VoiceServiceConfigCallback callback = this.callback;
        HealthSummary request = this.request;
        CallHealthServiceImpl outer = this.service;
        try {
            VoiceServiceConfigGenerator networkMonitor = outer.callbackHelper;
            // The status is built for the request's subscription id (its score field), while metrics use the subscriptionId field;
            // the two are not checked against each other.
            int subId = request.score;
            // A TelephonyManager bound to subId, so the carrier id and allowed network types read
            // below belong to that subscription rather than the default one.
            TelephonyManager subTelephonyManager = networkMonitor.telephonyManager.createForSubscriptionId(subId);
            // A missing setting reads as the default 0, so airplane mode is reported off when the
            // global value is absent.
            boolean isAirplaneModeEnabled = Settings.Global.getInt(networkMonitor.context.getContentResolver(), "airplane_mode_on", 0) != 0;
            ProtoBuilder status = SimAvailabilityStatus.DEFAULT_INSTANCE.createBuilder();
            // The builder may still hold an immutable instance such as the shared default, so it
            // is copied before writing; the same guard precedes every later write. Each field also
            // sets its own presence bit, 1 through 0x200, so a reader can tell a field set to
            // false from one never set.
            if (!status.instance.isMutable()) {
                status.copyOnWrite();
            }
            ((SimAvailabilityStatus) status.instance).bitField0_ |= 1;
            ((SimAvailabilityStatus) status.instance).subId = subId;
            int carrierId = subTelephonyManager.getSimCarrierId();
            if (!status.instance.isMutable()) {
                status.copyOnWrite();
            }
            ((SimAvailabilityStatus) status.instance).bitField0_ |= 2;
            ((SimAvailabilityStatus) status.instance).carrierId = carrierId;
            // The SIM counts as available only when the subscription manager returns active info
            // for subId; null gives false.
            boolean simAvailable = networkMonitor.subscriptionManager.getActiveSubscriptionInfo(subId) != null;
            if (!status.instance.isMutable()) {
                status.copyOnWrite();
            }
            ((SimAvailabilityStatus) status.instance).bitField0_ |= 4;
            ((SimAvailabilityStatus) status.instance).simAvailable = simAvailable;
            if (!status.instance.isMutable()) {
                status.copyOnWrite();
            }
            ((SimAvailabilityStatus) status.instance).bitField0_ |= 8;
            ((SimAvailabilityStatus) status.instance).airplaneMode = isAirplaneModeEnabled;
            CallDropHandler service2 = networkMonitor.callDropHandler;
            boolean wfcSupported = service2.isVoWifiEnabledForCarrier(subId);
            if (!status.instance.isMutable()) {
                status.copyOnWrite();
            }
            ((SimAvailabilityStatus) status.instance).bitField0_ |= 0x10;
            ((SimAvailabilityStatus) status.instance).wfcSupported = wfcSupported;
            boolean isVoWifiSettingEnabled = service2.isVoWifiSettingEnabled(subId);
            if (!status.instance.isMutable()) {
                status.copyOnWrite();
            }
            ((SimAvailabilityStatus) status.instance).bitField0_ |= 0x20;
            ((SimAvailabilityStatus) status.instance).wfcEnabled = isVoWifiSettingEnabled;
            ConnectivityManager connectivityManager = networkMonitor.connectivityManager;
            // False when there is no connectivity manager or no network passes the predicate; an
            // empty network array also gives false, since anyMatch on an empty stream is false.
            boolean wifiConnected = connectivityManager == null ? false
                    : DesugarArrays.stream(connectivityManager.getAllNetworks()).anyMatch(new PredicateHolder(networkMonitor, 7));
            if (!status.instance.isMutable()) {
                status.copyOnWrite();
            }
            ((SimAvailabilityStatus) status.instance).bitField0_ |= 0x40;
            ((SimAvailabilityStatus) status.instance).wifiConnected = wifiConnected;
            // The mode is mapped to a WifiCallingPreference and stored as its enum number, with
            // presence bit 0x80 set after the value.
            WifiCallingPreference wfcPreference = VoiceServiceConfigGenerator.toWifiPreference(service2.getVoWifiMode(subId));
            if (!status.instance.isMutable()) {
                status.copyOnWrite();
            }
            ((SimAvailabilityStatus) status.instance).wfcPreference = wfcPreference.getNumber();
            ((SimAvailabilityStatus) status.instance).bitField0_ |= 0x80;
            WifiCallingPreference roamingPreference = VoiceServiceConfigGenerator.toWifiPreference(service2.getVoWifiRoamingMode(subId));
            if (!status.instance.isMutable()) {
                status.copyOnWrite();
            }
            ((SimAvailabilityStatus) status.instance).roamingPreference = roamingPreference.getNumber();
            ((SimAvailabilityStatus) status.instance).bitField0_ |= 0x100;
            // The masks are tested from 5G down and the first hit wins. For example, allowed types
            // 0x1008 fail the 0x80000 test and pass the 0x1000 test, giving ACCESS_NETWORK_4G,
            // even though the 0x8 bit also meets the 2G mask 0x804b.
            AccessNetworkType accessNetworkType;
            long allowedNetworkTypes;
            try {
                // A security or state failure falls back to 0, which matches no mask below and
                // yields ACCESS_NETWORK_UNKNOWN instead of aborting the whole status.
                allowedNetworkTypes = subTelephonyManager.getAllowedNetworkTypesForReason(0);
            } catch (SecurityException | IllegalStateException e) {
                allowedNetworkTypes = 0L;
                ErrorLogger.logError(VoiceServiceConfigGenerator.LOGGER.atWarning(), "Failed to get allowed network types", "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/VoiceServiceConfigurationGenerator", "getPreferredAccessNetwork", '\u0087', "VoiceServiceConfigurationGenerator.java", e);
            }
            // Pick the newest generation that the allowed network type bitmask permits.
            accessNetworkType = (0x80000L & allowedNetworkTypes) != 0L ? AccessNetworkType.ACCESS_NETWORK_5G
                    : (0x1000L & allowedNetworkTypes) != 0L ? AccessNetworkType.ACCESS_NETWORK_4G
                    : (0x16bb4L & allowedNetworkTypes) != 0L ? AccessNetworkType.ACCESS_NETWORK_3G
                    : (allowedNetworkTypes & 0x804bL) != 0L ? AccessNetworkType.ACCESS_NETWORK_2G
                    : AccessNetworkType.ACCESS_NETWORK_UNKNOWN;
            if (!status.instance.isMutable()) {
                status.copyOnWrite();
            }
            ((SimAvailabilityStatus) status.instance).simPreferredNetwork = accessNetworkType.getNumber();
            ((SimAvailabilityStatus) status.instance).bitField0_ |= 0x200;
            SimAvailabilityStatus config = (SimAvailabilityStatus) status.build();
            // The entry is logged with a fixed log site in the service class, so log output
            // attributes it there rather than to this task.
            LogRecord withInjectedLogSite =
                    (LogRecord) ((LogRecord) CallHealthServiceImpl.LOGGER.atInfo()).withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallHealthServiceImpl",
                            "getVoiceServiceConfigurationInternal", 613, "CallHealthServiceImpl.java");
            String configText = "null";
            String requestText = request == null ? "null" : "VoiceServiceConfigurationRequest{subId=" + request.score + "}";
            if (config != null) {
                // forNumber returns null for a number the enum does not define, so UNRECOGNIZED is
                // substituted before name() is called; the same holds for the two lookups below.
                WifiCallingPreference loggedWfcPreference = WifiCallingPreference.forNumber(config.wfcPreference);
                if (loggedWfcPreference == null) {
                    loggedWfcPreference = WifiCallingPreference.UNRECOGNIZED;
                }
                WifiCallingPreference loggedRoamingPreference = WifiCallingPreference.forNumber(config.roamingPreference);
                if (loggedRoamingPreference == null) {
                    loggedRoamingPreference = WifiCallingPreference.UNRECOGNIZED;
                }
                AccessNetworkType loggedPreferredNetwork = AccessNetworkType.forNumber(config.simPreferredNetwork);
                if (loggedPreferredNetwork == null) {
                    loggedPreferredNetwork = AccessNetworkType.UNRECOGNIZED;
                }
                configText = "VoiceServiceConfiguration{subId=" + config.subId + ", carrierId=" + config.carrierId
                        + ", simAvailable=" + config.simAvailable + ", airplaneMode=" + config.airplaneMode
                        + ", wfcSupported=" + config.wfcSupported + ", wfcEnabled=" + config.wfcEnabled
                        + ", wifiConnected=" + config.wifiConnected + ", wfcPreference=" + loggedWfcPreference.name()
                        + ", roamingPreference=" + loggedRoamingPreference.name() + ", preferredNetwork=" + loggedPreferredNetwork.name()
                        + "}";
            }
            withInjectedLogSite.log("VoiceServiceConfiguration: request: %s, config: %s", requestText, configText);
            // The result reaches the caller as the serialized message bytes. A RemoteException
            // here skips reportSuccess and is handled by the first catch below.
            callback.onSuccess(config.toByteArray());
            HealthMetricsRecorder metricsRecorder = outer.metricsRecorder;
            // With a start of 10000 and a current elapsedRealtime of 10250, the reported duration
            // is 250 ms.
            Duration duration = Duration.ofMillis(SystemClock.elapsedRealtime() - startTimeMillis);
            metricsRecorder.reportSuccess(subscriptionId, 3, 9, duration);
        } catch (RemoteException e2) {
            ErrorLogger.logError(CallHealthServiceImpl.LOGGER.atWarning(), "Failed to call onSuccess", "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallHealthServiceImpl", "getVoiceServiceConfigurationInternal", '\u0270', "CallHealthServiceImpl.java", e2);
            // No onError is attempted here, because the failure was in reaching the callback
            // itself.
            outer.metricsRecorder.reportFailure(subscriptionId, 3, 9, ErrorCode2.CONNECTIVITY_HEALTH_FAILURE_CODE_INTERNAL_ERROR);
        } catch (RuntimeException e3) {
            // Any other unchecked exception in the try lands here, including one thrown after
            // onSuccess has returned, so in that case the callback receives onError after
            // onSuccess.
            ErrorLogger.logError(CallHealthServiceImpl.LOGGER.atSevere(), "Internal failure", "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallHealthServiceImpl", "getVoiceServiceConfigurationInternal", '\u0278', "CallHealthServiceImpl.java", e3);
            try {
                callback.onError(3);
            } catch (RemoteException e4) {
                ErrorLogger.logError(CallHealthServiceImpl.LOGGER.atWarning(), "Failed to call onError", "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallHealthServiceImpl", "getVoiceServiceConfigurationInternal", '\u027c', "CallHealthServiceImpl.java", e4);
            }
            outer.metricsRecorder.reportFailure(subscriptionId, 3, 9, ErrorCode2.CONNECTIVITY_HEALTH_FAILURE_CODE_INTERNAL_ERROR);
        }
    }
}
