/*
 * Judges IMS registration health for one subscription and one registration type: type 0 checks LTE
 * IMS availability and any other type checks Wi-Fi IMS availability. updateFailureState turns the
 * last IMS failure reason into failureDetected and treats listed code-1000 errors as ignorable.
 * isRegistrationHealthy packs each failed condition into failureFlags. Both methods use
 * shouldCheck, which requires calling to be enabled and the device not to be roaming. The timing
 * fields hold SystemClock.elapsedRealtime values and, like lastReasonInfo and wifiChecked, are
 * public and set from outside this class.
 */
package unnamed;

import android.os.SystemClock;
import android.os.SystemProperties;
import android.telephony.TelephonyManager;
import android.telephony.ims.ImsMmTelManager;
import android.telephony.ims.ImsReasonInfo;
import android.text.TextUtils;
import android.util.Log;

public class ImsRegistrationCheck {
    public final TelephonyManager telephonyManager;
    protected final ImsMmTelManager imsManager;
    protected final int subId;
    public final CarrierConfigCache qnsConfig;
    public boolean checkInProgress = false;
    public boolean active;
    private final int registrationType;
    public boolean wifiChecked;
    protected final CallDropDetector carrierConfig;
    /**
     * -1 means no state change is recorded, and getElapsedTime then returns -1 instead of an
     * interval.
     */
    public long stateChangeTime = -1;
    public long lastCheckTime = -1;
    public boolean failureDetected = false;
    /**
     * Compared against elapsedRealtime in hasContinuousLteOrNr, so the default 0 measures from
     * boot.
     */
    public long lastLteTime = 0;
    public int failureFlags = 0;
    public ImsReasonInfo lastReasonInfo = null;


    public static boolean isFeatureSupported(int feature) {
        return CallConfigAccessor.getSettings().carrierIds.contains(feature);
    }

    public final long getElapsedTime() {
        if (stateChangeTime == -1) {
            return -1;
        }
        return SystemClock.elapsedRealtime() - stateChangeTime;
    }

    public final void deactivate() {
        active = false;
    }

    public final void resetStateChangeTime() {
        stateChangeTime = -1;
    }

    /**
     * When shouldCheck fails, failureDetected is forced false. When IMS is already available for
     * this registration type, or no reason is stored, failureDetected keeps its previous value.
     */
    public final void updateFailureState() {
        if (shouldCheck()) {
            if (registrationType == 0) {
                if (carrierConfig.isLteImsAvailable(subId)) {
                    return;
                }
            } else if (carrierConfig.isWifiImsAvailable(subId)) {
                return;
            }
            
            ImsReasonInfo reasonInfo = lastReasonInfo;
            if (reasonInfo != null) {
                // Known forbidden error messages
                String[] errMsgs = new String[]{"Forbidden"};
                int[] errCodes = new int[]{403, 480, 500, 503, 600};
                
                // Check if the error is one that should be ignored
                boolean shouldIgnore = false;
                // Only code 1000 can be ignored, through a normalized message of Forbidden or an
                // extra code of 403, 480, 500, 503 or 600; the message is tested before the codes,
                // and either match ends the search.
                if (reasonInfo.getCode() == 1000) {
                    for (String errMsg : errMsgs) {
                        if (reasonInfo.getExtraMessage() != null && TextUtils.equals(ObjectsUtil.normalize(reasonInfo.getExtraMessage()), ObjectsUtil.normalize(errMsg))) {
                            shouldIgnore = true;
                            break;
                        }
                    }
                    if (!shouldIgnore) {
                        for (int errCode : errCodes) {
                            if (errCode == reasonInfo.getExtraCode()) {
                                shouldIgnore = true;
                                break;
                            }
                        }
                    }
                }
                
                if (shouldIgnore) {
                    failureDetected = false;
                    Log.i("ImsRegistrationCheck", "Detected to be ignored Error. " + String.valueOf(lastReasonInfo));
                } else {
                    failureDetected = true;
                }
            }
        } else {
            failureDetected = false;
        }
    }

    public boolean shouldCheck() {
        // Calling counts as enabled through VoLTE that is available and has its provisioning
        // satisfied, or through video calling with valid GBA and either no provisioning
        // requirement or isProvisioned(subId, 11) true.
        boolean callingEnabled = (carrierConfig.isVolteAvailable(subId) && carrierConfig.isVolteProvisioningSatisfied(subId))
            || (carrierConfig.getCarrierConfigBoolean(subId, "carrier_vt_available_bool") && carrierConfig.isGbaValid(subId) && 
            (!carrierConfig.getCarrierConfigBoolean(subId, "carrier_volte_provisioning_required_bool") || CallDropDetector.isProvisioned(subId, 11)));
        // A null TelephonyManager is treated as not roaming.
        return callingEnabled && carrierConfig.isAdvancedCallingEnabled(subId) && (telephonyManager == null || !telephonyManager.isNetworkRoaming());
    }

    public final boolean isRegistrationHealthy() {
        // Reset on each call so flags from an earlier check never persist. The bits are 2 for
        // checks disabled, 4 for no continuous LTE/NR, 8 for Wi-Fi not checked with no 0 in
        // imsPdnEnabledNoVopsIds, and 16 for LTE IMS available; e.g. checks disabled plus LTE IMS
        // available give 18, and the result is false.
        failureFlags = 0;
        if (!shouldCheck()) failureFlags |= 2;
        if (!hasContinuousLteOrNr()) failureFlags |= 4;
        
        if (!wifiChecked) {
            boolean pdnCheckPassed = false;
            
            // Check if any PDN types are enabled in no VOPS config
            if (qnsConfig.imsPdnEnabledNoVopsIds != null) {
                for (int pdnType : qnsConfig.imsPdnEnabledNoVopsIds) {
                    if (pdnType == 0) {
                        pdnCheckPassed = true;
                        break;
                    }
                }
            }
            
            if (!pdnCheckPassed) failureFlags |= 8;
        }
        
        if (carrierConfig.isLteImsAvailable(subId)) failureFlags |= 16;
        
        boolean isHealthy = failureFlags == 0;
        return isHealthy;
    }

    protected boolean hasContinuousLteOrNr() {
        // The persist.radio.con_mon_hbeat system property overrides the configured threshold.
        long threshold = SystemProperties.getLong("persist.radio.con_mon_hbeat", 
            CallConfigAccessor.INSTANCE.getConfig().getContinuityThresholdMillis());
            
        // True once more than threshold milliseconds have passed since lastLteTime; e.g. threshold
        // 10,000, now 50,000 and lastLteTime 45,000 give 5,000, so the result is false and
        // isRegistrationHealthy sets bit 4.
        if ((SystemClock.elapsedRealtime() - lastLteTime) > threshold) {
            Log.d("ImsRegistrationCheck", "Continuous Lte or Nr");
            return true;
        }
        
        Log.d("ImsRegistrationCheck", "Continuity is less than the threshold");
        return false;
    }

    public ImsRegistrationCheck(int subId, 
                               ImsMmTelManager imsManager, 
                               TelephonyManager telephonyManager, 
                               CallDropDetector carrierConfig, 
                               int registrationType, 
                               CarrierConfigCache qnsConfig) {
        this.subId = subId;
        this.active = true;
        this.imsManager = imsManager;
        this.telephonyManager = telephonyManager;
        this.wifiChecked = false;
        this.carrierConfig = carrierConfig;
        this.registrationType = registrationType;
        this.qnsConfig = qnsConfig;
    }
}
