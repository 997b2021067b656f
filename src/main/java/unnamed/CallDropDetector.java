/*
 * Decides whether an ended call counts as an abnormal drop, and wraps the per-subscription IMS,
 * provisioning and carrier-config queries that decision needs. A static table maps precise
 * disconnect causes to descriptions. A cause missing from that table is treated as normal, and
 * ImsCallDropDetector swaps in its own table through the protected evaluateCallDrop and
 * describeCause helpers. evaluateCallDrop checks, in order: a remote allowlist of disconnect
 * messages, the airplane-mode exclusion, the cause table, a remote ignore list, the signal level,
 * and finally whether a handover to another radio could have kept the call. ImsMmTelManager
 * instances are created lazily and cached per subscription, and most IMS queries catch
 * RuntimeException and return false or -1 instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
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

public class CallDropDetector {
    /**
     * True on any build whose type is not exactly "user", for example "userdebug" or "eng".
     */
    public static final boolean isDebugBuild = !"user".equals(Build.TYPE);

    /**
     * Keys are precise disconnect causes. evaluateCallDrop can report a drop only for a cause
     * present here, and the entry's hasBytes flag decides whether weak signal may excuse it. The
     * table is filled once in the static block and only read afterwards.
     */
    private static final SparseArray causeDescriptions = new SparseArray();
    public final CarrierConfigManager carrierConfigManager;
    private final Context context;
    /**
     * Per-subscription cache of ImsMmTelManager, read and written only inside the synchronized
     * getImsManager.
     */
    private final SparseArray imsMmTelManagers = new SparseArray();
    public final SubscriptionManager subscriptionManager;

    static {
        // Keys are appended in ascending order, which lets SparseArray.append add each one at the
        // end without a search.
        causeDescriptions.append(81, new CauseDescription("Invalid Transaction ID"));
        causeDescriptions.append(95, new CauseDescription("Semantically Incorrect Message"));
        causeDescriptions.append(96, new CauseDescription("Invalid Mandatory Info"));
        causeDescriptions.append(97, new CauseDescription("Message Type Not Implemented"));
        causeDescriptions.append(98, new CauseDescription("Message Type Not Compatible"));
        causeDescriptions.append(99, new CauseDescription("IE Not Existent"));
        causeDescriptions.append(101, new CauseDescription("Message Not Compatible"));
        causeDescriptions.append(102, new CauseDescription("Recovery On Timer Expired"));
        causeDescriptions.append(111, new CauseDescription("Protocol Error Unspecified"));
        causeDescriptions.append(127, new CauseDescription("Interworking Unspecified"));
        causeDescriptions.append(250, new CauseDescription("Radio Internal Error"));
        causeDescriptions.append(251, new CauseDescription("Network Response Timeout", null));
        causeDescriptions.append(253, new CauseDescription("Radio Access Failure", null));
        causeDescriptions.append(254, new CauseDescription("Radio Link Failure", null));
        causeDescriptions.append(255, new CauseDescription("Radio Link Lost", null));
        causeDescriptions.append(256, new CauseDescription("Radio Uplink Failure", null));
        causeDescriptions.append(257, new CauseDescription("Radio Setup Failure", null));
        causeDescriptions.append(258, new CauseDescription("RRC Connection Release, normal", null));
        causeDescriptions.append(259, new CauseDescription("RRC Connection Release, Abnormal", null));
        causeDescriptions.append(261, new CauseDescription("Network Detach", null));
        causeDescriptions.append(1001, new CauseDescription("CDMA Drop", null));
        causeDescriptions.append(1002, new CauseDescription("CDMA Intercept"));
        causeDescriptions.append(1003, new CauseDescription("CDMA Reorder"));
        causeDescriptions.append(61441, new CauseDescription("OEM Debug Cause 1"));
        causeDescriptions.append(61442, new CauseDescription("OEM Debug Cause 2"));
        causeDescriptions.append(61443, new CauseDescription("OEM Debug Cause 3"));
        causeDescriptions.append(61444, new CauseDescription("OEM Debug Cause 4"));
        causeDescriptions.append(61445, new CauseDescription("OEM Debug Cause 5"));
        causeDescriptions.append(61446, new CauseDescription("OEM Debug Cause 6"));
        causeDescriptions.append(61447, new CauseDescription("OEM Debug Cause 7"));
        causeDescriptions.append(61448, new CauseDescription("OEM Debug Cause 8"));
        causeDescriptions.append(61449, new CauseDescription("OEM Debug Cause 9"));
        causeDescriptions.append(61450, new CauseDescription("OEM Debug Cause 10"));
        causeDescriptions.append(61451, new CauseDescription("OEM Debug Cause 11"));
        causeDescriptions.append(61452, new CauseDescription("OEM Debug Cause 12"));
        causeDescriptions.append(61453, new CauseDescription("OEM Debug Cause 13"));
        causeDescriptions.append(61454, new CauseDescription("OEM Debug Cause 14"));
        causeDescriptions.append(61455, new CauseDescription("OEM Debug Cause 15"));
        causeDescriptions.append(65535, new CauseDescription("Error Unspecified"));
    }

    public CallDropDetector(Context context) {
        this.context = context;
        // Either service may come back null; getCarrierConfigBoolean checks carrierConfigManager
        // before using it.
        this.carrierConfigManager = context.getSystemService(CarrierConfigManager.class);
        this.subscriptionManager = context.getSystemService(SubscriptionManager.class);
    }

    protected static final String describeCause(SparseArray causeDescriptions, int i) {
        // Unknown codes fall back to a fresh description whose text is "NULL", so the result is
        // never null for a missing key. The fallback object is built on every call, even when the
        // key is found.
        return ((CauseDescription) causeDescriptions.get(i, new CauseDescription("NULL"))).text;
    }

    public static final boolean isEligibleForDrop(CallDataRecord callData) {
        // True only in airplane mode with neither callCategory nor callType equal to 3.
        // evaluateCallDrop treats true as a reason to ignore the drop.
        return callData.inAirplaneMode && callData.callCategory != 3 && callData.callType != 3;
    }

    public static final boolean isProvisioned(int subId, int provisioningItem) {
        try {
            // A null manager from a failed creation makes this call throw NullPointerException,
            // and the catch turns that into false, as it does any other runtime failure. Only a
            // stored value of exactly 1 counts as provisioned.
            return getProvisioningManager2(subId).getProvisioningIntValue(provisioningItem) == 1;
        } catch (RuntimeException ex) { /* ignored */ }
        return false;
    }

    public static ImsMmTelManager getImsMmTelManager(int subId) {
        try {
            // Returns null instead of throwing, and getImsManager caches that null.
            return ImsMmTelManager.createForSubscriptionId(subId);
        } catch (RuntimeException ex) {
            Log.i("CallUtils", StringConcat.prefixInt(subId, "getImsMmTelManager failed(): sub ID = "), ex);
            return null;
        }
    }

    public static ProvisioningManager getProvisioningManager2(int subId) {
        try {
            // Returns null on failure; isProvisioned absorbs the resulting NullPointerException in
            // its own catch.
            return ProvisioningManager.createForSubscriptionId(subId);
        } catch (RuntimeException ex) {
            Log.i("CallUtils", StringConcat.prefixInt(subId, "getProvisioningManager() failed: sub ID = "), ex);
            return null;
        }
    }

    public static boolean isBitSet(int i, int i2) {
        // i2 is a 1-based bit index: isBitSet(5, 3) tests 1 << 2 = 4 and gives true, since 5 is
        // 0b101. Zero or negative i2 gives false. Java masks the shift distance to five bits, so
        // i2 = 33 tests the same bit as i2 = 1.
        return i2 > 0 && (i & (1 << (i2 - 1))) != 0;
    }

    public static boolean isSpecialNetworkType(int i) {
        return i == 13 || i == 19 || i == 20;
    }

    public static boolean isHandoverOnlyType(int i) {
        return i == 20;
    }

    public static boolean isVoiceNetworkType(int i) {
        // Sorts the network type into one of four groups and returns true only for groups 2 and 3.
        // For example, 6 lands in group 3 and gives true, while 13 lands in group 4 and any
        // unlisted value such as 0 lands in group 1, both giving false.
        int a2;
        switch (i) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
            case 16:
                a2 = 2;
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
                a2 = 3;
                break;
            case 13:
            case 18:
            case 19:
                a2 = 4;
                break;
            default:
                a2 = 1;
                break;
        }
        return a2 == 2 || a2 == 3;
    }

    /**
     * Returns true when the call should be reported as a drop. subId selects the IMS and carrier
     * settings, the passed table decides which precise causes are abnormal, and telephonyManager
     * supplies the current voice network type. Each false path logs its reason under the CallUtils
     * tag.
     */
    protected final boolean evaluateCallDrop(int subId, SparseArray causeDescriptions, CallDataRecord callData, TelephonyManager telephonyManager) {
        String disconnectMessage = callData.disconnectMessage;
        // An allowlisted message wins before any other check, airplane mode included.
        if (!TextUtils.isEmpty(disconnectMessage)) {
            for (String str : (Iterable<String>) DebugEventFilter.INSTANCE.get().allowlistedCallDropCauses().values) {
                // Matching is substring containment after ObjectsUtil.normalize on both sides, so
                // an allowlist entry that appears anywhere inside the message counts.
                if (ObjectsUtil.normalize(disconnectMessage).contains(ObjectsUtil.normalize(str))) {
                    Log.d("CallUtils", "Allowlisted call drop cause: ".concat(String.valueOf(callData.disconnectMessage)));
                    return true;
                }
            }
        }
        // The branch reads inverted: a record that passes isEligibleForDrop falls to the final
        // else and is ignored as an airplane-mode drop.
        if (!isEligibleForDrop(callData)) {
            if ("CC_NOT_REACHABLE".equals(callData.disconnectMessage)) {
                Log.d("CallUtils", "Ignoring call drop caused by CC_NOT_REACHABLE");
                return false;
            } else if (causeDescriptions.get(callData.preciseDisconnectCause) == null) {
                Log.d("CallUtils", "Call drop for precise disconnect cause is not abnormal: " + callData.preciseDisconnectCause);
                return false;
            } else if (DebugEventFilter.INSTANCE.get().ignoredPreciseDisconnectCauses().carrierIds.contains(callData.preciseDisconnectCause)) {
                Log.d("CallUtils", "Ignoring call drop for precise disconnect cause: " + callData.preciseDisconnectCause);
                return false;
            } else {
                // For callType 3 the audioDevice level is used; other call types use
                // audioDeviceSnapshot.
                CallSession signalLevel = callData.callType == 3 ? callData.audioDevice : callData.audioDeviceSnapshot;
                // Weak signal can excuse a drop only when all of these hold: the level is known
                // and below GOOD, the system property override and the notify-in-weak-signal flag
                // are both off, and the cause entry has hasBytes set. Any other combination
                // reports the drop.
                if (signalLevel == CallSession.UNKNOWN || signalLevel.code >= CallSession.GOOD.code || SystemProperties.getBoolean("persist.radio.override_call_quality_signal_strength", false) || ConnectivityMonitorFlags.instance.getFlags().getNotifyCallDropInWeakSignal() || !((CauseDescription) causeDescriptions.get(callData.preciseDisconnectCause)).hasBytes) {
                    return true;
                }
                // Poor signal explains the drop unless a handover to another radio was possible.
                int voiceNetworkType = telephonyManager.getVoiceNetworkType();
                // For callType 3 at a level code of 0 or below, the drop is excused unless every
                // handover check passes: not roaming, VoLTE available, provisioning satisfied,
                // advanced calling enabled, and voice network type 13.
                if (callData.callType == 3 && callData.audioDevice.code <= 0) {
                    boolean lteHandoverPossible = false;
                    if (!callData.roaming) {
                        int currentVoiceNetworkType = telephonyManager.getVoiceNetworkType();
                        try {
                            // A failure in any of these checks, including a null cached manager,
                            // leaves lteHandoverPossible false and so excuses the drop.
                            lteHandoverPossible = isVolteAvailable(subId) && isVolteProvisioningSatisfied(subId)
                                    && getImsManager(subId).isAdvancedCallingSettingEnabled() && currentVoiceNetworkType == 13;
                        } catch (RuntimeException ex) {
                            Log.i("CallUtils", StringConcat.wrapInt(subId, "subId:", ", imsManager.isAdvancedCallingSettingEnabled() failed"), ex);
                        }
                    }
                    if (!lteHandoverPossible) {
                        Log.d("CallUtils", StringConcat.wrapInt(subId, "subId:", ", Handover from VOWIFI not possible"));
                        Log.d("CallUtils", "Ignoring call drop cause due to poor signal strength: " + callData.preciseDisconnectCause);
                        return false;
                    }
                }
                // For callType 2, any one of network type 4, a level of 0 or below, or no allowed
                // VoWiFi handover sends control to the excusing return below.
                if (callData.callType == 2 && (voiceNetworkType == 4 || callData.audioDevice.code <= 0 || !isHandoverToVowifiAllowed(subId))) {
                    Log.d("CallUtils", StringConcat.wrapInt(subId, "subId:", ", Handover from VOLTE not possible"));
                } else {
                    // Only callType 1 on a type that isVoiceNetworkType accepts is excused here.
                    // For example, callType 1 on type 13 fails that test and the drop is reported.
                    if (callData.callType != 1 || !isVoiceNetworkType(voiceNetworkType)) {
                        return true;
                    }
                    Log.d("CallUtils", "Handover from CS not possible");
                }
                Log.d("CallUtils", "Ignoring call drop cause due to poor signal strength: " + callData.preciseDisconnectCause);
                return false;
            }
        } else {
            Log.d("CallUtils", "Ignoring call drop caused by APM");
            return false;
        }
    }

    public boolean shouldDropCall(int subId, CallDataRecord callData, TelephonyManager telephonyManager) {
        // Uses this class's static table; ImsCallDropDetector overrides this method to pass its
        // own.
        return evaluateCallDrop(subId, causeDescriptions, callData, telephonyManager);
    }

    public final int getVowifiMode(int subId) {
        try {
            // Returns -1 when the manager is null or the query throws, so callers must treat -1 as
            // unknown rather than as a mode.
            return getImsManager(subId).getVoWiFiModeSetting();
        } catch (RuntimeException ex) {
            Log.e("CallUtils", StringConcat.wrapInt(subId, "subId:", ", Get Vowifi mode setting failed."), ex);
            return -1;
        }
    }

    public final int getVowifiRoamingMode(int subId) {
        try {
            return getImsManager(subId).getVoWiFiRoamingModeSetting();
        } catch (RuntimeException ex) {
            Log.e("CallUtils", StringConcat.wrapInt(subId, "subId:", ", Get Vowifi roaming mode setting failed."), ex);
            return -1;
        }
    }

    /**
     * Creates the manager on the first request for a subId and reuses it afterward. A null from a
     * failed creation is cached too, so later calls for that subId return null without retrying,
     * and callers hit it as a NullPointerException.
     */
    public final synchronized ImsMmTelManager getImsManager(int subId) {
        if (!this.imsMmTelManagers.contains(subId)) {
            this.imsMmTelManagers.put(subId, getImsMmTelManager(subId));
        }
        return (ImsMmTelManager) this.imsMmTelManagers.get(subId);
    }

    public String getCauseDescription(int preciseDisconnectReason) {
        return describeCause(causeDescriptions, preciseDisconnectReason);
    }

    public boolean isExemptFromDrop(CallDataRecord callData) {
        // The base detector exempts nothing; ImsCallDropDetector overrides this with a remote
        // cause list.
        return false;
    }

    /**
     * Whether the carrier offers Wi-Fi calling on the subscription and its GBA state allows it
     * (the emergency-call Wi-Fi enabler's first gate; CallDropHandler.isVoWifiEnabledForCarrier).
     */
    public final boolean isWfcEnabled(int subId) {
        // Applies the same two checks as isWfcAvailable.
        return getCarrierConfigBoolean(subId, "carrier_wfc_ims_available_bool") ? isGbaValid(subId) : false;
    }

    public final boolean getCarrierConfigBoolean(int subId, String key) {
        CarrierConfigManager carrierConfigManager = this.carrierConfigManager;
        // Falls back to the platform default config when the manager is missing or returns no
        // bundle for the subId. A key absent from the bundle reads as false.
        PersistableBundle configForSubId = carrierConfigManager != null ? carrierConfigManager.getConfigForSubId(subId) : null;
        return configForSubId != null ? configForSubId.getBoolean(key) : CarrierConfigManager.getDefaultConfig().getBoolean(key);
    }

    public boolean isNormalRelease(int networkCause, int reason) {
        // A network cause of 10, 43, 58 or 64 short-circuits to true, and -1 skips straight to the
        // reason check. Otherwise reasons -1, 0, 16, 17, 19, 21, 28 and 31 give false and every
        // other reason gives true. For example, (-1, 0) gives false, (10, 0) gives true and (-1,
        // 5) gives true.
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

    public final boolean isCrossSimEnabled(int subId) {
        try {
            return getImsManager(subId).isCrossSimCallingEnabled();
        } catch (RuntimeException | ImsException ex) {
            Log.e("CallUtils", StringConcat.wrapInt(subId, "subId:", ", Get cross sim calling setting failed."), ex);
            return false;
        }
    }

    public final boolean isGbaValid(int subId) {
        // When the carrier does not require GBA, every SIM passes.
        if (!getCarrierConfigBoolean(subId, "carrier_ims_gba_required_bool")) {
            return true;
        }
        String isimIst = context.getSystemService(TelephonyManager.class).createForSubscriptionId(subId).getIsimIst();
        // A missing ISIM service table counts as valid rather than failing the check.
        if (isimIst == null) {
            Log.i("CallUtils", StringConcat.wrapInt(subId, "subId:", ", isGbaValid - ISF is NULL"));
            return true;
        }
        // Only the low byte of the second character is tested, against bit 0x02. A table of length
        // 0 or 1 gives false.
        boolean z = isimIst.length() > 1 && ((byte) isimIst.charAt(1) & 2) != 0;
        Log.i("CallUtils", "subId:" + subId + ", isGbaValid - GBA capable=" + z + ", ISF=" + isimIst);
        return z;
    }

    public final boolean isAnyImsAvailable(int subId) {
        // isLteImsAvailable runs first, so isWifiImsAvailable is queried only when it returns
        // false.
        return isLteImsAvailable(subId) || isWifiImsAvailable(subId);
    }

    public final boolean isWifiImsAvailable(int subId) {
        try {
            return getImsManager(subId).isAvailable(1, 1);
        } catch (RuntimeException ex) {
            Log.i("CallUtils", StringConcat.wrapInt(subId, "subId:", ", imsManager.isAvailable() failed"), ex);
            return false;
        }
    }

    public final boolean isLteImsAvailable(int subId) {
        try {
            // Either of the two capability checks is enough. A throw from either, including from a
            // null cached manager, yields false.
            return getImsManager(subId).isAvailable(1, 0) || getImsManager(subId).isAvailable(1, 3);
        } catch (RuntimeException ex) {
            Log.i("CallUtils", StringConcat.wrapInt(subId, "subId:", ", imsManager.isAvailable() failed"), ex);
            return false;
        }
    }

    public final boolean isRcsProvisioned(int subId) {
        return isProvisioned(subId, 68);
    }

    public final boolean isVolteAvailable(int subId) {
        return getCarrierConfigBoolean(subId, "carrier_volte_available_bool") && isGbaValid(subId);
    }

    public final boolean isAdvancedCallingEnabled(int subId) {
        try {
            return getImsManager(subId).isAdvancedCallingSettingEnabled();
        } catch (RuntimeException ex) {
            Log.e("CallUtils", StringConcat.wrapInt(subId, "subId:", ", Get advance calling setting failed."), ex);
            return false;
        }
    }

    public final boolean isVolteProvisioningSatisfied(int subId) {
        // Provisioning is demanded only when the carrier config requires it, and then item 10 must
        // read exactly 1.
        return !getCarrierConfigBoolean(subId, "carrier_volte_provisioning_required_bool") || isProvisioned(subId, 10);
    }

    public final boolean isWfcAvailable(int subId) {
        return getCarrierConfigBoolean(subId, "carrier_wfc_ims_available_bool") && isGbaValid(subId);
    }

    public final boolean isVoWifiEnabled(int subId) {
        // A subId of -1 short-circuits to false. Otherwise a null cached manager throws here, and
        // isHandoverToVowifiAllowed catches it.
        if (subId == -1) {
            return false;
        }
        return getImsManager(subId).isVoWiFiSettingEnabled();
    }

    public final boolean isHandoverToVowifiAllowed(int subId) {
        try {
            // All three checks must hold. The catch mainly absorbs failures from isVoWifiEnabled,
            // which has no handler of its own.
            return isWfcAvailable(subId) && isVolteWfcProvisioned(subId) && isVoWifiEnabled(subId);
        } catch (RuntimeException ex) {
            Log.i("CallUtils", StringConcat.wrapInt(subId, "subId:", ", imsManager.isVoWiFiSettingEnabled() failed"), ex);
            return false;
        }
    }

    public final boolean isVolteWfcProvisioned(int subId) {
        // Parses as (override off or VoLTE provisioning satisfied) ? (provisioning not required or
        // item 28 is 1) : false. For example, with the override on and VoLTE provisioning
        // unsatisfied, the result is false without checking item 28.
        return !getCarrierConfigBoolean(subId, "carrier_volte_override_wfc_provisioning_bool") || isVolteProvisioningSatisfied(subId) ? !getCarrierConfigBoolean(subId, "carrier_volte_provisioning_required_bool") || isProvisioned(subId, 28) : false;
    }
}
