/*
 * Decides whether IMS registration should be available for one slot and whether a registration
 * failure counts as an error. isRegistrationAvailable and isContinuousLteOrNr feed
 * updateErrorState, which sets errorDetected. They also feed isRegistrationReady, which records
 * each failed condition as a bit in failureFlags. The checks read the public fields
 * lastTrafficTime, lastReasonInfo and carrierListed, which this class only initializes, and
 * subclasses may override both predicates.
 */
package unnamed;

import android.os.SystemClock;
import android.os.SystemProperties;
import android.telephony.TelephonyManager;
import android.telephony.ims.ImsMmTelManager;
import android.telephony.ims.ImsReasonInfo;
import android.text.TextUtils;
import android.util.Log;

public class RegistrationCheck {
    protected final CallDropHandler carrierConfig;
    public boolean carrierListed;
    public long lastTrafficTime = 0;
    public boolean errorDetected = false;
    public ImsReasonInfo lastReasonInfo = null;
    public boolean active;
    public boolean checkPending = false;
    /**
     * -1 marks not started, and getElapsedSinceStart returns -1 in that case.
     */
    public long startTime = -1;
    public long registeredTimestamp = -1;
    public int failureFlags = 0;
    protected final int slotId;
    protected final ImsMmTelManager imsManager;
    public final TelephonyManager telephonyManager;
    private final int checkMode; // 1 for the Wi-Fi calling check
    public final CarrierConfigCache featureConfig;
    /**
     * True when the id is in the carrier id set returned by CallStatsFacade.getCallState().
     */
    public static boolean isSubIdActive(int i) {
        return (CallStatsFacade.getCallState().carrierIds.contains(i));
    }
    public RegistrationCheck(int subId, ImsMmTelManager imsMan, TelephonyManager TelMan, CallDropHandler carrierConf, int PathStatus, CarrierConfigCache featureConfig) {
        slotId = subId;
        active = true;
        this.imsManager = imsMan;
        this.telephonyManager = TelMan;
        this.carrierListed = false;
        this.carrierConfig = carrierConf;
        this.checkMode = PathStatus;
        this.featureConfig = featureConfig;
    }
    public final long getElapsedSinceStart() {
        return this.startTime == -1 ? -1 : SystemClock.elapsedRealtime() - this.startTime;
    }
    public final void deactivate() {
        this.active = false;
    }

    public final void resetStartTime() {
        this.startTime = -1;
    }

    /**
     * Leaves errorDetected unchanged when registration is available but the checked transport is
     * up or no reason was recorded. With checkMode 0 it checks Wi-Fi availability; otherwise it
     * checks LTE.
     */
    public final void updateErrorState() {
        String[] ignoredReasonText = { "Forbidden" };
        int[] ignoredReasonCode = { 403, 480, 500, 503, 600 };
        if (isRegistrationAvailable()) {
            if ((this.checkMode == 0 ? !this.carrierConfig.isWifiAvailable(this.slotId)
                    : !this.carrierConfig.isLteAvailable(this.slotId)) && this.lastReasonInfo != null) {
                boolean isIgnored = false;
                // Only reason code 1000 can be ignored, through a normalized "Forbidden" extra
                // message or one of the listed extra codes; any other recorded failure marks an
                // error.
                if (this.lastReasonInfo.getCode() == 1000) {
                    for (String ignored : ignoredReasonText) {
                        if (this.lastReasonInfo.getExtraMessage() != null) {
                            if (TextUtils.equals(StringUtils.normalize(this.lastReasonInfo.getExtraMessage()),
                                    StringUtils.normalize(ignored))) {
                                isIgnored = true;
                                break;
                            }
                        }
                    }
                    for (int ignored : ignoredReasonCode) {
                        if (ignored == this.lastReasonInfo.getExtraCode()) {
                            isIgnored = true;
                            break;
                        }
                    }
                }
                if (!isIgnored)
                    this.errorDetected = true;
                else {
                    this.errorDetected = false;
                    Log.i("ImsRegistrationCheck", "Detected to be ignored Error. " + this.lastReasonInfo);
                }
            }
        } else
            this.errorDetected = false;
    }
    public boolean isRegistrationAvailable() {
        CallDropHandler tmpMan = this.carrierConfig;
        int slotId1 = this.slotId;
        // && binds tighter than ||, so the provisioning requirement applies only to the second
        // branch: either VoLTE is enabled and provisioned, or VT is available, GBA is valid and
        // provisioning is either not required or granted. Advanced calling must also be enabled
        // and the network must not be roaming, with a null TelephonyManager treated as not
        // roaming.
        return (((tmpMan.isVolteEnabled(slotId1)
                && tmpMan.isVolteProvisioned(slotId1))
                || (tmpMan.getCarrierBoolean(
                        slotId1, "carrier_vt_available_bool")
                        && tmpMan.isGbaValid(slotId1))
                        && (!(tmpMan.getCarrierBoolean(
                                slotId1, "carrier_volte_provisioning_required_bool"))
                                || CallDropHandler.isProvisioned(
                                        slotId1, 11))))
                && (tmpMan.isAdvancedCallingEnabled(
                        slotId1))
                && (this.telephonyManager == null || !this.telephonyManager.isNetworkRoaming());
    }

    public final boolean isRegistrationReady() {
        // Each unmet condition sets its own bit in failureFlags.
        this.failureFlags = 0;
        // Example: registration unavailable while Wi-Fi is available gives 2 | 16 = 18, so the
        // method returns false.
        if (!this.isRegistrationAvailable()) {
            this.failureFlags |= 2;
        }
        if (!this.isContinuousLteOrNr()) {
            this.failureFlags |= 4;
        }
        // The carrier counts as listed when 0 appears in imsPdnEnabledNoVopsIds; a null array
        // counts as not listed.
        if (!this.carrierListed) {
            boolean listed = false;
            int[] ids = this.featureConfig.imsPdnEnabledNoVopsIds;
            if (ids != null) {
                for (int id : ids) {
                    if (id == 0) {
                        listed = true;
                        break;
                    }
                }
            }
            if (!listed) {
                this.failureFlags |= 8;
            }
        }
        if (this.carrierConfig.isWifiAvailable(this.slotId)) {
            this.failureFlags |= 16;
        }
        return this.failureFlags == 0;
    }

    protected boolean isContinuousLteOrNr() {
        // The persist.radio.con_mon_hbeat system property overrides the configured continuity
        // threshold, in milliseconds.
        long threshold = SystemProperties.getLong("persist.radio.con_mon_hbeat",
                CallStatsFacade.instance.getSettings().getContinuityThresholdMs());
        // Example: threshold 10000, uptime 50000 and last traffic at 45000 give 5000, which is not
        // above the threshold, so the result is false. While lastTrafficTime is still 0, the whole
        // uptime is compared.
        boolean check = (SystemClock.elapsedRealtime() - this.lastTrafficTime) > threshold;
        Log.d("ImsRegistrationCheck",
                check ? "Continuous Lte or Nr" : "Continuity is less than the threshold");
        return check;
    }


}
