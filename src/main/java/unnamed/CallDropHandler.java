/*
 * Decides whether a dropped call should be reported and answers per-subscription IMS questions for
 * that decision. shouldReportCallDrop passes the static cause table to evaluateCallDrop. That
 * method applies flag allowlists and exclusions first. Then, for weak-signal drops whose table
 * entry has hasBytes set, it checks whether a handover could still have saved the call. Those
 * checks read carrier config through getCarrierBoolean and query ImsMmTelManager and
 * ProvisioningManager instances. These are cached per subscription ID in two SparseArrays that are
 * filled lazily under this object's lock. Most IMS query methods turn a RuntimeException into a
 * logged fallback value.
 */
package unnamed;

import android.content.Context;
import android.os.PersistableBundle;
import android.os.SystemProperties;
import android.telephony.CarrierConfigManager;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.ims.ImsException;
import android.telephony.ims.ImsMmTelManager;
import android.telephony.ims.ProvisioningManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

public class CallDropHandler {
    public static final boolean debugLogging = BuildInfo.isDebugLoggingEnabled();
    /**
     * Maps a cause code to a CauseDescription; built once in the static block and shared by every
     * instance. evaluateCallDrop ignores any code that is missing from this table.
     */
    private static final SparseArray causeDescriptions;
    public final CarrierConfigManager carrierConfigManager;
    private final Context context;
    /**
     * ImsMmTelManager per subId, read and written only inside the synchronized getImsMmTelManager.
     */
    private final SparseArray mmTelManagers = new SparseArray();
    /**
     * ProvisioningManager per subId, read and written only inside the synchronized
     * getCachedProvisioningManager.
     */
    private final SparseArray provisioningManagers = new SparseArray();
    public final SubscriptionManager subscriptionManager;

    static {
        // Keys are appended in ascending order, which lets SparseArray.append add each entry at
        // the end without a search. Entries built with the two-argument constructor (the codes
        // from 251 through 261 that appear here, plus 1001) get hasBytes set. That makes
        // evaluateCallDrop run the weak-signal handover checks for them; every other code is
        // reported without those checks.
        SparseArray causeDescriptionMap = new SparseArray();
        causeDescriptionMap.append(81, new CauseDescription("Invalid Transaction ID"));
        causeDescriptionMap.append(95, new CauseDescription("Semantically Incorrect Message"));
        causeDescriptionMap.append(96, new CauseDescription("Invalid Mandatory Info"));
        causeDescriptionMap.append(97, new CauseDescription("Message Type Not Implemented"));
        causeDescriptionMap.append(98, new CauseDescription("Message Type Not Compatible"));
        causeDescriptionMap.append(99, new CauseDescription("IE Not Existent"));
        causeDescriptionMap.append(101, new CauseDescription("Message Not Compatible"));
        causeDescriptionMap.append(102, new CauseDescription("Recovery On Timer Expired"));
        causeDescriptionMap.append(111, new CauseDescription("Protocol Error Unspecified"));
        causeDescriptionMap.append(127, new CauseDescription("Interworking Unspecified"));
        causeDescriptionMap.append(250, new CauseDescription("Radio Internal Error"));
        causeDescriptionMap.append(251, new CauseDescription("Network Response Timeout", null));
        causeDescriptionMap.append(253, new CauseDescription("Radio Access Failure", null));
        causeDescriptionMap.append(254, new CauseDescription("Radio Link Failure", null));
        causeDescriptionMap.append(255, new CauseDescription("Radio Link Lost", null));
        causeDescriptionMap.append(256, new CauseDescription("Radio Uplink Failure", null));
        causeDescriptionMap.append(257, new CauseDescription("Radio Setup Failure", null));
        causeDescriptionMap.append(258, new CauseDescription("RRC Connection Release, normal", null));
        causeDescriptionMap.append(259, new CauseDescription("RRC Connection Release, Abnormal", null));
        causeDescriptionMap.append(261, new CauseDescription("Network Detach", null));
        causeDescriptionMap.append(1001, new CauseDescription("CDMA Drop", null));
        causeDescriptionMap.append(1002, new CauseDescription("CDMA Intercept"));
        causeDescriptionMap.append(1003, new CauseDescription("CDMA Reorder"));
        causeDescriptionMap.append(61441, new CauseDescription("OEM Debug Cause 1"));
        causeDescriptionMap.append(61442, new CauseDescription("OEM Debug Cause 2"));
        causeDescriptionMap.append(61443, new CauseDescription("OEM Debug Cause 3"));
        causeDescriptionMap.append(61444, new CauseDescription("OEM Debug Cause 4"));
        causeDescriptionMap.append(61445, new CauseDescription("OEM Debug Cause 5"));
        causeDescriptionMap.append(61446, new CauseDescription("OEM Debug Cause 6"));
        causeDescriptionMap.append(61447, new CauseDescription("OEM Debug Cause 7"));
        causeDescriptionMap.append(61448, new CauseDescription("OEM Debug Cause 8"));
        causeDescriptionMap.append(61449, new CauseDescription("OEM Debug Cause 9"));
        causeDescriptionMap.append(61450, new CauseDescription("OEM Debug Cause 10"));
        causeDescriptionMap.append(61451, new CauseDescription("OEM Debug Cause 11"));
        causeDescriptionMap.append(61452, new CauseDescription("OEM Debug Cause 12"));
        causeDescriptionMap.append(61453, new CauseDescription("OEM Debug Cause 13"));
        causeDescriptionMap.append(61454, new CauseDescription("OEM Debug Cause 14"));
        causeDescriptionMap.append(61455, new CauseDescription("OEM Debug Cause 15"));
        causeDescriptionMap.append(65535, new CauseDescription("Error Unspecified"));
        causeDescriptions = causeDescriptionMap;
    }

