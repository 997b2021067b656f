/*
 * Static helpers for modem configuration. A lazily cached SharedPreferences store named
 * scone_euicc keeps attempt counters, the last MEP value and the update flags. buildFeatureConfig
 * turns experiment features into a per-feature state list inside an EnableMask. The schedule
 * methods enqueue ConfigService work unless ModemDeferral excludes telephony, and the
 * logStatsEvent methods write StatsEvent atoms through StatsLog. Every preference helper goes
 * through getPreferences, so they all share one store instance.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Network;
import android.util.Log;
import android.util.StatsEvent;
import android.util.StatsLog;

import com.google.android.apps.scone.modem.ConfigService;

import java.util.ArrayList;
import java.util.List;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

public class ModemUtils {
    /**
     * Shared by every preference helper; it is set once, inside the synchronized getPreferences,
     * and reused afterwards.
     */
    private static SharedPreferences preferences;

    public ModemUtils() {
    }

    /**
     * Folds the 64-bit pattern into 32 bits by XOR-ing the high and low halves, the same formula
     * as Double.hashCode. For 1.0 the bits are 0x3FF0000000000000, which gives 0x3FF00000 XOR 0 =
     * 1072693248.
     */
    public static int hashDouble(double a) {
        long b = Double.doubleToLongBits(a);
        return (int) (b ^ (b >>> 32));
    }

    public static ListenableFuture emptyResult() {
        int unused = ImmutableList.of().size();
        return kox.o(kjg.a);
    }

    public static ListenableFuture nullResult() {
        return kox.o(null);
    }

    public static Boolean trueValue() {
        return true;
    }

    /**
     * Both flags must hold. && short-circuits, so ExperimentGate is not consulted when the
     * firmware OTA flag is off.
     */
    public static boolean isExperimentEnabled() {
        return FirmwareOtaFlags.instance.getFlags().isFirmwareOtaEnabled() && ExperimentGate.isEnabled();
    }

    /**
     * Returns 0 when the key was never written or was removed.
     */
    public static int getLastMepValueSent(Context context) {
        return getPreferences(context).getInt("last_mep_value_sent_to_modem", 0);
    }

    /**
     * The matching clear method removes the key, which brings this back to its default of 0; this
     * class has no method that writes the counter.
     */
    public static int getModemResetAttempts(Context context) {
        return getPreferences(context).getInt("modem_reset_attempts", 0);
    }

    public static int getModemWriteAttempts(Context context) {
        return getPreferences(context).getInt("modem_write_attempts", 0);
    }

    /**
     * Synchronized on the class, so concurrent first calls assign the field only once. The first
     * caller's Context opens the store in mode 0 (MODE_PRIVATE), and every later call returns that
     * same instance whatever Context it passes.
     */
    public static synchronized SharedPreferences getPreferences(Context context) {
        if (preferences == null) {
            preferences = context.getSharedPreferences("scone_euicc", 0);
        }
        return preferences;
    }

    /**
     * Removing the key, rather than writing 0, still reads back as 0 because the getter defaults
     * to 0. apply() updates memory at once and writes to disk in the background.
     */
    public static void clearModemResetAttempts(Context context) {
        getPreferences(context).edit().remove("modem_reset_attempts").apply();
    }

    public static void clearModemWriteAttempts(Context context) {
        getPreferences(context).edit().remove("modem_write_attempts").apply();
    }

    /**
     * False removes the key instead of storing false. isModemUpdateInProgress defaults to false,
     * so both forms read the same.
     */
    public static void setModemUpdateInProgress(Context context, boolean inProgress) {
        if (inProgress) {
            getPreferences(context).edit().putBoolean("is_modem_update_in_progress", true).apply();
        } else {
            getPreferences(context).edit().remove("is_modem_update_in_progress").apply();
        }
    }

    /**
     * Same pattern as the in-progress flag: true stores the key and false removes it. This class
     * has no getter for the queued flag.
     */
    public static void setModemUpdateQueued(Context context, boolean queued) {
        if (queued) {
            getPreferences(context).edit().putBoolean("is_modem_update_queued", true).apply();
        } else {
            getPreferences(context).edit().remove("is_modem_update_queued").apply();
        }
    }

    /**
     * Read back by getLastMepValueSent, which returns 0 until this has run.
     */
    public static void setLastMepValueSent(Context context, int mepValue) {
        getPreferences(context).edit().putInt("last_mep_value_sent_to_modem", mepValue).apply();
    }

    public static boolean isModemUpdateInProgress(Context context) {
        return getPreferences(context).getBoolean("is_modem_update_in_progress", false);
    }

    /**
     * Does nothing unless the logMaskMode flag is exactly 1. The intent names its receiver class
     * explicitly and carries the event type, a reason of 3 and a duration of 120000 ms, which is
     * two minutes.
     */
    public static void broadcastChangeLogMask(Context context, int eventType) {
        if (ProtoFlagsProvider.instance.get().logMaskMode() == 1L) {
            Log.i("SconeModem", "Broadcasting Change Log Mask intent.");
            Intent intent = new Intent("com.google.mds.logging.CHANGE_LOG_MASK_ACTION");
            intent.setClassName("com.google.mds", "com.google.mds.logging.ModemLogMaskReceiver");
            intent.putExtra("EXTRA_EVENT_TYPE", eventType);
            intent.putExtra("EXTRA_REASON", 3);
            intent.putExtra("EXTRA_DURATION_MILLIS", 120000L);
            context.sendBroadcast(intent);
        }
    }

    public static EnableMask buildFeatureConfig(ModemExperimentFeatures experiments) {
        EnableMask enableMask;
        List<RateLimitInfo> features = experiments.features;
        // featureCount() is narrowed from long to int, so a flag above Integer.MAX_VALUE can wrap
        // to a negative number and take the EnableMask(0, 0) branch.
        int featureCount = (int) ProtoFlagsProvider.instance.get().featureCount();
        if (featureCount < 0) {
            enableMask = new EnableMask(0, 0);
        } else {
            enableMask = new EnableMask(featureCount);
        }
        for (RateLimitInfo feature : features) {
            // A feature is applied only when bits 0 and 1 of presenceBits are both set; any other
            // feature is skipped without a log line.
            if ((feature.presenceBits & 1) != 0 && (feature.presenceBits & 2) != 0) {
                int featureId = feature.featureId;
                // A decoded state of 0 is treated as 1, so the logged index is never below 0.
                int initialState = ProtoEnums.decodeState(feature.state);
                if (initialState == 0) {
                    initialState = 1;
                }
                int stateIndex = initialState - 1;
                String msg = "Updating feature " + featureId + "(" + stateIndex + ")";
                // The message string is built for every applied feature, but it is logged only on
                // debug builds.
                if (BuildFlags.isDebugBuild) {
                    Log.d("ExperimentConfigConverter", msg);
                }
                int featureId2 = feature.featureId;
                int state = ProtoEnums.decodeState(feature.state);
                if (state == 0) {
                    state = 1;
                }
                int state2 = state - 1;

                // The state is decoded again and shifted down by one, then remapped: 1 becomes 2,
                // 2 becomes 3, and anything else becomes 1. The stored byte is that result minus
                // 1. For example, a decoded 3 gives 2, then 3, and stores 2; a decoded 0 or 1
                // gives 0, then 1, and stores 0.
                int mappedState = 1;
                if (state2 != 1) {
                    if (state2 == 2) {
                        mappedState = 3;
                    }
                } else {
                    mappedState = 2;
                }
                // The states list is created lazily when the mask starts without one.
                if (enableMask.states == null) {
                    enableMask.states = new ArrayList();
                }

                // Pads with zero bytes so that index featureId2 exists before set(). A featureId
                // of 5 on an empty list adds six zeros, at indices 0 to 5. A negative id skips the
                // loop, and set() then throws IndexOutOfBoundsException. If an id repeats, the
                // later feature overwrites the earlier one.
                while (enableMask.states.size() <= featureId2) {
                    enableMask.states.add(Byte.valueOf((byte) 0));
                }

                ArrayList arrayList = enableMask.states;
                int mappedStateIndex = mappedState - 1;
                arrayList.set(featureId2, (byte) mappedStateIndex);
            }
        }

        return enableMask;
    }

    /**
     * Returns silently when ModemDeferral reports telephony as excluded; otherwise it hands an
     * intent with the UPDATE_EXPERIMENT_FEATURES action to ConfigService.enqueueWork.
     */
    public static void scheduleExperimentFeatureUpdate(Context context) {
        ModemDeferral modemDeferral = ModemDeferral.getInstance();
        if (modemDeferral.isTelephonyExcluded(context)) {
            return;
        }
        Intent intent = new Intent(context, ConfigService.class);
        intent.setAction("com.google.android.apps.scone.modem.UPDATE_EXPERIMENT_FEATURES");
        ConfigService.enqueueWork(context, intent);
    }

    public static void scheduleModemConfig(Context context, int configType) {
        ModemDeferral modemDeferral = ModemDeferral.getInstance();
        if (modemDeferral.isTelephonyExcluded(context)) {
            return;
        }
        // 16383 is 0x3FFF, the low 14 bits all set, passed as the reason flags to
        // createModemResetIntent.
        int reasonFlags = 16383;
        Intent intent = ConfigService.createModemResetIntent(context, reasonFlags, configType);
        ConfigService.enqueueWork(context, intent);
    }

    /**
     * The order of the writes fixes the atom's field order: three ints and two booleans,
     * interleaved as shown. Counting the atom id, that makes six values, matching the method name;
     * the other logStatsEvent methods follow the same count rule. For atom ids 210703 and 210727,
     * a boolean annotation with id 2 set to true is attached to the atom before any field is
     * written.
     */
    public static void logStatsEventSix(int atomId, int modemVersionId, int modemResetReason,
                                        boolean IS_IN_VOLTE_CALL, boolean IS_IN_IR92_MODE, int ERROR_ID) {
        StatsEvent.Builder event = StatsEvent.newBuilder();
        event.setAtomId(atomId);
        if (atomId == 210703) {
            event.addBooleanAnnotation((byte) 2, true);
        } else if (atomId == 210727) {
            event.addBooleanAnnotation((byte) 2, true);
        }

        event.writeInt(modemVersionId);
        event.writeInt(modemResetReason);
        event.writeBoolean(IS_IN_VOLTE_CALL);
        event.writeBoolean(IS_IN_IR92_MODE);
        event.writeInt(ERROR_ID);
        event.usePooledBuffer();
        StatsLog.write(event.build());
    }

    /**
     * Writes six int fields in parameter order after the atom id; swapping two writes would move
     * values into the wrong fields.
     */
    public static void logStatsEventSeven(int atomId, int modemVersionId, int isSetInternalBit, int triggerType,
                                          int sentMepValue, int previousModemEpData, int currentModemEpData) {
        StatsEvent.Builder event = StatsEvent.newBuilder();
        event.setAtomId(atomId);
        event.writeInt(modemVersionId);
        event.writeInt(isSetInternalBit);
        event.writeInt(triggerType);
        event.writeInt(sentMepValue);
        event.writeInt(previousModemEpData);
        event.writeInt(currentModemEpData);
        event.usePooledBuffer();
        StatsLog.write(event.build());
    }

    /**
     * Writes seven int fields in parameter order after the atom id.
     */
    public static void logStatsEventEight(int atomId, int modemVersionId, int wfcRoamingSupportProfile,
                                          int ePdgDomainNameNonRoaming, int ePdgDomainNameRoaming,
                                          int pcscfDomainNameNonRoaming, int pcscfDomainNameRoaming,
                                          int ipTypeSupported) {
        StatsEvent.Builder event = StatsEvent.newBuilder();
        event.setAtomId(atomId);
        event.writeInt(modemVersionId);
        event.writeInt(wfcRoamingSupportProfile);
        event.writeInt(ePdgDomainNameNonRoaming);
        event.writeInt(ePdgDomainNameRoaming);
        event.writeInt(pcscfDomainNameNonRoaming);
        event.writeInt(pcscfDomainNameRoaming);
        event.writeInt(ipTypeSupported);
        event.usePooledBuffer();
        StatsLog.write(event.build());
    }

    /**
     * Writes eight int fields in parameter order after the atom id.
     */
    public static void logStatsEventNine(int atomId, int modemVersinVolteCallonId,
                                         int wifiOnlyOrCellularPreference, int ePdgType, int hideIdentity,
                                         int ePdgAkaAuthMethod, int wfcProfileSubmitted,
                                         int cellularAccessProfile, int eepProfile) {
        StatsEvent.Builder event = StatsEvent.newBuilder();
        event.setAtomId(atomId);
        event.writeInt(modemVersinVolteCallonId);
        event.writeInt(wifiOnlyOrCellularPreference);
        event.writeInt(ePdgType);
        event.writeInt(hideIdentity);
        event.writeInt(ePdgAkaAuthMethod);
        event.writeInt(wfcProfileSubmitted);
        event.writeInt(cellularAccessProfile);
        event.writeInt(eepProfile);
        event.usePooledBuffer();

        StatsLog.write(event.build());
    }

    /**
     * Writes thirteen int fields in parameter order after the atom id.
     */
    public static void logStatsEventFourteen(int atomId, int modemVersionId, int volteCallOnWifi,
                                             int networkScan, int csfb, int imsAutoConfigProfile,
                                             int objectMetaData, int discoverTestTimer, int voicCallpreconditionTimer,
                                             int voCduringRegistrationTimer, int updateRegistrationExpTimer,
                                             int extendedRegistrationTimer, int changeIntralteForVolteRetry,
                                             int lastField) {
        StatsEvent.Builder event = StatsEvent.newBuilder();
        event.setAtomId(atomId);
        event.writeInt(modemVersionId);
        event.writeInt(volteCallOnWifi);
        event.writeInt(networkScan);
        event.writeInt(csfb);
        event.writeInt(imsAutoConfigProfile);
        event.writeInt(objectMetaData);
        event.writeInt(discoverTestTimer);
        event.writeInt(voicCallpreconditionTimer);
        event.writeInt(voCduringRegistrationTimer);
        event.writeInt(updateRegistrationExpTimer);
        event.writeInt(extendedRegistrationTimer);
        event.writeInt(changeIntralteForVolteRetry);
        event.writeInt(lastField);
        event.usePooledBuffer();

        StatsLog.write(event.build());
    }

    /**
     * Writes eighteen int fields in parameter order after the atom id.
     */
    public static void logStatsEventNineteen(int atomId, int modemVersionId, int imsVersokePollutionResetTimer,
                                             int imsVersokePollutionRetryAttempts, int extendedSmsTimer,
                                             int nullLocatioInQueryLocation, int activeSubscriptionInfo,
                                             int ignoreForeignLinkPut, int rpcTimertoProcesRPCresults,
                                             int csfbFeaturesForEps, int clearLocationAndSystemInfoOnClientSessionEnd,
                                             int defaultPDNapnlistForCellular, int overrideMaxNoOfPDPcontexts,
                                             int timertoDeregiterWifiEpdGfrom4G, int timerT50tstartWifiTunnel,
                                             int delayvoiEssentialRadioTeardown, int n1modeCapability,
                                             int pataConfigurationGroup, int lastField) {
        StatsEvent.Builder event = StatsEvent.newBuilder();
        event.setAtomId(atomId);
        event.writeInt(modemVersionId);
        event.writeInt(imsVersokePollutionResetTimer);
        event.writeInt(imsVersokePollutionRetryAttempts);
        event.writeInt(extendedSmsTimer);
        event.writeInt(nullLocatioInQueryLocation);
        event.writeInt(activeSubscriptionInfo);
        event.writeInt(ignoreForeignLinkPut);
        event.writeInt(rpcTimertoProcesRPCresults);
        event.writeInt(csfbFeaturesForEps);
        event.writeInt(clearLocationAndSystemInfoOnClientSessionEnd);
        event.writeInt(defaultPDNapnlistForCellular);
        event.writeInt(overrideMaxNoOfPDPcontexts);
        event.writeInt(timertoDeregiterWifiEpdGfrom4G);
        event.writeInt(timerT50tstartWifiTunnel);
        event.writeInt(delayvoiEssentialRadioTeardown);
        event.writeInt(n1modeCapability);
        event.writeInt(pataConfigurationGroup);
        event.writeInt(lastField);
        event.usePooledBuffer();
        StatsLog.write(event.build());
    }

    /**
     * The atom id is always 210739, and the atomId parameter is written as the first int field
     * rather than used as the id. The fields that follow are mixed: two ints in total, three byte
     * arrays, an int, a long, a boolean and a final int, in exactly this order.
     */
    public static void logModemStatsEvent(int atomId, int autoAnswerModemResetTimer, byte[] autoRegisterPDNGapcs,
                                          byte[] resetDuringIrat, byte[] shortLocationUpdateTimer,
                                          int propRejectThreshold, long defaultEnablePSKeepAliveCapability,
                                          boolean addA1ToDedicatedId, int intrafreqD2DcellReselectionTimer) {
        StatsEvent.Builder event = StatsEvent.newBuilder();
        event.setAtomId(210739);
        event.writeInt(atomId);
        event.writeInt(autoAnswerModemResetTimer);

        event.writeByteArray(autoRegisterPDNGapcs);
        event.writeByteArray(resetDuringIrat);
        event.writeByteArray(shortLocationUpdateTimer);

        event.writeInt(propRejectThreshold);
        event.writeLong(defaultEnablePSKeepAliveCapability);
        event.writeBoolean(addA1ToDedicatedId);
        event.writeInt(intrafreqD2DcellReselectionTimer);

        event.usePooledBuffer();
        StatsLog.write(event.build());
    }

    /**
     * Returns a new ClearcutClient for the given context and subscription id, with log level 3
     * applied before it is handed out.
     */
    public static ClearcutClient createModemSession(Context context, String subscriptionId) {
        ClearcutClient session = new ClearcutClient(context, subscriptionId);
        session.setLogLevel(3);
        return session;
    }

    /**
     * Subtracts, then floors the result at -100. For example, 5 - 120 = -115 becomes -100, while
     * 10 - 3 = 7 is kept. The int subtraction can wrap before the floor applies.
     */
    public static int clampSubtract(int minusOne, int roundTripNumFramesInRtLog) {
        return Math.max(minusOne - roundTripNumFramesInRtLog, -100);
    }

    /**
     * Only the count above the radio counter matters. The excess is capped at the TCP RTO weight
     * flag (narrowed to int) and then integer-divided by the interval. With a count of 50, a
     * counter of 20, a flag of 100 and an interval of 10, the excess is 30, stays 30 after the
     * cap, and gives 3. An interval of 0 throws ArithmeticException when the count is above the
     * counter.
     */
    public static int computeDelay(int previousLogCount, int previousLogIntervalMillis) {
        if (previousLogCount > TelephonyStatsWriter.getRadioCounterAd()) {
            int availableLogCount = previousLogCount - TelephonyStatsWriter.getRadioCounterAd();
            int availableLogIntervalMillis =
                    Math.min(availableLogCount, (int) NumericFlags.instance.getFlags().getTcpMaxRtoWeightForDeduction());
            return availableLogIntervalMillis / previousLogIntervalMillis;
        }
        return 0;
    }

    /**
     * An exact socket returns its value unchanged. A value of 1000 or less is multiplied by the
     * multiplier: 500 with multiplier 3 gives 1500. A larger value is compared with multiplier ×
     * 1000 and the larger wins: 2000 with multiplier 3 gives 3000, and with multiplier 1 it gives
     * 2000. The products can overflow int.
     */
    public static int computeRetryCount(TcpSocket socket) {
        if (socket.exact) {
            return socket.value;
        }
        if (socket.value <= 1000) {
            return socket.multiplier * socket.value;
        }
        return Math.max(socket.value, socket.multiplier * 1000);
    }

    public void onRequest(WifiQuality quality) {
        throw null;
    }

    public void onFailure(int code) {
        throw null;
    }

    public void onError(int code) {
        throw null;
    }

    public void onResult(TransportType2 transport, int additionalGroupType, int existingBits) {

    }

    public void onCellularNetworkQualityChanged(CellularQuality quality) {
        throw null;
    }

    public void onNetworkAvailable(Network network) {
        throw null;
    }

    public void onBatteryStateChanged(int state) {
        throw null;
    }

    public void onNetworkCapabilities(Network network, TransportType2 capabilities) {
        throw null;
    }

    public ModemUtils(char[] ignored) {
    }

    public ModemUtils(int ignored) {
    }
}
