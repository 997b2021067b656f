/*
 * Builds SignalStats messages from measurement reports, one per StackRatKey, inside a map that the
 * caller owns. A report is handled in a fixed order. First come its root node and the root's "rat"
 * child, then a key made from both nodes, then a builder fetched or created for that key. Next,
 * the listed field names are looked up on the rat child, and each field found becomes an optional
 * number. The field's alias picks which SignalStats value and flag bit get written. The stack id
 * and rat are stamped last, and only when some listed field was found, so the final contents
 * depend on the order in which reports arrive.
 */
package unnamed;

import j$.util.Map$_EL;
import java.util.Optional;
import j$.util.function.Consumer$_CC;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Consumer that folds each MeasurementReport into one SignalStatsBuilder per StackRatKey,
 * kept in statsByKey. Only fields named in PerfStatsMintBundleConverter.rrcAndMobilityKeys and
 * found under the report's "rat" child are copied. Each copied value replaces what an earlier
 * report with the same key stored, so later reports win field by field and nothing is summed.
 */
public final class CellStatsAccumulator implements Consumer {
    /**
     * Shared with the caller. The constructor keeps the passed reference, and accept adds builders
     * and mutates them in place without locking anything itself, so the caller reads the results
     * from its own map after feeding in reports.
     */
    public final Map statsByKey;

    /**
     * Stores the given map by reference rather than a copy, so builders that accept creates or
     * changes are visible through the caller's map.
     */
    public CellStatsAccumulator(Map statsByKey) {
        this.statsByKey = statsByKey;
    }

