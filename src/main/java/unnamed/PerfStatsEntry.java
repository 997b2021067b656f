/*
 * Routes one value at a time into one of eighteen actions picked by the kind code. The two payload
 * objects, first and second, are fixed at construction, and accept casts them and its argument to
 * whatever that kind expects. Kinds 2 to 11 copy an Integer or Long into one field of a message
 * held by a MessageBuilder: a string key picks the field, the value is written and a presence bit
 * is set. The other kinds update telephony service state, hand work to an executor, count
 * signal-level changes, compute traffic diffs, send configuration broadcasts, cancel a pending
 * recovery future or set an animation opacity. andThen chains any kind with a second consumer.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.telephony.ServiceState;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;
import com.google.android.apps.scone.phenotype.SconePhenotypeReceiver;
import com.google.android.apps.scone.satellite.pointingui.ui.pointingareaview.PointingAreaView;

import java.util.Optional;
import j$.util.function.Consumer$_CC;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * One class covers many small callbacks, so the pair first/second means something different for
 * each kind, and a mismatched kind fails with a ClassCastException in accept. Nothing checks this
 * when the object is built.
 */
public final class PerfStatsEntry implements Consumer {
    // Selects which action accept performs.
    private final int kind;
    /**
     * Payload fixed at construction. For most metric kinds (2 and 5 to 11) it is the
     * MessageBuilder being filled. For kinds 3 and 4 it is the String key that selects the field.
     */
    public final Object first;
    /**
     * Second payload. In kinds 2 and 5 to 11 it is the MintField whose alias selects the field. In
     * kinds 3 and 4 it is the MessageBuilder. In kinds 12, 15 and 16 it is the data or Context
     * passed along.
     */
    public final Object second;

