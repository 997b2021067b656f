/*
 * Wi-Fi calling variant of RegistrationCheck, built with checkMode 1, that replaces both
 * predicates with Wi-Fi based ones. The constructor does not set wifiSignalInfo, so it must be
 * assigned before the predicates are used. Otherwise isRegistrationAvailable returns false and
 * isContinuousLteOrNr throws NullPointerException.
 */
package unnamed;

import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.telephony.ims.ImsMmTelManager;
import android.util.Log;

public final class WfcRegistrationCheck extends RegistrationCheck {
    public boolean wifiReady;
    public ImsTimers wifiSignalInfo;
    /**
     * Read once at construction, so later settings changes do not affect this instance.
     */
    private final long wifiThreshold = CallStatsFacade.instance.getSettings().getWifiStableThresholdMs();
    private final int maxSignalAge;
    public WfcRegistrationCheck(int subId, ImsMmTelManager imsMan, TelephonyManager telephonyManager, CallDropHandler carrierConf, CarrierConfigCache featureConfig) {
        super(subId, imsMan, telephonyManager, carrierConf, 1, featureConfig);
        // Compared against the Wi-Fi RSSI in isRegistrationAvailable.
        this.maxSignalAge =  (int)CallStatsFacade.getCallDurationL();
    }
    @Override
    public final boolean isRegistrationAvailable() {
        if (this.telephonyManager == null || this.imsManager == null || this.wifiSignalInfo == null) {
            Log.i("WfcRegistrationCheck", "mTelephonyManager/mImsManager/mWifiSignalInfo is null");
            return false;
        }
        boolean isRegistered = false;
        try {
            // Capability 1 with technology 1 means voice over IWLAN. A failing query counts as not
            // registered, and an existing registration makes the method return false.
            isRegistered = this.imsManager.isAvailable(1, 1);
        } catch (RuntimeException ex) {
            Log.i("WfcRegistrationCheck", "isWfcRegistered failed", ex);
        }
        if (isRegistered) return false;
        boolean isRoaming = false;
        int wfcMode;
        try {
            TelephonyManager tman = this.telephonyManager;
            isRoaming = tman.isNetworkRoaming();
            // The roaming mode setting applies while the network is roaming; otherwise the home
            // setting applies.
            wfcMode = isRoaming ? this.imsManager.getVoWiFiRoamingModeSetting()
                        : this.imsManager.getVoWiFiModeSetting();
            Log.i("WfcRegistrationCheck", "isRoaming:" + isRoaming + " wfcMode:" + wfcMode);
            if (!(this.carrierConfig.isVoWifiEnabledForCarrier(this.slotId) && this.carrierConfig
                    .isWfcProvisionedForCarrier(this.slotId) && this.imsManager.isVoWiFiSettingEnabled())) {
                this.carrierConfig.isVoWifiEnabledForCarrier(
                this.slotId);
        this.carrierConfig.isWfcProvisionedForCarrier(this.slotId);
        this.imsManager.isVoWiFiSettingEnabled();
                return false;
            }
            int state = tman.getServiceState().getState();
            // Mode 1 is cellular preferred and state 0 is in service, so the method returns false
            // while cellular service is up in that mode.
            if (wfcMode == 1 &&
                    state == 0) {
                this.carrierConfig
                        .isVoWifiEnabledForCarrier(this.slotId);
                this.carrierConfig.isWfcProvisionedForCarrier(this.slotId);
                this.imsManager.isVoWiFiSettingEnabled();
                return false;
            }
        } catch (Exception e) {
            Log.i("WfcRegistrationCheck", "imsManager query failed", e);
            return false;
        }
        // Also requires an RSSI above maxSignalAge and a SIM carrier id that is absent from the
        // excluded carriers.
        boolean isStillAlive = isContinuousLteOrNr() && this.wifiSignalInfo.getRssi() > this.maxSignalAge;
        return isStillAlive && !CallStatsFacade.instance.getSettings().getWfcExcludedCarriers().carrierIds
                .contains(this.telephonyManager.getSimCarrierId());
    }
    @Override
    protected final boolean isContinuousLteOrNr() {
        // True when Wi-Fi is available and more than wifiThreshold milliseconds have passed since
        // its last event.
        return (this.wifiSignalInfo.wifiAvailable &&
                SystemClock.elapsedRealtime() - this.wifiSignalInfo.lastEventTimeMs > this.wifiThreshold);
    }
}