    /**
     * Two early exits come first: a null or field-less root ends the call, and so does a null or
     * field-less "rat" child, leaving the map untouched. Past them, a builder is fetched or
     * created and the listed fields are copied in. stackId and rat are set only if at least one
     * listed name was present on the rat child.
     */
    @Override
    public final void accept(Object input) {
        // Input that is not a MeasurementReport throws ClassCastException here, before the map is
        // touched.
        MeasurementReport report = (MeasurementReport) input;
        Logger6 logger = PerfStatsMintBundleConverter.converterTag;
        // The root must exist and hold at least one field; otherwise no key is built and no
        // builder is created for this report.
        StatsNode statsNode = report.getRoot();
        if (statsNode != null && !statsNode.fields.isEmpty()) {
            // Values are read only from this child; the root contributes to the key through
            // createStackRatKey but none of its fields are copied.
            StatsNode ratNode = statsNode.getChild("rat");
            if (ratNode != null && !ratNode.fields.isEmpty()) {
                Map statsByKey = this.statsByKey;
                // Reports whose keys the map treats as equal share one builder, so their values
                // overwrite one another field by field.
                StackRatKey stackRatKey = PerfStatsMintBundleConverter.createStackRatKey(statsNode, ratNode);
                // The builder is stored in the map here, before any field is checked. A report
                // with none of the listed fields therefore still leaves an entry whose stackId and
                // rat this method never sets. A later report with the same key gets the existing
                // builder back instead of a new one.
                SignalStatsBuilder statsBuilder = (SignalStatsBuilder) Map$_EL.computeIfAbsent(statsByKey, stackRatKey, new ConverterFunction(18));
                // Rat and stack id are taken from the key now but written only after the field
                // loop, and only when the name-to-field map ends up non-empty.
                RatType2 rat = stackRatKey.rat;
                int stackId = stackRatKey.stackId;
                // Keyed by field name, so a name repeated in rrcAndMobilityKeys is stored once. As
                // a HashMap, its iteration order below is unspecified.
                Map map = new HashMap<>();
                List keys;
                // Index loop over the shared key list, cached in keys; names the rat child does
                // not have are skipped by the null check.
                for (int i = 0, size = (keys = PerfStatsMintBundleConverter.rrcAndMobilityKeys).size(); i < size; i++) {
                    String name = (String) keys.get(i);
                    MintField field = ratNode.getField(name);
                    if (field != null) {
                        map.put(name, field);
                    }
                }
                // An empty map means no listed field was present, so the switch and the stackId
                // and rat writes are all skipped for this report.
                if (!map.isEmpty()) {
                    for (Iterator iterator = map.values().iterator(); iterator.hasNext(); ) {
                        MintField field = (MintField) iterator.next();
                        // A field whose optional comes back empty is passed over at the isPresent
                        // check and changes nothing in the builder.
                        Optional optional = PerfStatsMintBundleConverter.toOptionalNumber(field);
                        // Wraps the field and the target builder together; the switch reads them
                        // back through request and builder.
                        CellStatsConsumer consumer = new CellStatsConsumer(field, statsBuilder);
                        // Only present values are written; an absent value leaves the builder's
                        // current value and flag bit as an earlier report left them.
                        if (true == optional.isPresent()) {
                            Object optionalValue = optional.get();
                            MintField request = consumer.request;
                            SignalStatsBuilder builder = consumer.builder;
                            // The switch goes by the field's alias, not by the name used to find
                            // the field. An absent alias falls back to the orElse default, which
                            // equals no case label, so that field is dropped. If two found fields
                            // carried the same alias, the unspecified HashMap order would decide
                            // which value survives.
                            switch ((String) request.alias.orElse("")) {
                                // This count goes with bit 24 (0x1000000) of bitField0. The cases
                                // share one pattern: cast the value to Integer, make sure the
                                // builder's message is mutable, then store the value and OR in its
                                // flag bit, replacing whatever an earlier report wrote.
                                case "RRC_CONNECTION_SUCCESS_COUNT": {
                                    // A value that is not an Integer throws ClassCastException
                                    // here. That ends accept for this report, after earlier fields
                                    // were already written and before stackId and rat are set.
                                    int intValue = (Integer) optionalValue;
                                    // isMutable is checked before builder.message is read and
                                    // cast, so the writes below go to the message the builder
                                    // holds after ensureMutable has run; each case repeats this
                                    // guard.
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField0 |= 0x1000000;
                                    statsMessage.rrcConnectionSuccessCount = intValue;
                                    break;
                                }
                                // Flag is bit 14 (0x4000) of bitField0. The count is copied, not
                                // added: a stored 3 followed by a later 2 for the same key leaves
                                // 2.
                                case "ATTACH_REG_RETRY_COUNT": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField0 |= 0x4000;
                                    statsMessage.attachRegRetryCount = intValue;
                                    break;
                                }
                                // Flag is bit 15 (0x8000) of bitField0, adjacent to the retry
                                // count's bit 14.
                                case "OVERHEATING_UAI_SENT_COUNT": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField0 |= 0x8000;
                                    statsMessage.overheatingUaiSentCount = intValue;
                                    break;
                                }
                                // Flag is bit 11 (0x800) of bitField0; a later report for this key
                                // replaces the stored value outright.
                                case "LAST_OOS_MS": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField0 |= 0x800;
                                    statsMessage.lastOosMs = intValue;
                                    break;
                                }
                                // First use of the second flag word: bit 0 (value 1) of bitField1
                                // goes with this count.
                                case "SCG_ESTABLISH_FAIL_COUNT": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField1 |= 1;
                                    statsMessage.scgEstablishFailCount = intValue;
                                    break;
                                }
                                // Flag is bit 27 (0x8000000) of bitField0.
                                case "OOS_COUNT": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField0 |= 0x8000000;
                                    statsMessage.oosCount = intValue;
                                    break;
                                }
                                // Flag is bit 17 (0x20000) of bitField1.
                                case "DL_ROHC_PDU_COUNT": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField1 |= 0x20000;
                                    statsMessage.dlRohcPduCount = intValue;
                                    break;
                                }
                                // Flag is bit 5 (0x20) of bitField0.
                                case "RRC_RESUME_SUCCESS_COUNT": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField0 |= 0x20;
                                    statsMessage.rrcResumeSuccessCount = intValue;
                                    break;
                                }
                                // Flag is bit 30 (0x40000000) of bitField1.
                                case "STORED_AND_FULL_BAND_SCAN_DURATION_MS": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField1 |= 0x40000000;
                                    statsMessage.storedAndFullBandScanDurationMs = intValue;
                                    break;
                                }
                                // Flag is bit 2 (value 4) of bitField1; writing 4 | bitField1 is
                                // the same OR as the |= used in other cases.
                                case "IDLE_CONFIG_DRX_MS": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField1 = 4 | statsMessage.bitField1;
                                    statsMessage.idleConfigDrxMs = intValue;
                                    break;
                                }
                                // Flag is bit 6 (0x40) of bitField1. The reason is stored as the
                                // raw integer with no enum lookup, unlike LAST_RLF_REASON.
                                case "LAST_ATTACH_REG_FAIL_REASON": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField1 |= 0x40;
                                    statsMessage.lastAttachRegFailReason = intValue;
                                    break;
                                }
                                // Flag is bit 21 (0x200000) of bitField1.
                                case "ROHC_IR_SENT_PKT_COUNT": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField1 |= 0x200000;
                                    statsMessage.rohcIrSentPktCount = intValue;
                                    break;
                                }
                                // Flag is bit 1 (value 2) of bitField1, written as 2 | bitField1.
                                case "SCG_ESTABLISH_SUCCESS_COUNT": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField1 = 2 | statsMessage.bitField1;
                                    statsMessage.scgEstablishSuccessCount = intValue;
                                    break;
                                }
                                // Flag is bit 17 (0x20000) of bitField0, the same bit index as
                                // DL_ROHC_PDU_COUNT but in the other flag word.
                                case "RRC_CONNECTION_SETUP_REJECT_COUNT": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField0 |= 0x20000;
                                    statsMessage.rrcConnectionSetupRejectCount = intValue;
                                    break;
                                }
                                // Flag is bit 5 (0x20) of bitField1.
                                case "ATTACH_REG_SUCCESS_COUNT": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField1 |= 0x20;
                                    statsMessage.attachRegSuccessCount = intValue;
                                    break;
                                }
                                // Flag is bit 12 (0x1000) of bitField0.
                                case "LAST_RRC_CONNECTION_MS": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField0 |= 0x1000;
                                    statsMessage.lastRrcConnectionMs = intValue;
                                    break;
                                }
                                // Flag is bit 6 (0x40) of bitField0.
                                case "RRC_RESUME_REQUEST_COUNT_FOR_RNA_UPDATE_COUNT": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField0 |= 0x40;
                                    statsMessage.rrcResumeRequestCountForRnaUpdateCount = intValue;
                                    break;
                                }
                                // Flag is bit 23 (0x800000) of bitField0; the raw integer is
                                // copied without any mapping.
                                case "LAST_REJECT_REASON": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField0 |= 0x800000;
                                    statsMessage.lastRejectReason = intValue;
                                    break;
                                }
                                // Flag is bit 30 (0x40000000) of bitField0.
                                case "RRC_REESTABLISH_SUCCESS_COUNT": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField0 |= 0x40000000;
                                    statsMessage.rrcReestablishSuccessCount = intValue;
                                    break;
                                }
                                // Flag is bit 19 (0x80000) of bitField1. The value is not compared
                                // with what is stored: a stored 50 followed by a later 30 for the
                                // same key leaves 30.
                                case "MAX_RLF_RECOVERY_LATENCY_MS": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField1 |= 0x80000;
                                    statsMessage.maxRlfRecoveryLatencyMs = intValue;
                                    break;
                                }
                                // Flag is bit 25 (0x2000000) of bitField0.
                                case "RRC_IDLE_COUNT": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField0 |= 0x2000000;
                                    statsMessage.rrcIdleCount = intValue;
                                    break;
                                }
                                // Flag is bit 3 (value 8) of bitField1.
                                case "IDLE_SIB24_BROADCAST_MS": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField1 |= 8;
                                    statsMessage.idleSib24BroadcastMs = intValue;
                                    break;
                                }
                                // Flag is bit 8 (0x100) of bitField0.
                                case "EVENT_TRIGGERED_MEASUREMENT_REPORT_COUNT": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField0 |= 0x100;
                                    statsMessage.eventTriggeredMeasurementReportCount = intValue;
                                    break;
                                }
                                // Flag is bit 9 (0x200) of bitField1. Values are not summed across
                                // reports: 100 followed by 40 for the same key leaves 40.
                                case "TOTAL_ATTACH_REG_COMPLETE_MS": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField1 |= 0x200;
                                    statsMessage.totalAttachRegCompleteMs = intValue;
                                    break;
                                }
                                // Flag is bit 19 (0x80000) of bitField0.
                                case "SERVICE_REQUEST_COUNT": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField0 |= 0x80000;
                                    statsMessage.serviceRequestCount = intValue;
                                    break;
                                }
                                // Flag is bit 12 (0x1000) of bitField1.
                                case "REDIRECTION_FAIL_COUNT": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField1 |= 0x1000;
                                    statsMessage.redirectionFailCount = intValue;
                                    break;
                                }
                                // Flag is bit 4 (0x10) of bitField1.
                                case "ATTACH_REG_FAIL_COUNT": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField1 |= 0x10;
                                    statsMessage.attachRegFailCount = intValue;
                                    break;
                                }
                                // Flag is bit 28 (0x10000000) of bitField1.
                                case "FULL_BAND_SCAN_DURATION_MS": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField1 |= 0x10000000;
                                    statsMessage.fullBandScanDurationMs = intValue;
                                    break;
                                }
                                // Flag is bit 7 (0x80) of bitField1.
                                case "MOBILITY_UPDATE_FAIL_COUNT": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField1 |= 0x80;
                                    statsMessage.mobilityUpdateFailCount = intValue;
                                    break;
                                }
                                // Flag is bit 16 (0x10000) of bitField1.
                                case "DL_ROHC_IR_RECEIVED_PKT_COUNT": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField1 |= 0x10000;
                                    statsMessage.dlRohcIrReceivedPktCount = intValue;
                                    break;
                                }
                                // One of two cases that map the raw number before storing it; this
                                // one stores the chosen RlfReason's number, with flag bit 18
                                // (0x40000) of bitField1.
                                case "LAST_RLF_REASON": {
                                    // The forNumber result and RLF_REASON_UNKNOWN both go to
                                    // firstNonNull, so RLF_REASON_UNKNOWN is the second choice
                                    // when the lookup yields nothing for the number.
                                    RlfReason rlfReason = (RlfReason) TelephonyStatsWriter.firstNonNull(RlfReason.forNumber((Integer) optionalValue), RlfReason.RLF_REASON_UNKNOWN);
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    // The value is assigned before the flag bit here, the reverse
                                    // of most cases; both writes finish before the case ends, so
                                    // the order has no effect.
                                    statsMessage.lastRlfReason = rlfReason.number;
                                    statsMessage.bitField1 |= 0x40000;
                                    break;
                                }
                                // Flag is bit 22 (0x400000) of bitField0; the value replaces
                                // rather than adds to the stored total.
                                case "TOTAL_MOBILITY_UPDATE_MS": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField0 |= 0x400000;
                                    statsMessage.totalMobilityUpdateMs = intValue;
                                    break;
                                }
                                // Flag is bit 26 (0x4000000) of bitField0.
                                case "RRC_CONNECTION_FAIL_COUNT": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField0 |= 0x4000000;
                                    statsMessage.rrcConnectionFailCount = intValue;
                                    break;
                                }
                                // First use of the third flag word: bit 2 (value 4) of bitField2,
                                // written as 4 | bitField2.
                                case "TOTAL_SCAN_FREQ_NUMBER": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField2 = 4 | statsMessage.bitField2;
                                    statsMessage.totalScanFreqNumber = intValue;
                                    break;
                                }
                                // Flag is bit 10 (0x400) of bitField1.
                                case "INTER_RAT_HO_FAIL_COUNT": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField1 |= 0x400;
                                    statsMessage.interRatHoFailCount = intValue;
                                    break;
                                }
                                // Flag is bit 8 (0x100) of bitField1.
                                case "MOBILITY_UPDATE_SUCCESS_COUNT": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField1 |= 0x100;
                                    statsMessage.mobilityUpdateSuccessCount = intValue;
                                    break;
                                }
                                // Flag is bit 0 (value 1) of bitField2.
                                case "LAST_SCAN_NUM_OF_DETECT_CELLS": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField2 |= 1;
                                    statsMessage.lastScanNumOfDetectCells = intValue;
                                    break;
                                }
                                // Flag is bit 28 (0x10000000) of bitField0, while
                                // MAX_RLF_RECOVERY_LATENCY_MS uses bit 19 of bitField1. Each is
                                // copied on its own, so one can be set without the other.
                                case "RLF_RECOVERY_LATENCY_MS": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField0 |= 0x10000000;
                                    statsMessage.rlfRecoveryLatencyMs = intValue;
                                    break;
                                }
                                // Flag is bit 23 (0x800000) of bitField1.
                                case "UL_ROHC_DISCARD_PKT_COUNT": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField1 |= 0x800000;
                                    statsMessage.ulRohcDiscardPktCount = intValue;
                                    break;
                                }
                                // Flag is bit 7 (0x80) of bitField0.
                                case "RRC_RELEASE_UAI_SENT_COUNT": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField0 |= 0x80;
                                    statsMessage.rrcReleaseUaiSentCount = intValue;
                                    break;
                                }
                                // Flag is bit 29 (0x20000000) of bitField1.
                                case "STORED_AND_FULL_BAND_SCAN_COUNT": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField1 |= 0x20000000;
                                    statsMessage.storedAndFullBandScanCount = intValue;
                                    break;
                                }
                                // Flag is bit 9 (0x200) of bitField0.
                                case "RRC_RECONFIGURATION_SUCCESS_COUNT": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField0 |= 0x200;
                                    statsMessage.rrcReconfigurationSuccessCount = intValue;
                                    break;
                                }
                                // Flag is bit 13 (0x2000) of bitField1.
                                case "REDIRECTION_SUCCESS_COUNT": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField1 |= 0x2000;
                                    statsMessage.redirectionSuccessCount = intValue;
                                    break;
                                }
                                // Flag is bit 20 (0x100000) of bitField1.
                                case "ROHC_IR_DYN_SENT_PKT_COUNT": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField1 |= 0x100000;
                                    statsMessage.rohcIrDynSentPktCount = intValue;
                                    break;
                                }
                                // Flag is bit 20 (0x100000) of bitField0.
                                case "SERVICE_REJECT_COUNT": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField0 |= 0x100000;
                                    statsMessage.serviceRejectCount = intValue;
                                    break;
                                }
                                // Flag is bit 10 (0x400) of bitField0.
                                case "RRC_RECONFIGURATION_FAIL_COUNT": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField0 |= 0x400;
                                    statsMessage.rrcReconfigurationFailCount = intValue;
                                    break;
                                }
                                // Flag is bit 21 (0x200000) of bitField0.
                                case "RRC_RESUME_FAIL_COUNT": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField0 |= 0x200000;
                                    statsMessage.rrcResumeFailCount = intValue;
                                    break;
                                }
                                // Flag is bit 25 (0x2000000) of bitField1.
                                case "STORED_FREQ_SCAN_COUNT": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField1 |= 0x2000000;
                                    statsMessage.storedFreqScanCount = intValue;
                                    break;
                                }
                                // Flag is bit 4 (0x10) of bitField0.
                                case "OOS_DURATION": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField0 |= 0x10;
                                    statsMessage.oosDuration = intValue;
                                    break;
                                }
                                // Flag is bit 27 (0x8000000) of bitField1.
                                case "FULL_BAND_SCAN_COUNT": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField1 |= 0x8000000;
                                    statsMessage.fullBandScanCount = intValue;
                                    break;
                                }
                                // Flag is bit 18 (0x40000) of bitField0.
                                case "RRC_INTERRAT_REDIRECTION_FAIL_COUNT": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField0 |= 0x40000;
                                    statsMessage.rrcInterratRedirectionFailCount = intValue;
                                    break;
                                }
                                // Flag is bit 31 (0x80000000) of bitField1, the int sign bit, so
                                // bitField1 reads as a negative int once this field is set.
                                case "LAST_SCAN_CAUSE": {
                                    int intValue = (Integer) optionalValue;
                                    // Raw causes 0..2 become enum numbers 1..3; anything else becomes 0.
                                    int scanCause;
                                    // Traced: raw 1 gives scanCause 3 and stores 2; raw 7 gives
                                    // scanCause 1 and stores 0; raw -1 also falls to the else
                                    // branch and stores 0.
                                    if (intValue == 0) {
                                        scanCause = 2;
                                    } else if(intValue == 1) {
                                        scanCause = 3;
                                    } else if(intValue == 2) {
                                        scanCause = 4;
                                    } else {
                                        scanCause = 1;
                                    }
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    // Subtracting one here turns the 1..4 range chosen above into
                                    // the stored 0..3.
                                    statsMessage.lastScanCause = scanCause - 1;
                                    statsMessage.bitField1 |= 0x80000000;
                                    break;
                                }
                                // Flag is bit 15 (0x8000) of bitField1.
                                case "DL_ROHC_DROPPED_PDU_COUNT": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField1 |= 0x8000;
                                    statsMessage.dlRohcDroppedPduCount = intValue;
                                    break;
                                }
                                // Flag is bit 3 (value 8) of bitField0.
                                case "ATTACH_REG_ATTEMPT_COUNT": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField0 |= 8;
                                    statsMessage.attachRegAttemptCount = intValue;
                                    break;
                                }
                                // Flag is bit 11 (0x800) of bitField1.
                                case "INTER_RAT_HO_SUCCESS_COUNT": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField1 |= 0x800;
                                    statsMessage.interRatHoSuccessCount = intValue;
                                    break;
                                }
                                // Flag is bit 3 (value 8) of bitField2.
                                case "IDLE_1RX_MS": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField2 |= 8;
                                    statsMessage.idle1RxMs = intValue;
                                    break;
                                }
                                // Flag is bit 4 (0x10) of bitField2.
                                case "IDLE_2RX_MS": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField2 |= 0x10;
                                    statsMessage.idle2RxMs = intValue;
                                    break;
                                }
                                // Flag is bit 5 (0x20) of bitField2; the three IDLE_nRX_MS values
                                // take adjacent bits 3, 4 and 5.
                                case "IDLE_4RX_MS": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField2 |= 0x20;
                                    statsMessage.idle4RxMs = intValue;
                                    break;
                                }
                                // Flag is bit 14 (0x4000) of bitField1.
                                case "DL_ROHC_CRCFAIL_PKT_COUNT": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField1 |= 0x4000;
                                    statsMessage.dlRohcCrcfailPktCount = intValue;
                                    break;
                                }
                                // Flag is bit 13 (0x2000) of bitField0, separate from the
                                // event-triggered count's bit 8, so either can be present alone.
                                case "NON_EVENT_TRIGGERED_MEASUREMENT_REPORT_COUNT": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField0 |= 0x2000;
                                    statsMessage.nonEventTriggeredMeasurementReportCount = intValue;
                                    break;
                                }
                                // Flag is bit 22 (0x400000) of bitField1.
                                case "UL_ROHC_NACK_RECEIVED_COUNT": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField1 |= 0x400000;
                                    statsMessage.ulRohcNackReceivedCount = intValue;
                                    break;
                                }
                                // Flag is bit 29 (0x20000000) of bitField0.
                                case "RRC_REESTABLISH_FAIL_COUNT": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField0 |= 0x20000000;
                                    statsMessage.rrcReestablishFailCount = intValue;
                                    break;
                                }
                                // Flag is bit 16 (0x10000) of bitField0.
                                case "RRC_INTERRAT_REDIRECTION_SUCCESS_COUNT": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField0 |= 0x10000;
                                    statsMessage.rrcInterratRedirectionSuccessCount = intValue;
                                    break;
                                }
                                // Flag is bit 1 (value 2) of bitField2, written as 2 | bitField2.
                                case "TOTAL_SCAN_BAND_NUMBER": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField2 = 2 | statsMessage.bitField2;
                                    statsMessage.totalScanBandNumber = intValue;
                                    break;
                                }
                                // Flag is bit 26 (0x4000000) of bitField1.
                                case "STORED_FREQ_SCAN_DURATION_MS": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField1 |= 0x4000000;
                                    statsMessage.storedFreqScanDurationMs = intValue;
                                    break;
                                }
                                // Flag is bit 24 (0x1000000) of bitField1. The switch has no
                                // default branch, so an alias matching none of these labels writes
                                // nothing.
                                case "DL_ROHC_IR_DYN_RECEIVED_PKT_COUNT": {
                                    int intValue = (Integer) optionalValue;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    SignalStats statsMessage = (SignalStats) builder.message;
                                    SignalStats defaultInstance = SignalStats.defaultInstance;
                                    statsMessage.bitField1 |= 0x1000000;
                                    statsMessage.dlRohcIrDynReceivedPktCount = intValue;
                                    break;
                                }
                            }
                        }
                    }
                    // Reached once per report after all fields are handled, and only for a
                    // non-empty map, so stackId and rat are rewritten from the key each time such
                    // a report arrives for that key.
                    if (!statsBuilder.message.isMutable()) {
                        statsBuilder.ensureMutable();
                    }
                    SignalStats message = (SignalStats) statsBuilder.message;
                    SignalStats defaultInstance = SignalStats.defaultInstance;
                    // Bit 1 (value 2) of bitField0 goes with stackId.
                    message.bitField0 |= 2;
                    message.stackId = stackId;
                    // The guard is repeated and the message is read again into statsMessage, so
                    // the rat write goes to whatever builder.message is after this check.
                    if (!statsBuilder.message.isMutable()) {
                        statsBuilder.ensureMutable();
                    }
                    SignalStats statsMessage = (SignalStats) statsBuilder.message;
                    // Stores the enum's number rather than the enum itself, with bit 2 (value 4)
                    // of bitField0 alongside.
                    statsMessage.rat = rat.number;
                    statsMessage.bitField0 |= 4;
                }
            }
        }
    }

    /**
     * Returns Consumer's default composition: the result runs this accept first and then the given
     * consumer's accept on the same input.
     */
    public final java.util.function.Consumer andThen(java.util.function.Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