    /**
     * getCarrierBoolean copes with a null carrierConfigManager if the service lookup returns none.
     */
    public CallDropHandler(Context context) {
        this.context = context;
        this.carrierConfigManager = (CarrierConfigManager) this.context.getSystemService(CarrierConfigManager.class);
        this.subscriptionManager = (SubscriptionManager) this.context.getSystemService(SubscriptionManager.class);
    }

    /**
     * Places the type in one of four groups and returns true only for groups 2 and 3. For example,
     * 1 or 3 give true, while 13, 18, 19 or an unlisted value such as 0 give false. In
     * evaluateCallDrop, a true result for a callType 1 call means the drop is ignored.
     */
    public static boolean isHandoverEligibleType(int networkType) {
        int eligibility = 0;
        switch (networkType) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
            case 16:
                eligibility = 2;
                break;
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
            case 17:
                eligibility = 3;
                break;
            case 13:
            case 18:
            case 19:
                eligibility = 4;
                break;
            default:
                eligibility = 1;
                break;
        }
        return eligibility == 2 || eligibility == 3;
    }

    /**
     * A code missing from the table falls back to a fresh "NULL" entry, so the caller gets the
     * text NULL, never a null reference; the default is allocated on every call.
     */
    protected static final String getCauseDescription(SparseArray causes, int code) {
        CauseDescription causeDesc = (CauseDescription) causes.get(code, new CauseDescription("NULL"));
        return causeDesc.text;
    }

    /**
     * Airplane mode alone is not enough: a record whose callCategory or callType is 3 is never
     * treated as an airplane-mode drop.
     */
    public static final boolean isAirplaneModeDrop(CallDataRecord record) {
        return record.inAirplaneMode && record.callCategory != 3 && record.callType != 3;
    }

    /**
     * Creates a new, uncached ProvisioningManager on each call. A null manager, a thrown
     * RuntimeException, or any value other than 1 all give false.
     */
    public static final boolean isProvisioned(int subId, int feature) {
        try {
            if (createProvisioningManager(subId).getProvisioningIntValue(feature) == 1) {
                return true;
            }
        } catch (RuntimeException e) {
        }
        return false;
    }

    /**
     * Synchronized on this, the same lock as getImsMmTelManager. A null from a failed creation is
     * stored as well, so contains stays true and creation is not retried for that subId.
     */
    private final synchronized ProvisioningManager getCachedProvisioningManager(int subId) {
        if (!this.provisioningManagers.contains(subId)) {
            this.provisioningManagers.put(subId, createProvisioningManager(subId));
        }
        return (ProvisioningManager) this.provisioningManagers.get(subId);
    }

    /**
     * Passes 1 as the first argument and the caller's value as the second; unlike
     * isProvisioningRequired, it catches no exception.
     */
    private static final boolean getProvisioningStatus(ProvisioningManager provisioningManager, int capability) {
        return provisioningManager.getProvisioningStatusForCapability(1, capability);
    }

    /**
     * A failed query is logged and treated as not required, so isWfcProvisioned then counts that
     * capability as provisioned.
     */
    private static final boolean isProvisioningRequired(ProvisioningManager provisioningManager, int subId, int capability) {
        try {
            return provisioningManager.isProvisioningRequiredForCapability(1, capability);
        } catch (RuntimeException e) {
            Log.e("CallUtils", ErrorLogger.formatWithInt(subId, "subId:", ", isMmTelProvisioningRequired failed."), e);
            return false;
        }
    }

    /**
     * Returns null instead of throwing. getImsMmTelManager caches that null, and callers' try
     * blocks then catch the NullPointerException from using it and return their fallback.
     */
    public static ImsMmTelManager createImsMmTelManager(int subId) {
        try {
            return ImsMmTelManager.createForSubscriptionId(subId);
        } catch (RuntimeException e) {
            Log.i("CallUtils", ErrorLogger.appendInt(subId, "getImsMmTelManager failed(): sub ID = "), e);
            return null;
        }
    }

    /**
     * Returns null instead of throwing; isProvisioned relies on its catch for that case, while
     * isWfcProvisioned tests for null explicitly.
     */
    public static ProvisioningManager createProvisioningManager(int subId) {
        try {
            return ProvisioningManager.createForSubscriptionId(subId);
        } catch (RuntimeException e) {
            Log.i("CallUtils", ErrorLogger.appendInt(subId, "getProvisioningManager() failed: sub ID = "), e);
            return null;
        }
    }

    /**
     * bitIndex is 1-based. isBitSet(4, 3) builds mask 1 << 2 = 4 and returns true, while
     * isBitSet(4, 2) uses mask 2 and returns false. A bitIndex of 0 or below returns false
     * whatever the mask.
     */
    public static boolean isBitSet(int valX, int bitIndex) {
        int bitMask = 1 << (bitIndex - 1);
        return bitIndex > 0 && (valX & bitMask) != 0;
    }

    /**
     * Accepts 13, 19 and 20; isMmTelRejectCause accepts only 20, so every code it accepts is also
     * retryable here.
     */
    public static boolean isRetryableCause(int cause) {
        return cause == 13 || cause == 19 || cause == 20;
    }

    public static boolean isMmTelRejectCause(int cause) {
        return cause == 20;
    }

    public final boolean isVoWiFiRoamingEnabled(int subId) {
        try {
            return getImsMmTelManager(subId).isVoWiFiRoamingSettingEnabled();
        } catch (RuntimeException e) {
            Log.e("CallUtils", ErrorLogger.formatWithInt(subId, "subId:", ", Get Vowifi roaming setting failed."), e);
            return false;
        }
    }

    /**
     * Returns true to report the drop and false to ignore it, checking in a fixed order. An
     * allowlisted message wins over every later exclusion. After that, airplane mode, the
     * CC_NOT_REACHABLE message, causes missing from the table and flag-ignored causes each
     * suppress the report. A remaining drop is reported unless the signal was weak and its table
     * entry has hasBytes set. Only in that case do the handover checks run, and any drop they find
     * cannot hand over is ignored.
     */
    protected final boolean evaluateCallDrop(int subId, SparseArray causes, CallDataRecord record, TelephonyManager telephonyManager) {
        // Matching is a substring test on normalized text, so an allowlisted fragment anywhere in
        // the message is enough; an empty or null message skips the allowlist entirely.
        if (!TextUtils.isEmpty(record.disconnectMessage)) {
            for (String allowlistedCallDrop : (Iterable<String>) DebugEventFilter.instance.getFlags().allowlistedCallDropCauses().values) {
                if (StringUtils.normalize(record.disconnectMessage).contains(StringUtils.normalize(allowlistedCallDrop))) {
                    Log.d("CallUtils", new StringBuilder("Allowlisted call drop cause: ").append(record.disconnectMessage).toString());
                    return true;
                }
            }
        }
        // This runs before the table lookup, so an airplane-mode drop is ignored even for a listed
        // abnormal cause.
        if (isAirplaneModeDrop(record)) {
            Log.d("CallUtils", "Ignoring call drop caused by APM");
            return false;
        } else if ("CC_NOT_REACHABLE".equals(record.disconnectMessage)) {
            Log.d("CallUtils", "Ignoring call drop caused by CC_NOT_REACHABLE");
            return false;
        } else if (causes.get(record.preciseDisconnectCause) == null) {
            Log.d("CallUtils", new StringBuilder("Call drop for precise disconnect cause is not abnormal: ").append(record.preciseDisconnectCause).toString());
            return false;
        } else if (DebugEventFilter.instance.getFlags().ignoredPreciseDisconnectCauses().carrierIds.contains(record.preciseDisconnectCause)) {
            Log.d("CallUtils", new StringBuilder("Ignoring call drop for precise disconnect cause: ").append(record.preciseDisconnectCause).toString());
            return false;
        } else {
            CallSession quality;
            // callType 3 uses audioDevice while other types use audioDeviceSnapshot; the handover
            // checks below read audioDevice.level in both cases.
            if (record.callType == 3) {
                quality = record.audioDevice;
            } else {
                quality = record.audioDeviceSnapshot;
            }
            // Any one of these conditions reports the drop at once: unknown quality, a level of at
            // least GOOD, the system property override, the weak-signal notify flag, or a table
            // entry built without the byte array. Only a weak, known quality on a hasBytes cause
            // such as 254 continues.
            if (quality == CallSession.UNKNOWN || quality.level >= CallSession.GOOD.level || SystemProperties.getBoolean("persist.radio.override_call_quality_signal_strength", false) || ConnectivityMonitorFlags.instance.getFlags().getNotifyCallDropInWeakSignal() || !((CauseDescription) causes.get(record.preciseDisconnectCause)).hasBytes) {
                return true;
            }
            // Read once here for the VoLTE and CS checks; the VoWiFi branch below reads the
            // network type again on its own.
            int voiceNetworkType = telephonyManager.getVoiceNetworkType();
            // Whether control breaks out of this block or finishes it, it reaches the poor-signal
            // log and returns false; only the return true inside it reports the drop.
            handoverNotPossible:
            {
                // Leaving this block early means handover from Wi-Fi is possible.
                wifiHandoverPossible:
                {
                    // A callType 3 call at level 0 or below is only allowed to continue if it is
                    // not roaming, VoLTE is enabled and provisioned, advanced calling is on and
                    // the current type is 13. A callType 3 call above level 0 skips straight to
                    // the checks after this block.
                    if (record.callType == 3 && record.audioDevice.level <= 0) {
                        if (!record.roaming) {
                            int currentNetworkType = telephonyManager.getVoiceNetworkType();
                            try {
                                if (isVolteEnabled(subId) && isVolteProvisioned(subId) && (getImsMmTelManager(subId).isAdvancedCallingSettingEnabled() && currentNetworkType == 13)) {
                                    break wifiHandoverPossible;
                                }
                            } catch (RuntimeException e) {
                                // A failure in any of these checks is logged and leaves handover
                                // counted as not possible.
                                Log.i("CallUtils", ErrorLogger.formatWithInt(subId, "subId:", ", imsManager.isAdvancedCallingSettingEnabled() failed"), e);
                            }
                        }
                        Log.d("CallUtils", ErrorLogger.formatWithInt(subId, "subId:", ", Handover from VOWIFI not possible"));
                        break handoverNotPossible;
                    }
                }
                // callType 3 always reaches return true here because it is neither 2 nor 1.
                // callType 2 is ignored when the voice type is 4, audioDevice level is 0 or below,
                // or VoWiFi is not ready. callType 1 is ignored when its type passes
                // isHandoverEligibleType, such as 2, and reported for type 13.
                if (record.callType != 2 || (voiceNetworkType != 4 && record.audioDevice.level > 0 && isVoWifiReady(subId))) {
                    if (record.callType != 1 || !isHandoverEligibleType(voiceNetworkType)) {
                        return true;
                    }
                    Log.d("CallUtils", "Handover from CS not possible");
                } else {
                    Log.d("CallUtils", ErrorLogger.formatWithInt(subId, "subId:", ", Handover from VOLTE not possible"));
                }
            }
            Log.d("CallUtils", new StringBuilder("Ignoring call drop cause due to poor signal strength: ").append(record.preciseDisconnectCause).toString());
            return false;
        }
    }

    /**
     * Uses the shared static table; evaluateCallDrop itself takes the table as a parameter.
     */
    public boolean shouldReportCallDrop(int subId, CallDataRecord record, TelephonyManager telephonyManager) {
        return evaluateCallDrop(subId, causeDescriptions, record, telephonyManager);
    }

    /**
     * A missing manager or a failed query both return -1, so -1 means the setting could not be
     * read.
     */
    public final int getVoWifiMode(int subId) {
        try {
            return getImsMmTelManager(subId).getVoWiFiModeSetting();
        } catch (RuntimeException e) {
            Log.e("CallUtils", ErrorLogger.formatWithInt(subId, "subId:", ", Get Vowifi mode setting failed."), e);
            return -1;
        }
    }

    public final int getVoWifiRoamingMode(int subId) {
        try {
            return getImsMmTelManager(subId).getVoWiFiRoamingModeSetting();
        } catch (RuntimeException e) {
            Log.e("CallUtils", ErrorLogger.formatWithInt(subId, "subId:", ", Get Vowifi roaming mode setting failed."), e);
            return -1;
        }
    }

    /**
     * Creates the manager on first use for each subId and returns the cached one afterwards,
     * including a cached null.
     */
    public final synchronized ImsMmTelManager getImsMmTelManager(int subId) {
        if (!this.mmTelManagers.contains(subId)) {
            this.mmTelManagers.put(subId, createImsMmTelManager(subId));
        }
        return (ImsMmTelManager) this.mmTelManagers.get(subId);
    }

    /**
     * Unknown codes return the text NULL rather than null.
     */
    public String getCauseName(int cause) {
        return getCauseDescription(causeDescriptions, cause);
    }

    /**
     * Always false here; the method is public and non-final, so a subclass can override it.
     */
    public boolean isDropExempt(CallDataRecord record) {
        return false;
    }

    public final boolean getCarrierBoolean(int subId, String key) {
        // Uses the subscription's carrier config when the manager exists and returns a bundle,
        // otherwise the platform default config; PersistableBundle.getBoolean gives false for a
        // missing key.
        PersistableBundle config = this.carrierConfigManager != null ? this.carrierConfigManager.getConfigForSubId(subId) : null;
        return config != null ? config.getBoolean(key) : CarrierConfigManager.getDefaultConfig().getBoolean(key);
    }

    /**
     * Only packs the three values into a builder; the reportability rule lives in the built
     * object's isReportable.
     */
    public boolean checkDisconnectInfo(int causeCode, int preciseCode, String disconnectMessage) {
        DisconnectInfoBuilder builder = new DisconnectInfoBuilder(null, null, null);
        builder.setCauseValue(causeCode);
        builder.setDetailValue(preciseCode);
        builder.setDescriptionOrEmpty(disconnectMessage);
        return builder.buildPreciseDisconnectDetails().isReportable();
    }

    /**
     * A networkCause of 10, 43, 58 or 64 returns true at once. Any other cause, including -1,
     * falls through to reason: -1, 0, 16, 17, 19, 21, 28 and 31 give false, and every other reason
     * gives true. For example, (43, 0) gives true, (1, 0) gives false and (-1, 5) gives true.
     */
    public boolean isNormalRelease(int networkCause, int reason) {
        if (networkCause != -1) {
            if (networkCause == 10 || networkCause == 43 || networkCause == 58 || networkCause == 64) {
                return true;
            }
        }
        if (reason == -1 || reason == 0 || reason == 19 || reason == 21 || reason == 28 || reason == 31 || reason == 16 || reason == 17) {
            return false;
        }
        return true;
    }

    /**
     * isCrossSimCallingEnabled declares the checked ImsException, so it is caught along with
     * RuntimeException and both give false.
     */
    public final boolean getCrossSimCalling(int subId) {
        try {
            return getImsMmTelManager(subId).isCrossSimCallingEnabled();
        } catch (RuntimeException | ImsException e) {
            Log.e("CallUtils", ErrorLogger.formatWithInt(subId, "subId:", ", Get cross sim calling setting failed."), e);
            return false;
        }
    }

    public final boolean isGbaValid(int subId) {
        boolean ret = true;
        // Without the carrier requirement, the ISIM is never read and the result is true; a null
        // service table also leaves it true.
        if (getCarrierBoolean(subId, "carrier_ims_gba_required_bool")) {
            String isf = ((TelephonyManager) this.context.getSystemService(TelephonyManager.class)).createForSubscriptionId(subId).getIsimIst();
            if (isf == null) {
                Log.i("CallUtils", ErrorLogger.formatWithInt(subId, "subId:", ", isGbaValid - ISF is NULL"));
            } else {
                boolean isGbaCapable;
                // A table passes only when it has at least two characters and the second, cast to
                // a byte, has bit 0x02 set. For example, "x3" passes because '3' is 0x33, while
                // "x1" fails because 0x31 & 0x02 is 0.
                if (isf.length() <= 1 || (((byte) isf.charAt(1)) & 2) == 0) {
                    ret = false;
                } else {
                    ret = true;
                }
                isGbaCapable = ret;
                Log.i("CallUtils", "subId:" + subId + ", isGbaValid - GBA capable=" + isGbaCapable + ", ISF=" + isf);
                ret = isGbaCapable;
            }
        }
        return ret;
    }

    /**
     * Short-circuits, so the second query runs only when the first returns false.
     */
    public final boolean isImsAvailable(int subId) {
        return isWifiAvailable(subId) || isLteAvailable(subId);
    }

    public final boolean isLteAvailable(int subId) {
        try {
            // Queries with the argument pair (1, 1); a missing manager or a failure counts as
            // unavailable.
            return getImsMmTelManager(subId).isAvailable(1, 1);
        } catch (RuntimeException e) {
            Log.i("CallUtils", ErrorLogger.formatWithInt(subId, "subId:", ", imsManager.isAvailable() failed"), e);
            return false;
        }
    }

    public final boolean isWifiAvailable(int subId) {
        try {
            // True if the (1, 0) or the (1, 3) query succeeds; if the first query throws, the
            // second is skipped and the result is false.
            return getImsMmTelManager(subId).isAvailable(1, 0) || getImsMmTelManager(subId).isAvailable(1, 3);
        } catch (RuntimeException e) {
            Log.i("CallUtils", ErrorLogger.formatWithInt(subId, "subId:", ", imsManager.isAvailable() failed"), e);
            return false;
        }
    }

    public final boolean isCrossSimProvisioned(int subId) {
        // Only a provisioning value of exactly 1 for feature 68 counts.
        return isProvisioned(subId, 68);
    }

    public final boolean isVolteEnabled(int subId) {
        // Needs both the carrier VoLTE flag and isGbaValid; GBA is checked only when the flag is
        // set.
        return getCarrierBoolean(subId, "carrier_volte_available_bool") ? isGbaValid(subId) : false;
    }

    public final boolean isAdvancedCallingEnabled(int subId) {
        try {
            return getImsMmTelManager(subId).isAdvancedCallingSettingEnabled();
        } catch (RuntimeException e) {
            Log.e("CallUtils", ErrorLogger.formatWithInt(subId, "subId:", ", Get advance calling setting failed."), e);
            return false;
        }
    }

    @Deprecated
    public final boolean isVolteProvisioned(int subId) {
        // Provisioning is checked only when the carrier requires it, and then feature 10 must have
        // value 1; otherwise the result is true.
        if (getCarrierBoolean(subId, "carrier_volte_provisioning_required_bool")) {
            return isProvisioned(subId, 10);
        }
        return true;
    }

    public final boolean isVoWifiEnabledForCarrier(int subId) {
        // Needs both the carrier WFC flag and isGbaValid; GBA is checked only when the flag is
        // set.
        return getCarrierBoolean(subId, "carrier_wfc_ims_available_bool") ? isGbaValid(subId) : false;
    }

    public final boolean isVoWifiSettingEnabled(int subId) {
        try {
            return getImsMmTelManager(subId).isVoWiFiSettingEnabled();
        } catch (RuntimeException e) {
            Log.e("CallUtils", ErrorLogger.formatWithInt(subId, "subId:", ", Get Vowifi setting failed."), e);
            return false;
        }
    }

    public final boolean isVoWifiReady(int subId) {
        try {
            // The three checks run in order and stop at the first false; any RuntimeException
            // among them gives false.
            return isVoWifiEnabledForCarrier(subId) && isWfcProvisionedForCarrier(subId) && isVoWifiSettingEnabled(subId);
        } catch (RuntimeException e) {
            Log.i("CallUtils", ErrorLogger.formatWithInt(subId, "subId:", ", imsManager.isVoWiFiSettingEnabled() failed"), e);
            return false;
        }
    }

    public final boolean isWfcProvisioned(int subId) {
        // With the override flag set, the manager must exist, and capability value 0 must be
        // provisioned whenever it is required. Then, for value 1, a null manager gives false; the
        // provisioning status decides only when provisioning is required, and otherwise the result
        // is true.
        if (getCarrierBoolean(subId, "carrier_volte_override_wfc_provisioning_bool")) {
            ProvisioningManager pm = getCachedProvisioningManager(subId);
            if (pm != null) {
                if (isProvisioningRequired(pm, subId, 0) && !getProvisioningStatus(pm, 0)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        ProvisioningManager pm2 = getCachedProvisioningManager(subId);
        if (pm2 == null) {
            return false;
        }
        if (isProvisioningRequired(pm2, subId, 1)) {
            return getProvisioningStatus(pm2, 1);
        }
        return true;
    }

    @Deprecated
    public final boolean isWfcProvisionedForCarrier(int subId) {
        // Under the override flag, VoLTE must be provisioned first. Then, when the VoLTE
        // provisioning-required flag is set, feature 28 must have value 1; otherwise the result is
        // true.
        if (getCarrierBoolean(subId, "carrier_volte_override_wfc_provisioning_bool") && !isVolteProvisioned(subId)) {
            return false;
        }
        if (getCarrierBoolean(subId, "carrier_volte_provisioning_required_bool")) {
            return isProvisioned(subId, 28);
        }
        return true;
    }
}