    /**
     * Stores the arguments as given. An out-of-range kind is accepted here and only matters when
     * accept falls through to its default branch.
     */
    public PerfStatsEntry(Object obj, Object obj2, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Each branch casts obj and the payloads to the types that kind needs and returns straight
     * after its one action. Kinds are never combined. A metric key that matches none of a branch's
     * string cases returns without touching the message.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            // Kind 0 updates the service state for the index in obj, then tears down any per-SIM
            // monitor stored under that same index. Kind 1 does the update without the teardown.
            case 0:
                Integer num = (Integer) obj;
                TelephonyManagerWrapper cellStateTrackerFactory = ((CallStatsListener) this.first).telephony;
                cellStateTrackerFactory.updateServiceState(num.intValue(), (ServiceState) this.second);
                // Removing the entry before unregistering means that a second call with the same
                // index finds null and unregisters nothing. That way neither callback is
                // unregistered twice. An index with no monitor skips straight to the return.
                PerSimCallMonitor callbackRegistration = (PerSimCallMonitor) ((Map) cellStateTrackerFactory.monitors).remove(num);
                if (callbackRegistration != null) {
                    // Both the signal-strength callback on the telephony manager and the network
                    // callback on the connectivity manager are released. The monitor object itself
                    // is not used again once it leaves the map.
                    callbackRegistration.telephonyManager.unregisterTelephonyCallback(callbackRegistration.signalStrengthCallback);
                    callbackRegistration.connectivityManager.unregisterNetworkCallback(callbackRegistration.wifiCallback);
                    return;
                }
                return;
            // Same service-state update as kind 0, but any monitor registered for this index stays
            // in place and keeps its callbacks.
            case 1:
                ((CallStatsListener) this.first).telephony.updateServiceState(((Integer) obj).intValue(), (ServiceState) this.second);
                return;
            // Kind 2 writes sleep, GNSS and XO-shutdown numbers into a DefaultMintTrace. The field
            // is chosen by the MintField alias in second, and first is the builder.
            case 2:
                Integer num2 = (Integer) obj;
                Logger6 logger4 = PerfStatsMintBundleConverter.converterTag;
                // An absent alias becomes the empty string, which matches no case below. A field
                // without an alias therefore leaves the message unchanged instead of throwing.
                String str = (String) ((MintField) this.second).alias.orElse("");
                Object obj2 = this.first;
                switch (str) {
                    case "CONNECTED_SLEEP_MS":
                        int intValue = num2.intValue();
                        MessageBuilder messageBuilder = (MessageBuilder) obj2;
                        // The message is switched to a mutable state only when isMutable reports
                        // false. The cast and write below then act on the builder's current
                        // message object, which is why the cast comes after this check.
                        if (!messageBuilder.message.isMutable()) {
                            messageBuilder.ensureMutable();
                        }
                        DefaultMintTrace defaultMintTrace = (DefaultMintTrace) messageBuilder.message;
                        DefaultMintTrace defaultMintTrace2 = DefaultMintTrace.DEFAULT_INSTANCE;
                        // presenceBits is ORed, never reset. Writing CONNECTED_SLEEP_MS then
                        // TOTAL_SLEEP_MS on a fresh message gives 2 | 4 = 6, so both fields read
                        // as present. Repeating a key overwrites the value and leaves the bit as
                        // it was.
                        defaultMintTrace.presenceBits |= 2;
                        defaultMintTrace.connectedSleepMs = intValue;
                        return;
                    case "TOTAL_SLEEP_MS":
                        int intValue2 = num2.intValue();
                        MessageBuilder messageBuilder2 = (MessageBuilder) obj2;
                        if (!messageBuilder2.message.isMutable()) {
                            messageBuilder2.ensureMutable();
                        }
                        DefaultMintTrace defaultMintTrace3 = (DefaultMintTrace) messageBuilder2.message;
                        DefaultMintTrace defaultMintTrace4 = DefaultMintTrace.DEFAULT_INSTANCE;
                        defaultMintTrace3.presenceBits |= 4;
                        defaultMintTrace3.totalSleepMs = intValue2;
                        return;
                    // GNSS_ON_COUNT takes bit 8 and GNSS_ON_MS takes bit 16. Each key owns a
                    // distinct bit, so the order of calls does not change which fields end up
                    // present.
                    case "GNSS_ON_COUNT":
                        int intValue3 = num2.intValue();
                        MessageBuilder messageBuilder3 = (MessageBuilder) obj2;
                        if (!messageBuilder3.message.isMutable()) {
                            messageBuilder3.ensureMutable();
                        }
                        DefaultMintTrace defaultMintTrace5 = (DefaultMintTrace) messageBuilder3.message;
                        DefaultMintTrace defaultMintTrace6 = DefaultMintTrace.DEFAULT_INSTANCE;
                        defaultMintTrace5.presenceBits |= 8;
                        defaultMintTrace5.gnssOnCount = intValue3;
                        return;
                    case "GNSS_ON_MS":
                        int intValue4 = num2.intValue();
                        MessageBuilder messageBuilder4 = (MessageBuilder) obj2;
                        if (!messageBuilder4.message.isMutable()) {
                            messageBuilder4.ensureMutable();
                        }
                        DefaultMintTrace defaultMintTrace7 = (DefaultMintTrace) messageBuilder4.message;
                        DefaultMintTrace defaultMintTrace8 = DefaultMintTrace.DEFAULT_INSTANCE;
                        defaultMintTrace7.presenceBits |= 16;
                        defaultMintTrace7.gnssOnMs = intValue4;
                        return;
                    // The connected XO-shutdown time uses bit 64, while the total XO-shutdown time
                    // below uses bit 32. The bit order does not follow the order of the cases
                    // here.
                    case "CONNECTED_XO_SHUTDOWN_MS":
                        int intValue5 = num2.intValue();
                        MessageBuilder messageBuilder5 = (MessageBuilder) obj2;
                        if (!messageBuilder5.message.isMutable()) {
                            messageBuilder5.ensureMutable();
                        }
                        DefaultMintTrace defaultMintTrace9 = (DefaultMintTrace) messageBuilder5.message;
                        DefaultMintTrace defaultMintTrace10 = DefaultMintTrace.DEFAULT_INSTANCE;
                        defaultMintTrace9.presenceBits |= 64;
                        defaultMintTrace9.connectedXoShutdownMs = intValue5;
                        return;
                    case "TOTAL_XO_SHUTDOWN_MS":
                        int intValue6 = num2.intValue();
                        MessageBuilder messageBuilder6 = (MessageBuilder) obj2;
                        if (!messageBuilder6.message.isMutable()) {
                            messageBuilder6.ensureMutable();
                        }
                        DefaultMintTrace defaultMintTrace11 = (DefaultMintTrace) messageBuilder6.message;
                        DefaultMintTrace defaultMintTrace12 = DefaultMintTrace.DEFAULT_INSTANCE;
                        defaultMintTrace11.presenceBits |= 32;
                        defaultMintTrace11.totalXoShutdownMs = intValue6;
                        return;
                    default:
                        return;
                }
            // Kind 3 is the only metric kind whose value is a Long. Passing an Integer fails the
            // cast. The key here is first itself as a String rather than a MintField alias, and
            // the builder is second.
            case 3:
                Long l = (Long) obj;
                Logger6 logger42 = PerfStatsMintBundleConverter.converterTag;
                Object obj3 = this.second;
                String str2 = (String) this.first;
                int hashCode = str2.hashCode();
                // The string's hash is compared with a constant first, and equals then confirms
                // the exact key. Another string that happens to share a hash still writes nothing.
                // Any other hash goes to the downlink check and returns unless it is exactly
                // PDCP_DL_TOTAL_BYTES_COUNT.
                if (hashCode != -1600441386) {
                    if (hashCode == 1054603143 && str2.equals("PDCP_DL_TOTAL_BYTES_COUNT")) {
                        long longValue = l.longValue();
                        MessageBuilder messageBuilder7 = (MessageBuilder) obj3;
                        if (!messageBuilder7.message.isMutable()) {
                            messageBuilder7.ensureMutable();
                        }
                        TimedRecord timedRecord = (TimedRecord) messageBuilder7.message;
                        TimedRecord timedRecord2 = TimedRecord.DEFAULT_INSTANCE;
                        // PDCP_DL_TOTAL_BYTES_COUNT stores its long into fieldJ and sets bit 128.
                        timedRecord.bitField0_ |= 128;
                        timedRecord.fieldJ = longValue;
                        return;
                    }
                    return;
                } else if (!str2.equals("PDCP_UL_TOTAL_BYTES_COUNT")) {
                    return;
                } else {
                    long longValue2 = l.longValue();
                    MessageBuilder messageBuilder8 = (MessageBuilder) obj3;
                    if (!messageBuilder8.message.isMutable()) {
                        messageBuilder8.ensureMutable();
                    }
                    TimedRecord timedRecord3 = (TimedRecord) messageBuilder8.message;
                    TimedRecord timedRecord4 = TimedRecord.DEFAULT_INSTANCE;
                    // PDCP_UL_TOTAL_BYTES_COUNT fills fieldK under bit 256. Writing both byte
                    // counts on a fresh record leaves bitField0_ holding 128 | 256 = 384.
                    timedRecord3.bitField0_ |= 256;
                    timedRecord3.fieldK = longValue2;
                    return;
                }
            // Kind 4 fills PDCP counters of the same TimedRecord type as kind 3, with the key in
            // first and the builder in second. Here the values are Integers written to int fields.
            case 4:
                Integer num3 = (Integer) obj;
                Logger6 logger43 = PerfStatsMintBundleConverter.converterTag;
                Object obj4 = this.second;
                String str3 = (String) this.first;
                switch (str3) {
                    case "PDCP_DL_REORDER_EXPIRATION_COUNT":
                        int intValue7 = num3.intValue();
                        MessageBuilder messageBuilder9 = (MessageBuilder) obj4;
                        if (!messageBuilder9.message.isMutable()) {
                            messageBuilder9.ensureMutable();
                        }
                        TimedRecord timedRecord5 = (TimedRecord) messageBuilder9.message;
                        TimedRecord timedRecord6 = TimedRecord.DEFAULT_INSTANCE;
                        // The reorder-expiration count goes to fieldH under bit 32. The success
                        // and discard counts below use bits 16 and 64, and the discard-timer
                        // timeout uses bit 512.
                        timedRecord5.bitField0_ |= 32;
                        timedRecord5.fieldH = intValue7;
                        return;
                    case "PDCP_UL_SUCCESS_PDU_COUNT":
                        int intValue8 = num3.intValue();
                        MessageBuilder messageBuilder10 = (MessageBuilder) obj4;
                        if (!messageBuilder10.message.isMutable()) {
                            messageBuilder10.ensureMutable();
                        }
                        TimedRecord timedRecord7 = (TimedRecord) messageBuilder10.message;
                        TimedRecord timedRecord8 = TimedRecord.DEFAULT_INSTANCE;
                        timedRecord7.bitField0_ |= 16;
                        timedRecord7.fieldG = intValue8;
                        return;
                    case "PDCP_UL_DISCARD_PDU_COUNT":
                        int intValue9 = num3.intValue();
                        MessageBuilder messageBuilder11 = (MessageBuilder) obj4;
                        if (!messageBuilder11.message.isMutable()) {
                            messageBuilder11.ensureMutable();
                        }
                        TimedRecord timedRecord9 = (TimedRecord) messageBuilder11.message;
                        TimedRecord timedRecord10 = TimedRecord.DEFAULT_INSTANCE;
                        timedRecord9.bitField0_ |= 64;
                        timedRecord9.fieldI = intValue9;
                        return;
                    case "PDCP_UL_DISCARD_TIMER_TIMEOUT_COUNT":
                        int intValue10 = num3.intValue();
                        MessageBuilder messageBuilder12 = (MessageBuilder) obj4;
                        if (!messageBuilder12.message.isMutable()) {
                            messageBuilder12.ensureMutable();
                        }
                        TimedRecord timedRecord11 = (TimedRecord) messageBuilder12.message;
                        TimedRecord timedRecord12 = TimedRecord.DEFAULT_INSTANCE;
                        timedRecord11.bitField0_ |= 512;
                        timedRecord11.fieldL = intValue10;
                        return;
                    default:
                        return;
                }
            // Kind 5 fills DataStallStats. The two counters are copied as plain ints, but the two
            // "last" fields are first turned into enum constants so that only numbers those enums
            // define are stored.
            case 5:
                Optional optional = ((MintField) this.second).alias;
                Integer num4 = (Integer) obj;
                Logger6 logger44 = PerfStatsMintBundleConverter.converterTag;
                String str4 = (String) optional.orElse("");
                Object obj5 = this.first;
                switch (str4) {
                    case "DATA_STALL_DETECTED_COUNT":
                        int intValue11 = num4.intValue();
                        MessageBuilder messageBuilder13 = (MessageBuilder) obj5;
                        if (!messageBuilder13.message.isMutable()) {
                            messageBuilder13.ensureMutable();
                        }
                        DataStallStats dataStallStats = (DataStallStats) messageBuilder13.message;
                        DataStallStats dataStallStats2 = DataStallStats.DEFAULT_INSTANCE;
                        // Detected stalls use bit 4 and stalls recovered by the modem use bit 8.
                        // The enum-backed fields below use bits 16 and 32.
                        dataStallStats.presenceBits |= 4;
                        dataStallStats.dataStallDetectedCount = intValue11;
                        return;
                    case "DATA_STALL_RECOVERED_BY_MD_COUNT":
                        int intValue12 = num4.intValue();
                        MessageBuilder messageBuilder14 = (MessageBuilder) obj5;
                        if (!messageBuilder14.message.isMutable()) {
                            messageBuilder14.ensureMutable();
                        }
                        DataStallStats dataStallStats3 = (DataStallStats) messageBuilder14.message;
                        DataStallStats dataStallStats4 = DataStallStats.DEFAULT_INSTANCE;
                        dataStallStats3.presenceBits |= 8;
                        dataStallStats3.dataStallRecoveredByMdCount = intValue12;
                        return;
                    case "LAST_DATA_STALL_REASON":
                        // When forNumber yields null for the integer, firstNonNull substitutes
                        // DATASTALL_UNKNOWN. The stored value is then that constant's number, not
                        // the raw input.
                        DataStallReason dataStallReason = (DataStallReason) TelephonyStatsWriter.firstNonNull(DataStallReason.forNumber(num4.intValue()), DataStallReason.DATASTALL_UNKNOWN);
                        MessageBuilder messageBuilder15 = (MessageBuilder) obj5;
                        if (!messageBuilder15.message.isMutable()) {
                            messageBuilder15.ensureMutable();
                        }
                        DataStallStats dataStallStats5 = (DataStallStats) messageBuilder15.message;
                        DataStallStats dataStallStats6 = DataStallStats.DEFAULT_INSTANCE;
                        // Unlike the counters, the value is assigned before the presence bit is
                        // set. Both happen on the same mutable message with no call in between, so
                        // the result is the same.
                        dataStallStats5.lastDataStallReason = dataStallReason.number;
                        dataStallStats5.presenceBits |= 16;
                        return;
                    case "LAST_DATA_STALL_RECOVERED_METHOD":
                        // Same fallback as the reason field. A number with no matching recovery
                        // method is recorded as RECOVERED_METHOD_UNKNOWN.
                        RecoveryMethod2 dataStallRecoveryMethod = (RecoveryMethod2) TelephonyStatsWriter.firstNonNull(RecoveryMethod2.forNumber(num4.intValue()), RecoveryMethod2.RECOVERED_METHOD_UNKNOWN);
                        MessageBuilder messageBuilder16 = (MessageBuilder) obj5;
                        if (!messageBuilder16.message.isMutable()) {
                            messageBuilder16.ensureMutable();
                        }
                        DataStallStats dataStallStats7 = (DataStallStats) messageBuilder16.message;
                        DataStallStats dataStallStats8 = DataStallStats.DEFAULT_INSTANCE;
                        dataStallStats7.lastDataStallRecoveredMethod = dataStallRecoveryMethod.number;
                        dataStallStats7.presenceBits |= 32;
                        return;
                    default:
                        return;
                }
            // Kind 6 writes RRC, cell-reselection, handover, dual-connectivity and mobility-update
            // figures into a CellRecordExt, keyed by the MintField alias with the builder in
            // first.
            case 6:
                Integer num5 = (Integer) obj;
                Logger6 logger45 = PerfStatsMintBundleConverter.converterTag;
                String str5 = (String) ((MintField) this.second).alias.orElse("");
                Object obj6 = this.first;
                switch (str5) {
                    case "RRC_CONNECTED_COUNT":
                        int intValue13 = num5.intValue();
                        MessageBuilder messageBuilder17 = (MessageBuilder) obj6;
                        if (!messageBuilder17.message.isMutable()) {
                            messageBuilder17.ensureMutable();
                        }
                        CellRecordExt cellRecordExt = (CellRecordExt) messageBuilder17.message;
                        CellRecordExt cellRecordExt2 = CellRecordExt.DEFAULT_INSTANCE;
                        // RRC_CONNECTED_COUNT uses bit 32, while the connected and idle durations
                        // use 16 and 8. Writing all three sets presenceBits to at least 8 | 16 |
                        // 32 = 56.
                        cellRecordExt.presenceBits |= 32;
                        cellRecordExt.rrcConnectedCount = intValue13;
                        return;
                    case "RRC_CONNECTED_DURATION":
                        int intValue14 = num5.intValue();
                        MessageBuilder messageBuilder18 = (MessageBuilder) obj6;
                        if (!messageBuilder18.message.isMutable()) {
                            messageBuilder18.ensureMutable();
                        }
                        CellRecordExt cellRecordExt3 = (CellRecordExt) messageBuilder18.message;
                        CellRecordExt cellRecordExt4 = CellRecordExt.DEFAULT_INSTANCE;
                        cellRecordExt3.presenceBits |= 16;
                        cellRecordExt3.rrcConnectedDuration = intValue14;
                        return;
                    case "RRC_IDLE_DURATION":
                        int intValue15 = num5.intValue();
                        MessageBuilder messageBuilder19 = (MessageBuilder) obj6;
                        if (!messageBuilder19.message.isMutable()) {
                            messageBuilder19.ensureMutable();
                        }
                        CellRecordExt cellRecordExt5 = (CellRecordExt) messageBuilder19.message;
                        CellRecordExt cellRecordExt6 = CellRecordExt.DEFAULT_INSTANCE;
                        cellRecordExt5.presenceBits |= 8;
                        cellRecordExt5.rrcIdleDuration = intValue15;
                        return;
                    case "CELL_RESELECTION_SUCCESS_COUNT":
                        int intValue16 = num5.intValue();
                        MessageBuilder messageBuilder20 = (MessageBuilder) obj6;
                        if (!messageBuilder20.message.isMutable()) {
                            messageBuilder20.ensureMutable();
                        }
                        CellRecordExt cellRecordExt7 = (CellRecordExt) messageBuilder20.message;
                        CellRecordExt cellRecordExt8 = CellRecordExt.DEFAULT_INSTANCE;
                        // The reselection success and fail counts take bits 64 and 128, and the
                        // handover pair below takes 512 and 1024. Bit 256 is not set by any key in
                        // this branch.
                        cellRecordExt7.presenceBits |= 64;
                        cellRecordExt7.cellReselectionSuccessCount = intValue16;
                        return;
                    case "CELL_RESELECTION_FAIL_COUNT":
                        int intValue17 = num5.intValue();
                        MessageBuilder messageBuilder21 = (MessageBuilder) obj6;
                        if (!messageBuilder21.message.isMutable()) {
                            messageBuilder21.ensureMutable();
                        }
                        CellRecordExt cellRecordExt9 = (CellRecordExt) messageBuilder21.message;
                        CellRecordExt cellRecordExt10 = CellRecordExt.DEFAULT_INSTANCE;
                        cellRecordExt9.presenceBits |= 128;
                        cellRecordExt9.cellReselectionFailCount = intValue17;
                        return;
                    case "HANDOVER_SUCCESS_COUNT":
                        int intValue18 = num5.intValue();
                        MessageBuilder messageBuilder22 = (MessageBuilder) obj6;
                        if (!messageBuilder22.message.isMutable()) {
                            messageBuilder22.ensureMutable();
                        }
                        CellRecordExt cellRecordExt11 = (CellRecordExt) messageBuilder22.message;
                        CellRecordExt cellRecordExt12 = CellRecordExt.DEFAULT_INSTANCE;
                        cellRecordExt11.presenceBits |= 512;
                        cellRecordExt11.handoverSuccessCount = intValue18;
                        return;
                    case "HANDOVER_FAIL_COUNT":
                        int intValue19 = num5.intValue();
                        MessageBuilder messageBuilder23 = (MessageBuilder) obj6;
                        if (!messageBuilder23.message.isMutable()) {
                            messageBuilder23.ensureMutable();
                        }
                        CellRecordExt cellRecordExt13 = (CellRecordExt) messageBuilder23.message;
                        CellRecordExt cellRecordExt14 = CellRecordExt.DEFAULT_INSTANCE;
                        cellRecordExt13.presenceBits |= 1024;
                        cellRecordExt13.handoverFailCount = intValue19;
                        return;
                    case "DUAL_CONNECTIVITY_MS":
                        int intValue20 = num5.intValue();
                        MessageBuilder messageBuilder24 = (MessageBuilder) obj6;
                        if (!messageBuilder24.message.isMutable()) {
                            messageBuilder24.ensureMutable();
                        }
                        CellRecordExt cellRecordExt15 = (CellRecordExt) messageBuilder24.message;
                        CellRecordExt cellRecordExt16 = CellRecordExt.DEFAULT_INSTANCE;
                        // DUAL_CONNECTIVITY_MS is bit 4096 and MOBILITY_UPDATE_COUNT is bit 2048.
                        // Once set, both bits stay set for later calls on the same message.
                        cellRecordExt15.presenceBits |= 4096;
                        cellRecordExt15.dualConnectivityMs = intValue20;
                        return;
                    case "MOBILITY_UPDATE_COUNT":
                        int intValue21 = num5.intValue();
                        MessageBuilder messageBuilder25 = (MessageBuilder) obj6;
                        if (!messageBuilder25.message.isMutable()) {
                            messageBuilder25.ensureMutable();
                        }
                        CellRecordExt cellRecordExt17 = (CellRecordExt) messageBuilder25.message;
                        CellRecordExt cellRecordExt18 = CellRecordExt.DEFAULT_INSTANCE;
                        cellRecordExt17.presenceBits |= 2048;
                        cellRecordExt17.mobilityUpdateCount = intValue21;
                        return;
                    default:
                        return;
                }
            // Kind 7 handles two counters on a ShortRecord. Its mask field is bitField0, not
            // presenceBits, and the keys map to fieldH (bit 32) and fieldI (bit 64).
            case 7:
                Integer num6 = (Integer) obj;
                Logger6 logger46 = PerfStatsMintBundleConverter.converterTag;
                String str6 = (String) ((MintField) this.second).alias.orElse("");
                Object obj7 = this.first;
                switch (str6) {
                    case "UL_TIMER_POLL_EXPIRY_COUNT":
                        int intValue22 = num6.intValue();
                        MessageBuilder messageBuilder26 = (MessageBuilder) obj7;
                        if (!messageBuilder26.message.isMutable()) {
                            messageBuilder26.ensureMutable();
                        }
                        ShortRecord shortRecord = (ShortRecord) messageBuilder26.message;
                        ShortRecord shortRecord2 = ShortRecord.DEFAULT_INSTANCE;
                        shortRecord.bitField0 |= 32;
                        shortRecord.fieldH = intValue22;
                        return;
                    case "DL_LTE_REORD_NR_REASSEM_EXP_COUNT":
                        int intValue23 = num6.intValue();
                        MessageBuilder messageBuilder27 = (MessageBuilder) obj7;
                        if (!messageBuilder27.message.isMutable()) {
                            messageBuilder27.ensureMutable();
                        }
                        ShortRecord shortRecord3 = (ShortRecord) messageBuilder27.message;
                        ShortRecord shortRecord4 = ShortRecord.DEFAULT_INSTANCE;
                        shortRecord3.bitField0 |= 64;
                        shortRecord3.fieldI = intValue23;
                        return;
                    default:
                        return;
                }
            // Kind 8 writes the RRC inactive count and duration into an RsrqProto. Like kind 3, it
            // checks the alias hash first and confirms with equals.
            case 8:
                Integer num7 = (Integer) obj;
                Logger6 logger47 = PerfStatsMintBundleConverter.converterTag;
                String str7 = (String) ((MintField) this.second).alias.orElse("");
                Object obj8 = this.first;
                int hashCode2 = str7.hashCode();
                // A hash other than the constant only proceeds if it also equals
                // RRC_INACTIVE_COUNT. Otherwise the else branch requires the exact string
                // RRC_INACTIVE_DURATION, and anything else returns without writing.
                if (hashCode2 != -1211582548) {
                    if (hashCode2 == 1813960151 && str7.equals("RRC_INACTIVE_COUNT")) {
                        int intValue24 = num7.intValue();
                        MessageBuilder messageBuilder28 = (MessageBuilder) obj8;
                        if (!messageBuilder28.message.isMutable()) {
                            messageBuilder28.ensureMutable();
                        }
                        RsrqProto rsrqProto = (RsrqProto) messageBuilder28.message;
                        RsrqProto rsrqProto2 = RsrqProto.DEFAULT_INSTANCE;
                        // RRC_INACTIVE_COUNT sets bit 27 (134217728) in bits and stores the value
                        // in fieldF.
                        rsrqProto.bits |= 134217728;
                        rsrqProto.fieldF = intValue24;
                        return;
                    }
                    return;
                } else if (!str7.equals("RRC_INACTIVE_DURATION")) {
                    return;
                } else {
                    int intValue25 = num7.intValue();
                    MessageBuilder messageBuilder29 = (MessageBuilder) obj8;
                    if (!messageBuilder29.message.isMutable()) {
                        messageBuilder29.ensureMutable();
                    }
                    RsrqProto rsrqProto3 = (RsrqProto) messageBuilder29.message;
                    RsrqProto rsrqProto4 = RsrqProto.DEFAULT_INSTANCE;
                    // RRC_INACTIVE_DURATION sets bit 26 (67108864) and stores into fieldE. Both
                    // fields can be present at once because each uses its own bit.
                    rsrqProto3.bits |= 67108864;
                    rsrqProto3.fieldE = intValue25;
                    return;
                }
            // Kind 9 fills MacStats with DRX configuration values and decode and status counters.
            // Ten aliases are recognised, each paired with its own presence bit.
            case 9:
                Integer num8 = (Integer) obj;
                Logger6 logger48 = PerfStatsMintBundleConverter.converterTag;
                String str8 = (String) ((MintField) this.second).alias.orElse("");
                Object obj9 = this.first;
                switch (str8) {
                    case "CONFIG_INACTIVITY_TIMER_MS":
                        int intValue26 = num8.intValue();
                        MessageBuilder messageBuilder30 = (MessageBuilder) obj9;
                        if (!messageBuilder30.message.isMutable()) {
                            messageBuilder30.ensureMutable();
                        }
                        MacStats macStats = (MacStats) messageBuilder30.message;
                        MacStats macStats2 = MacStats.DEFAULT_INSTANCE;
                        // The three timer settings use bits 32, 64 and 128. The downlink TB count
                        // uses 16, the four MSG2/MSG3 decode-fail counts use 256 to 2048, and the
                        // two status counts use 4096 and 8192.
                        macStats.presenceBits |= 32;
                        macStats.configInactivityTimerMs = intValue26;
                        return;
                    case "MAC_DL_TB_COUNT":
                        int intValue27 = num8.intValue();
                        MessageBuilder messageBuilder31 = (MessageBuilder) obj9;
                        if (!messageBuilder31.message.isMutable()) {
                            messageBuilder31.ensureMutable();
                        }
                        MacStats macStats3 = (MacStats) messageBuilder31.message;
                        MacStats macStats4 = MacStats.DEFAULT_INSTANCE;
                        macStats3.presenceBits |= 16;
                        macStats3.macDlTbCount = intValue27;
                        return;
                    case "CONFIG_ON_DURATION_TIMER_SUBMS":
                        int intValue28 = num8.intValue();
                        MessageBuilder messageBuilder32 = (MessageBuilder) obj9;
                        if (!messageBuilder32.message.isMutable()) {
                            messageBuilder32.ensureMutable();
                        }
                        MacStats macStats5 = (MacStats) messageBuilder32.message;
                        MacStats macStats6 = MacStats.DEFAULT_INSTANCE;
                        macStats5.presenceBits |= 128;
                        macStats5.configOnDurationTimerSubms = intValue28;
                        return;
                    case "IDLE_MSG2_DECODE_FAIL_COUNT":
                        int intValue29 = num8.intValue();
                        MessageBuilder messageBuilder33 = (MessageBuilder) obj9;
                        if (!messageBuilder33.message.isMutable()) {
                            messageBuilder33.ensureMutable();
                        }
                        MacStats macStats7 = (MacStats) messageBuilder33.message;
                        MacStats macStats8 = MacStats.DEFAULT_INSTANCE;
                        macStats7.presenceBits |= 1024;
                        macStats7.idleMsg2DecodeFailCount = intValue29;
                        return;
                    case "MSG2_DECODE_FAIL_COUNT":
                        int intValue30 = num8.intValue();
                        MessageBuilder messageBuilder34 = (MessageBuilder) obj9;
                        if (!messageBuilder34.message.isMutable()) {
                            messageBuilder34.ensureMutable();
                        }
                        MacStats macStats9 = (MacStats) messageBuilder34.message;
                        MacStats macStats10 = MacStats.DEFAULT_INSTANCE;
                        macStats9.presenceBits |= 2048;
                        macStats9.msg2DecodeFailCount = intValue30;
                        return;
                    case "IDLE_MSG3_DECODE_FAIL_COUNT":
                        int intValue31 = num8.intValue();
                        MessageBuilder messageBuilder35 = (MessageBuilder) obj9;
                        if (!messageBuilder35.message.isMutable()) {
                            messageBuilder35.ensureMutable();
                        }
                        MacStats macStats11 = (MacStats) messageBuilder35.message;
                        MacStats macStats12 = MacStats.DEFAULT_INSTANCE;
                        macStats11.presenceBits |= 256;
                        macStats11.idleMsg3DecodeFailCount = intValue31;
                        return;
                    case "DL_TX_STATUS_PDU_COUNT":
                        int intValue32 = num8.intValue();
                        MessageBuilder messageBuilder36 = (MessageBuilder) obj9;
                        if (!messageBuilder36.message.isMutable()) {
                            messageBuilder36.ensureMutable();
                        }
                        MacStats macStats13 = (MacStats) messageBuilder36.message;
                        MacStats macStats14 = MacStats.DEFAULT_INSTANCE;
                        macStats13.presenceBits |= 8192;
                        macStats13.dlTxStatusPduCount = intValue32;
                        return;
                    case "MSG3_DECODE_FAIL_COUNT":
                        int intValue33 = num8.intValue();
                        MessageBuilder messageBuilder37 = (MessageBuilder) obj9;
                        if (!messageBuilder37.message.isMutable()) {
                            messageBuilder37.ensureMutable();
                        }
                        MacStats macStats15 = (MacStats) messageBuilder37.message;
                        MacStats macStats16 = MacStats.DEFAULT_INSTANCE;
                        macStats15.presenceBits |= 512;
                        macStats15.msg3DecodeFailCount = intValue33;
                        return;
                    case "CONFIG_LONG_DRX_CYCLE_MS":
                        int intValue34 = num8.intValue();
                        MessageBuilder messageBuilder38 = (MessageBuilder) obj9;
                        if (!messageBuilder38.message.isMutable()) {
                            messageBuilder38.ensureMutable();
                        }
                        MacStats macStats17 = (MacStats) messageBuilder38.message;
                        MacStats macStats18 = MacStats.DEFAULT_INSTANCE;
                        macStats17.presenceBits |= 64;
                        macStats17.configLongDrxCycleMs = intValue34;
                        return;
                    case "DL_TX_STATUS_NACK_COUNT":
                        int intValue35 = num8.intValue();
                        MessageBuilder messageBuilder39 = (MessageBuilder) obj9;
                        if (!messageBuilder39.message.isMutable()) {
                            messageBuilder39.ensureMutable();
                        }
                        MacStats macStats19 = (MacStats) messageBuilder39.message;
                        MacStats macStats20 = MacStats.DEFAULT_INSTANCE;
                        macStats19.presenceBits |= 4096;
                        macStats19.dlTxStatusNackCount = intValue35;
                        return;
                    default:
                        return;
                }
            // Kind 10 writes uplink and downlink PDU counters and one timer into RachStats, with
            // the alias from second choosing among six fields.
            case 10:
                Integer num9 = (Integer) obj;
                Logger6 logger49 = PerfStatsMintBundleConverter.converterTag;
                String str9 = (String) ((MintField) this.second).alias.orElse("");
                Object obj10 = this.first;
                switch (str9) {
                    case "UL_TOTAL_PDU_COUNT":
                        int intValue36 = num9.intValue();
                        MessageBuilder messageBuilder40 = (MessageBuilder) obj10;
                        if (!messageBuilder40.message.isMutable()) {
                            messageBuilder40.ensureMutable();
                        }
                        RachStats rachStats = (RachStats) messageBuilder40.message;
                        RachStats rachStats2 = RachStats.DEFAULT_INSTANCE;
                        // UL_TOTAL_PDU_COUNT is bit 64 and UL_RETX_PDU_COUNT is bit 32, so
                        // recording both on a fresh message leaves presenceBits at 96.
                        rachStats.presenceBits |= 64;
                        rachStats.ulTotalPduCount = intValue36;
                        return;
                    case "UL_RETX_PDU_COUNT":
                        int intValue37 = num9.intValue();
                        MessageBuilder messageBuilder41 = (MessageBuilder) obj10;
                        if (!messageBuilder41.message.isMutable()) {
                            messageBuilder41.ensureMutable();
                        }
                        RachStats rachStats3 = (RachStats) messageBuilder41.message;
                        RachStats rachStats4 = RachStats.DEFAULT_INSTANCE;
                        rachStats3.presenceBits |= 32;
                        rachStats3.ulRetxPduCount = intValue37;
                        return;
                    case "DL_LTE_REORD_NR_REASSEM_TIMER_MS":
                        int intValue38 = num9.intValue();
                        MessageBuilder messageBuilder42 = (MessageBuilder) obj10;
                        if (!messageBuilder42.message.isMutable()) {
                            messageBuilder42.ensureMutable();
                        }
                        RachStats rachStats5 = (RachStats) messageBuilder42.message;
                        RachStats rachStats6 = RachStats.DEFAULT_INSTANCE;
                        rachStats5.presenceBits |= 128;
                        rachStats5.dlLteReordNrReassemTimerMs = intValue38;
                        return;
                    case "UL_RX_STATUS_PDU_WITH_NACK_COUNT":
                        int intValue39 = num9.intValue();
                        MessageBuilder messageBuilder43 = (MessageBuilder) obj10;
                        if (!messageBuilder43.message.isMutable()) {
                            messageBuilder43.ensureMutable();
                        }
                        RachStats rachStats7 = (RachStats) messageBuilder43.message;
                        RachStats rachStats8 = RachStats.DEFAULT_INSTANCE;
                        rachStats7.presenceBits |= 2048;
                        rachStats7.ulRxStatusPduWithNackCount = intValue39;
                        return;
                    case "DL_TOTAL_RLC_PDU_COUNT":
                        int intValue40 = num9.intValue();
                        MessageBuilder messageBuilder44 = (MessageBuilder) obj10;
                        if (!messageBuilder44.message.isMutable()) {
                            messageBuilder44.ensureMutable();
                        }
                        RachStats rachStats9 = (RachStats) messageBuilder44.message;
                        RachStats rachStats10 = RachStats.DEFAULT_INSTANCE;
                        rachStats9.presenceBits |= 1024;
                        rachStats9.dlTotalRlcPduCount = intValue40;
                        return;
                    case "UL_RX_STATUS_PDU_COUNT":
                        int intValue41 = num9.intValue();
                        MessageBuilder messageBuilder45 = (MessageBuilder) obj10;
                        if (!messageBuilder45.message.isMutable()) {
                            messageBuilder45.ensureMutable();
                        }
                        RachStats rachStats11 = (RachStats) messageBuilder45.message;
                        RachStats rachStats12 = RachStats.DEFAULT_INSTANCE;
                        rachStats11.presenceBits |= 4096;
                        rachStats11.ulRxStatusPduCount = intValue41;
                        return;
                    default:
                        return;
                }
            // Kind 11 records paging, RRC timer-expiry and RRC-establishment counters in
            // CoverageStats, selected by the MintField alias.
            case 11:
                Integer num10 = (Integer) obj;
                Logger6 logger410 = PerfStatsMintBundleConverter.converterTag;
                String str10 = (String) ((MintField) this.second).alias.orElse("");
                Object obj11 = this.first;
                switch (str10) {
                    case "PAGE_TB_DECODE_FAIL_COUNT":
                        int intValue42 = num10.intValue();
                        MessageBuilder messageBuilder46 = (MessageBuilder) obj11;
                        if (!messageBuilder46.message.isMutable()) {
                            messageBuilder46.ensureMutable();
                        }
                        CoverageStats coverageStats = (CoverageStats) messageBuilder46.message;
                        CoverageStats coverageStats2 = CoverageStats.DEFAULT_INSTANCE;
                        coverageStats.presenceBits |= 16;
                        coverageStats.pageTbDecodeFailCount = intValue42;
                        return;
                    case "PAGE_TB_DECODE_SUCCESS_COUNT":
                        int intValue43 = num10.intValue();
                        MessageBuilder messageBuilder47 = (MessageBuilder) obj11;
                        if (!messageBuilder47.message.isMutable()) {
                            messageBuilder47.ensureMutable();
                        }
                        CoverageStats coverageStats3 = (CoverageStats) messageBuilder47.message;
                        CoverageStats coverageStats4 = CoverageStats.DEFAULT_INSTANCE;
                        coverageStats3.presenceBits |= 8;
                        coverageStats3.pageTbDecodeSuccessCount = intValue43;
                        return;
                    case "T300_EXPIRY_COUNT":
                        int intValue44 = num10.intValue();
                        MessageBuilder messageBuilder48 = (MessageBuilder) obj11;
                        if (!messageBuilder48.message.isMutable()) {
                            messageBuilder48.ensureMutable();
                        }
                        CoverageStats coverageStats5 = (CoverageStats) messageBuilder48.message;
                        CoverageStats coverageStats6 = CoverageStats.DEFAULT_INSTANCE;
                        coverageStats5.presenceBits |= 512;
                        coverageStats5.t300ExpiryCount = intValue44;
                        return;
                    case "T301_EXPIRY_COUNT":
                        int intValue45 = num10.intValue();
                        MessageBuilder messageBuilder49 = (MessageBuilder) obj11;
                        if (!messageBuilder49.message.isMutable()) {
                            messageBuilder49.ensureMutable();
                        }
                        CoverageStats coverageStats7 = (CoverageStats) messageBuilder49.message;
                        CoverageStats coverageStats8 = CoverageStats.DEFAULT_INSTANCE;
                        coverageStats7.presenceBits |= 1024;
                        coverageStats7.t301ExpiryCount = intValue45;
                        return;
                    case "RRC_ESTABLISH_IDLE_FAIL_COUNT":
                        int intValue46 = num10.intValue();
                        MessageBuilder messageBuilder50 = (MessageBuilder) obj11;
                        if (!messageBuilder50.message.isMutable()) {
                            messageBuilder50.ensureMutable();
                        }
                        CoverageStats coverageStats9 = (CoverageStats) messageBuilder50.message;
                        CoverageStats coverageStats10 = CoverageStats.DEFAULT_INSTANCE;
                        // The idle RRC establishment fail and success counts use the high bits
                        // 262144 and 131072. The IMSI paging match count uses 32768.
                        coverageStats9.presenceBits |= 262144;
                        coverageStats9.rrcEstablishIdleFailCount = intValue46;
                        return;
                    case "RRC_ESTABLISH_IDLE_SUCCESS_COUNT":
                        int intValue47 = num10.intValue();
                        MessageBuilder messageBuilder51 = (MessageBuilder) obj11;
                        if (!messageBuilder51.message.isMutable()) {
                            messageBuilder51.ensureMutable();
                        }
                        CoverageStats coverageStats11 = (CoverageStats) messageBuilder51.message;
                        CoverageStats coverageStats12 = CoverageStats.DEFAULT_INSTANCE;
                        coverageStats11.presenceBits |= 131072;
                        coverageStats11.rrcEstablishIdleSuccessCount = intValue47;
                        return;
                    case "PAGE_IMSI_PROC_MATCH_COUNT":
                        int intValue48 = num10.intValue();
                        MessageBuilder messageBuilder52 = (MessageBuilder) obj11;
                        if (!messageBuilder52.message.isMutable()) {
                            messageBuilder52.ensureMutable();
                        }
                        CoverageStats coverageStats13 = (CoverageStats) messageBuilder52.message;
                        CoverageStats coverageStats14 = CoverageStats.DEFAULT_INSTANCE;
                        coverageStats13.presenceBits |= 32768;
                        coverageStats13.pageImsiProcMatchCount = intValue48;
                        return;
                    default:
                        return;
                }
            // Kind 12 does not run the work on the caller's thread. It wraps the plugin from obj
            // and the value in second into a TaskRunnable3 with mode 0 and submits it to the
            // receiver's executor.
            case 12:
                BatteryMetricsPlugin firstTaskProvider = (BatteryMetricsPlugin) obj;
                Object obj12 = this.second;
                ((BatteryReceiver) this.first).executor.execute(new TaskRunnable3(firstTaskProvider, obj12, 0));
                return;
            // Kind 13 compares the new level with the fixed level held in first. Because first is
            // final, the comparison is always against the level captured at construction, not the
            // previous call's level.
            case 13:
                SignalStrengthLevel signalLevel2 = (SignalStrengthLevel) obj;
                Object obj13 = this.first;
                // For example, if first holds level X, accepting X returns at once, while
                // accepting any other level logs the pair and adds one to toggleCount. Three calls
                // with non-X levels add three.
                if (signalLevel2.equals(obj13)) {
                    return;
                }
                // second is the plugin whose counter is bumped. It is cast only on the toggle
                // path, so equal levels never touch it.
                Object obj14 = this.second;
                ((LogBuilder) ((LogBuilder) ApSignalToplinePlugin.logger.atLevel()).at("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorToplinePlugin", "onSignalStrengthChanged", 120, "RelayMetricsApCollectorToplinePlugin.java")).log("Signal level toggle %s -> %s", signalLevel2, obj13);
                ((ApSignalToplinePlugin) obj14).toggleCount++;
                return;
            // Kind 14 splits the current interface map in second into Wi-Fi and cellular sets,
            // sums the differences against the earlier snapshot in first, and writes four counters
            // per group into the builder passed as obj.
            case 14:
                MessageBuilder messageBuilder53 = (MessageBuilder) obj;
                ImmutableMap actionMap = (ImmutableMap) this.second;
                // Wi-Fi interfaces are those matched by "wlan". Cellular combines the "rmnet" and
                // "wwan" matches with a set-union view, so an interface in both is counted once.
                ImmutableSet extractKeys = TrafficStatsApCollector.ifacesMatching(actionMap, "wlan");
                Sets.SetView union = Sets.union(TrafficStatsApCollector.ifacesMatching(actionMap, "rmnet"), TrafficStatsApCollector.ifacesMatching(actionMap, "wwan"));
                Object obj15 = this.first;
                // Each sum comes back as an Optional, and dispatchCounters receives it unchanged.
                // An empty result is forwarded rather than turned into zeros here.
                Optional diffStats = TrafficStatsApCollector.sumDiffs((Map) obj15, extractKeys);
                Optional diffStats2 = TrafficStatsApCollector.sumDiffs((Map) obj15, union);
                ((LogBuilder) ((LogBuilder) TrafficStatsApCollector.logger.atLevel()).at("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorTrafficStatsPlugin", "updateStats", 160, "RelayMetricsApCollectorTrafficStatsPlugin.java")).log("wifiDiff=%s cellularDiff=%s", diffStats, diffStats2);
                // getClass() dereferences the builder, so a null builder throws
                // NullPointerException here, before any setter is built around it.
                messageBuilder53.getClass();
                // The Wi-Fi diff feeds two MetricFieldSetter targets (19, 20) and two
                // MetricFieldSetter2 targets (1, 0), in that argument order.
                TrafficStatsApCollector.dispatchCounters(diffStats, new MetricFieldSetter(messageBuilder53, 19), new MetricFieldSetter(messageBuilder53, 20), new MetricFieldSetter2(messageBuilder53, 1), new MetricFieldSetter2(messageBuilder53, 0));
                // The cellular diff uses MetricFieldSetter2 targets 2 and 3 and MetricFieldSetter
                // targets 17 and 18. Swapping this argument order would write cellular numbers
                // into other fields.
                TrafficStatsApCollector.dispatchCounters(diffStats2, new MetricFieldSetter2(messageBuilder53, 2), new MetricFieldSetter2(messageBuilder53, 3), new MetricFieldSetter(messageBuilder53, 17), new MetricFieldSetter(messageBuilder53, 18));
                return;
            // Kind 15 hands the Context in second and the Intent in first to the BroadcastSender
            // given as obj.
            case 15:
                BroadcastSender broadcastSender = (BroadcastSender) obj;
                Logger4 logger411 = SconePhenotypeReceiver.logger;
                Object obj16 = this.first;
                broadcastSender.registerAwareness((Context) this.second, (Intent) obj16);
                return;
            // Kind 16 ignores the ConfigRefresher argument beyond its cast. It sends the phenotype
            // update built from the Context in second and the HashMap in first.
            case 16:
                ConfigRefresher configRefresher = (ConfigRefresher) obj;
                Logger4 logger412 = SconePhenotypeReceiver.logger;
                CbrsUtils.sendPhenotypeUpdate((Context) this.second, (HashMap) this.first);
                return;
            // Kind 17 is run with the update future. It logs with the trace id held in first,
            // cancels that future, then clears the manager's pending recovery.
            case 17:
                ListenableFuture futureResult = (ListenableFuture) obj;
                ((LogBuilder) ((LogBuilder) ((LogBuilder) UpdateRecoveryManager.logger.atInfo().with(LogConfigs.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).with(UpdateRecoveryManager.TRACE_ID_KEY, this.first)).at("com/google/android/apps/scone/satellite/common/enablement/impl/UpdateRecoveryManagerImpl", "cancelUpdateRecovery", 95, "UpdateRecoveryManagerImpl.java")).log("Cancelling update recovery due to successful update to SatelliteEnablementState.");
                // cancel(false) does not interrupt a task that is already running. pendingRecovery
                // is set to empty only after the cancel call, so the manager's field stops
                // pointing at this future.
                futureResult.cancel(false);
                ((UpdateRecoveryManager) this.second).pendingRecovery = Optional.empty();
                return;
            // Any kind outside 0–17 lands here rather than failing, so a wrong kind reaches the
            // animation view with whatever value is passed. It expects first to be an
            // KeyPath and obj an Integer, which is wrapped in a LottieValueCallback as the opacity.
            default:
                Integer num11 = (Integer) obj;
                Logger4 logger413 = PointingAreaView.logger;
                ((LottieAnimationView) this.second).addValueCallback((KeyPath) this.first, LottieProperty.OPACITY, new LottieValueCallback(num11));
                return;
        }
    }

    /**
     * Every kind, including out-of-range ones, takes the same default composition. The returned
     * consumer runs this entry's accept and then the given consumer with the same argument.
     */
    public final Consumer andThen(Consumer consumer) {
        switch (this.kind) {
            case 0:
                // Each case repeats the identical delegation, so adding a kind needs no change
                // here. The default branch already covers it.
                return Consumer$_CC.$default$andThen(this, consumer);
            case 1:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 2:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 3:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 4:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 5:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 6:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 7:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 8:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 9:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 10:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 11:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 12:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 13:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 14:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 15:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 16:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 17:
                return Consumer$_CC.$default$andThen(this, consumer);
            default:
                return Consumer$_CC.$default$andThen(this, consumer);
        }
    }

    // Takes the two payload objects in swapped order; the byte array only tells this overload apart.
    public PerfStatsEntry(Object obj2, Object obj, int kind, byte[] marker) {
        // The first argument goes to second and the second to first. For example, new
        // PerfStatsEntry(a, b, 3, null) holds the same state as new PerfStatsEntry(b, a, 3), and
        // marker is never stored.
        this.kind = kind;
        this.second = obj2;
        this.first = obj;
    }
}
