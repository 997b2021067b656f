/*
 * Snapshot of device and cellular state read from global settings and TelephonyManager: data
 * roaming, always-on data, airplane mode, provisioning, network types, roaming and packet-service
 * registration. The constructor takes ConnectivityManager from the context and calls refreshState
 * once, so fields hold real values as soon as construction ends. After that, refreshState runs
 * only when callers request it. The two subclasses here add only an interval constant.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.provider.Settings;
import android.telecom.TelecomManager;
import android.telephony.AccessNetworkConstants;
import android.telephony.NetworkRegistrationInfo;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;

public class NetworkStateTracker {
    protected final android.content.Context context;
    public int voiceNetworkType = TelephonyManager.NETWORK_TYPE_UNKNOWN;
    public int dataNetworkType = TelephonyManager.NETWORK_TYPE_UNKNOWN;
    public boolean inService = false;
    public boolean roaming = false;
    public boolean dataRoamingEnabled = false;
    public boolean alwaysOnData = false;
    public boolean airplaneMode = false;
    /**
     * Starts true, but the constructor's refreshState replaces it with the device_provisioned
     * setting.
     */
    public boolean provisioned = true;
    public final TelecomManager telecomManager;
    public int failCause = 0;
    /**
     * elapsedRealtime of the last refreshState call.
     */
    public long updatedAtMillis = 0;
    public long lastChangeMillis = 0;
    public boolean flag = false;
    public final ImsTimers sampler;
    public ConnectivityManager connectivityManager = null;
    public TelephonyManager telephonyManager = null;
    public SignalInfo2 listener = null;

    public NetworkStateTracker(
            android.content.Context context,
            TelephonyManager telephonyManager,
            TelecomManager telecomManager,
            ImsTimers sampler) {
        this.context = context;
        this.telecomManager = telecomManager;
        this.connectivityManager =
                this.context.getSystemService(
                        android.net.ConnectivityManager.class);
        this.telephonyManager = telephonyManager;
        this.sampler = sampler;

        this.refreshState();
    }

    /**
     * Raw device_provisioned value, or 0 when the setting is absent.
     */
    public final int getDeviceProvisioned() {
        return Settings.Global.getInt(
                this.context.getContentResolver(),
                "device_provisioned",
                0);
    }

    /**
     * Each setting counts as on only when it equals exactly 1; a missing setting defaults to 0,
     * which is off.
     */
    public final void refreshState() {
        this.dataRoamingEnabled =
                Settings.Global.getInt(
                        this.context.getContentResolver(),
                        "data_roaming",
                        0) == 1;

        this.alwaysOnData =
                Settings.Global.getInt(
                        this.context.getContentResolver(),
                        "mobile_data_always_on",
                        0) == 1;

        this.airplaneMode =
                Settings.Global.getInt(
                        this.context.getContentResolver(),
                        "airplane_mode_on",
                        0) == 1;

        this.provisioned = this.getDeviceProvisioned() == 1;

        // When telephonyManager or its service state is null, network types, roaming and inService
        // keep their previous values.
        if (this.telephonyManager != null) {
            ServiceState serviceState = this.telephonyManager.getServiceState();
            if (serviceState != null) {
                this.voiceNetworkType = this.telephonyManager.getVoiceNetworkType();
                this.dataNetworkType = this.telephonyManager.getDataNetworkType();

                NetworkRegistrationInfo registrationInfo =
                        serviceState.getNetworkRegistrationInfo(
                                NetworkRegistrationInfo.DOMAIN_PS,
                                AccessNetworkConstants.TRANSPORT_TYPE_WWAN);

                // inService is true only for HOME or ROAMING registration in the packet-switched
                // domain over the cellular WWAN transport; states such as searching or denied give
                // false. A null registration leaves roaming and inService unchanged.
                if (registrationInfo != null) {
                    this.roaming = registrationInfo.isRoaming();
                    this.inService =
                            registrationInfo.getRegistrationState()
                                            == NetworkRegistrationInfo
                                                    .REGISTRATION_STATE_HOME
                                    || registrationInfo.getRegistrationState()
                                            == NetworkRegistrationInfo
                                                    .REGISTRATION_STATE_ROAMING;
                }
            }
        }
        // Stamped even when the telephony reads were skipped, so it marks the attempt, not a
        // successful read.
        this.updatedAtMillis = android.os.SystemClock.elapsedRealtime();
    }

    public final boolean isRegistered() {
        return this.listener != null;
    }
}
