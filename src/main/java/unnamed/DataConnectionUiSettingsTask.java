/*
 * Collects a snapshot of the device's connection-related settings, sends it serialized to a
 * callback, and then records the outcome with the request's health tracker. run resolves a
 * subscription id, reads airplane mode from global settings, and fills a
 * MobileDataSettingsSnapshot builder from whichever of the connectivity, power and telephony
 * services are present. Each value written also sets its own bit in bitField0_, so an absent
 * service leaves its fields and bits unset rather than false. The finished message is logged at
 * verbose level and converted to bytes for onDataReceived, and only then is success reported with
 * the elapsed time.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.PowerManager;
import android.os.RemoteException;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.time.Duration;

public final class DataConnectionUiSettingsTask implements Runnable {

    /**
     * Source of intervalMillis_, which run passes to resolveSubscriptionId to pick the
     * subscription whose telephony state is read.
     */
    public final IntervalSetting settings;

    /**
     * Supplies the system services, the subscription lookup and the health tracker that receives
     * the success or failure report.
     */
    public final DataHealthBinder request;

    /**
     * Receives the serialized snapshot; a RemoteException from its onDataReceived turns the
     * outcome into a failure report.
     */
    public final DataConnectionUiSettingsCallback callback;

    /**
     * Passed unchanged to reportSuccess or reportFailure to tie the report to this request.
     */
    public final int requestId;

    /**
     * Must be a SystemClock.elapsedRealtime reading, since run subtracts it from that clock; a
     * start of 10000 reported at 10250 gives a 250 ms duration.
     */
    public final long startTimeMillis;

    public DataConnectionUiSettingsTask(DataHealthBinder request, IntervalSetting settings, DataConnectionUiSettingsCallback callback, long startTimeMillis, int requestId) {
        this.request = request;
        this.settings = settings;
        this.callback = callback;
        this.startTimeMillis = startTimeMillis;
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        // A subId of 0 or below leaves telephonyManager null, so simAvailable, mobileData and
        // dataRoaming are never set and their bits stay clear.
        int subId = request.resolveSubscriptionId(settings.intervalMillis_);
        int requestId = this.requestId;
        long startTimeMillis = this.startTimeMillis;
        DataConnectionUiSettingsCallback dataConnectionUiSettingsCallback = callback;
        try {
            // Lets the RemoteException handler below compile.
            if (false) {
                throw (RemoteException) null;
            }
            SystemServiceHolder connectionController = request.systemServices;
            // Only a stored value of exactly 1 counts as on; a missing setting falls back to 0,
            // which counts as off.
            boolean airplaneModeOn = Settings.Global.getInt(((Context) connectionController.context).getContentResolver(), "airplane_mode_on", 0) == 1;
            TelephonyManager telephonyManager =
                    subId > 0 ? ((TelephonyManager) connectionController.telephonyManager).createForSubscriptionId(subId) : null;
            // Fields are written directly on builder.message, so every write is preceded by a
            // mutability check, and the message is read again from the builder after the check
            // instead of reusing an earlier reference.
            MessageBuilder builder = MobileDataSettingsSnapshot.DEFAULT_INSTANCE.createBuilder();
            if (!builder.message.isMutable()) {
                builder.copyOnWrite();
            }
            MobileDataSettingsSnapshot airplaneModeMessage = (MobileDataSettingsSnapshot) builder.message;
            // Bit 1 marks airplaneMode as set; it is the only field written on every path through
            // run.
            airplaneModeMessage.bitField0_ |= 1;
            airplaneModeMessage.airplaneMode = airplaneModeOn;
            ConnectivityManager connectivityManager = (ConnectivityManager) connectionController.connectivityManager;
            // Without a ConnectivityManager, wifiConnected (bit 16) and dataSaver (bit 32) stay
            // unset.
            if (connectivityManager != null) {
                Network activeNetwork = connectivityManager.getActiveNetwork();
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                // Transport 1 is NetworkCapabilities.TRANSPORT_WIFI; null capabilities count as
                // not connected.
                boolean wifiConnected = networkCapabilities != null && networkCapabilities.hasTransport(1);
                if (!builder.message.isMutable()) {
                    builder.copyOnWrite();
                }
                MobileDataSettingsSnapshot wifiMessage = (MobileDataSettingsSnapshot) builder.message;
                wifiMessage.bitField0_ |= 16;
                wifiMessage.wifiConnected = wifiConnected;
                // Status 3 is RESTRICT_BACKGROUND_STATUS_ENABLED; the whitelisted and disabled
                // statuses both count as off.
                boolean dataSaverOn = connectivityManager.getRestrictBackgroundStatus() == 3;
                if (!builder.message.isMutable()) {
                    builder.copyOnWrite();
                }
                MobileDataSettingsSnapshot dataSaverMessage = (MobileDataSettingsSnapshot) builder.message;
                dataSaverMessage.bitField0_ |= 32;
                dataSaverMessage.dataSaver = dataSaverOn;
            }
            PowerManager powerManager = (PowerManager) connectionController.powerManager;
            // Without a PowerManager, batterySaver (bit 64) stays unset.
            if (powerManager != null) {
                boolean isPowerSaveMode = powerManager.isPowerSaveMode();
                if (!builder.message.isMutable()) {
                    builder.copyOnWrite();
                }
                MobileDataSettingsSnapshot batterySaverMessage = (MobileDataSettingsSnapshot) builder.message;
                batterySaverMessage.bitField0_ |= 64;
                batterySaverMessage.batterySaver = isPowerSaveMode;
            }
            if (telephonyManager != null) {
                int simState = telephonyManager.getSimState();
                // States 5 and 10 are SIM_STATE_READY and SIM_STATE_LOADED; any other state, such
                // as absent or PIN required, counts as unavailable.
                boolean simAvailable = simState == 5 || simState == 10;
                if (!builder.message.isMutable()) {
                    builder.copyOnWrite();
                }
                MobileDataSettingsSnapshot simMessage = (MobileDataSettingsSnapshot) builder.message;
                simMessage.bitField0_ |= 8;
                simMessage.simAvailable = simAvailable;
                boolean isDataEnabled = telephonyManager.isDataEnabled();
                if (!builder.message.isMutable()) {
                    builder.copyOnWrite();
                }
                MobileDataSettingsSnapshot mobileDataMessage = (MobileDataSettingsSnapshot) builder.message;
                mobileDataMessage.bitField0_ |= 2;
                mobileDataMessage.mobileData = isDataEnabled;
                boolean isDataRoamingEnabled = telephonyManager.isDataRoamingEnabled();
                if (!builder.message.isMutable()) {
                    builder.copyOnWrite();
                }
                MobileDataSettingsSnapshot roamingMessage = (MobileDataSettingsSnapshot) builder.message;
                roamingMessage.bitField0_ |= 4;
                roamingMessage.dataRoaming = isDataRoamingEnabled;
            }
            MobileDataSettingsSnapshot uiSettings = (MobileDataSettingsSnapshot) builder.build();
            ((LogRecord) ((LogRecord) DataHealthBinder.LOGGER.atVerbose()).withSourceLocation("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthServiceImpl", "getDataConnectionUiSettingsInternal", 390, "DataHealthServiceImpl.java"))
                    .log("DataConnectionUiSettings: subId: %d, settings: %s", subId,
                            uiSettings == null ? "null" : "DataConnectionUiSettings{airplaneMode=" + uiSettings.airplaneMode + ", mobileData=" + uiSettings.mobileData + ", dataRoaming=" + uiSettings.dataRoaming + ", simAvailable=" + uiSettings.simAvailable + ", wifiConnected=" + uiSettings.wifiConnected + ", dataSaver=" + uiSettings.dataSaver + ", batterySaver=" + uiSettings.batterySaver + "}");
            // Success is reported only after the callback accepts the bytes; if onDataReceived
            // throws RemoteException, the catch below reports failure instead.
            dataConnectionUiSettingsCallback.onDataReceived(uiSettings.toByteArray());
            request.healthTracker.reportSuccess(requestId, 4, 15, Duration.ofMillis(SystemClock.elapsedRealtime() - startTimeMillis));
        } catch (RemoteException e) {
            ErrorLogger.logException(DataHealthBinder.LOGGER.atSevere(), "Failed to call onSuccess",
                    "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthServiceImpl",
                    "getDataConnectionUiSettingsInternal", '\u0191', "DataHealthServiceImpl.java", e);
            request.healthTracker.reportFailure(requestId, 4, 15, ErrorCode2.CONNECTIVITY_HEALTH_FAILURE_CODE_INTERNAL_ERROR);
        }
    }
}
