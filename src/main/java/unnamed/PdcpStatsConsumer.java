/*
 * Merges the PDCP counters of one measurement report into a map of TimedRecord builders that
 * persists between calls. accept follows root to rat to mode and returns if any node or its value
 * is missing. The three nodes form a stack, RAT and mode key, whose builder is fetched from the
 * map or created by ConverterFunction kind 3. Counters named in pdcpTotalKeys are read from the
 * mode node. The two byte totals must arrive as Long values, while the other counters go through
 * toOptionalNumber and are cast to Integer. Once at least one listed counter is found, the key's
 * stack id, RAT and mode are written into the record.
 */
package unnamed;

import j$.util.Map$_EL;
import java.util.Optional;
import j$.util.function.Consumer$_CC;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import com.google.common.collect.ImmutableList;

/** Copies PDCP counters of a report into the builder for its stack, RAT and mode. */
public final class PdcpStatsConsumer implements Consumer {
    /**
     * The constructor keeps the caller's map itself, not a copy, so builders added by accept are
     * visible to the caller.
     */
    public final Map builders;

    public PdcpStatsConsumer(Map map) {
        this.builders = map;
    }

    /**
     * Accepts only a MeasurementReport, and any other argument throws ClassCastException at the
     * first cast.
     */
    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        MeasurementReport measurementReport = (MeasurementReport) obj;
        Logger6 logger = PerfStatsMintBundleConverter.logger;
        StatsNode root = measurementReport.root();
        // Each level must exist and carry a value. A missing one ends the call before the map is
        // touched, and the value check also keeps later get() calls from throwing.
        if (root == null || root.value.isEmpty()) {
            return;
        }
        StatsNode statsNode = root.child("rat");
        if (statsNode == null || statsNode.value.isEmpty()) {
            return;
        }
        StatsNode statsNode2 = statsNode.child("mode");
        if (statsNode2 == null || statsNode2.value.isEmpty()) {
            return;
        }
        Map map = this.builders;
        // The key is formed from the root, rat and mode nodes. The mode node is also the one the
        // counters are read from below.
        StackRatModeKey autoValue_PdcpStatsConsumer_StackRatModeKey = PerfStatsMintBundleConverter.createStackRatModeKey(root, statsNode, statsNode2);
        // computeIfAbsent adds a TimedRecord builder for an unseen key before any counter is
        // checked. That entry stays in the map even if the report has none of the listed counters.
        RecordBuilder recordBuilder = (RecordBuilder) Map$_EL.computeIfAbsent(map, autoValue_PdcpStatsConsumer_StackRatModeKey, new ConverterFunction(3));
        ModeType mode = autoValue_PdcpStatsConsumer_StackRatModeKey.mode;
        RatType2 rat2 = autoValue_PdcpStatsConsumer_StackRatModeKey.rat;
        int stackId = autoValue_PdcpStatsConsumer_StackRatModeKey.stackId;
        // Keeps only the listed names that are present on the mode node, each list entry looking
        // up its own field. A name repeated in the list only replaces its own entry.
        HashMap hashMap = new HashMap();
        List countedList = PerfStatsMintBundleConverter.pdcpTotalKeys;
        int size = ((ImmutableList) countedList).size();
        for (int i = 0; i < size; i++) {
            String str = (String) countedList.get(i);
            MintField field = statsNode2.field(str);
            if (field != null) {
                hashMap.put(str, field);
            }
        }
        // With no listed counter present, both the counters and the identity fields are skipped,
        // and an existing builder is left as it was.
        if (!hashMap.isEmpty()) {
            for (MintField mintField : (Collection<MintField>) hashMap.values()) {
                Optional alias = mintField.alias;
                String str2 = (String) alias.orElse("");
                // Dispatch is on the field alias. The two byte totals take the Long path. Every
                // other alias goes to the numeric path, including the empty string used for a
                // field without one.
                if (str2.equals("PDCP_DL_TOTAL_BYTES_COUNT") || str2.equals("PDCP_UL_TOTAL_BYTES_COUNT")) {
                    // Byte totals are only accepted as Long values.
                    Object obj2 = mintField.value;
                    Optional ofNullable;
                    // A Long is used as it is. An Integer is logged with its alias and dropped
                    // rather than widened, and null or any other type is dropped without a log.
                    // For example, a DL total of 5000L sets fieldJ to 5000, but 5000 as an Integer
                    // leaves fieldJ unchanged.
                    if (obj2 instanceof Long) {
                        ofNullable = Optional.of((Long) obj2);
                    } else if (obj2 instanceof Integer) {
                        ((LogApi) ((LogApi) PerfStatsMintBundleConverter.logger.logApi())
                                .withLogSite("com/google/android/apps/scone/perfstats/PerfStatsMintBundleConverter",
                                "getValidLongValue", 2018, "PerfStatsMintBundleConverter.java"))
                                .log("Integer value for Long field: %s", alias.orElse(""));
                        ofNullable = Optional.empty();
                    } else {
                        ofNullable = Optional.empty();
                    }
                    PerfStatsEntry autoValue_PdcpStatsConsumer_EntryUpdater = new PerfStatsEntry(str2, recordBuilder, 3);
                    if (ofNullable.isPresent()) {
                        long longValue = (Long) ofNullable.get();
                        String str3 = (String) autoValue_PdcpStatsConsumer_EntryUpdater.first;
                        // The switch matches on hashCode and then confirms the name with equals. A
                        // different string with the same hash writes nothing.
                        switch (str3.hashCode()) {
                            case -1600441386:
                                if (str3.equals("PDCP_UL_TOTAL_BYTES_COUNT")) {
                                    RecordBuilder builder = (RecordBuilder) autoValue_PdcpStatsConsumer_EntryUpdater.second;
                                    if (!builder.message.isMutable()) {
                                        builder.ensureMutable();
                                    }
                                    TimedRecord timedRecord = (TimedRecord) builder.message;
                                    TimedRecord timedRecord2 = TimedRecord.DEFAULT_INSTANCE;
                                    // The UL total goes to fieldK with bit 256, and the DL total
                                    // goes to fieldJ with bit 128 of bitField0_. Both are stored
                                    // as long.
                                    timedRecord.bitField0_ |= 256;
                                    timedRecord.fieldK = longValue;
                                    break;
                                }
                                break;
                            case 1054603143:
                                if (str3.equals("PDCP_DL_TOTAL_BYTES_COUNT")) {
                                    RecordBuilder builder2 = (RecordBuilder) autoValue_PdcpStatsConsumer_EntryUpdater.second;
                                    if (!builder2.message.isMutable()) {
                                        builder2.ensureMutable();
                                    }
                                    TimedRecord timedRecord3 = (TimedRecord) builder2.message;
                                    TimedRecord timedRecord4 = TimedRecord.DEFAULT_INSTANCE;
                                    timedRecord3.bitField0_ |= 128;
                                    timedRecord3.fieldJ = longValue;
                                    break;
                                }
                                break;
                        }
                    }
                } else {
                    // Counters other than the byte totals go through toOptionalNumber, and an
                    // empty result skips the field. A number that is not an Integer throws
                    // ClassCastException at the cast, which ends the call with the builder partly
                    // updated and no identity fields written.
                    Optional optionalNumber = PerfStatsMintBundleConverter.toOptionalNumber(mintField);
                    PerfStatsEntry autoValue_PdcpStatsConsumer_EntryUpdater2 = new PerfStatsEntry(str2, recordBuilder, 4);
                    if (optionalNumber.isPresent()) {
                        Object number = optionalNumber.get();
                        Object name = autoValue_PdcpStatsConsumer_EntryUpdater2.first;
                        Object builderObject = autoValue_PdcpStatsConsumer_EntryUpdater2.second;
                        // Unknown aliases fall to default and are ignored. Each known alias sets
                        // its own bit in bitField0_ next to the field it writes, for example 16
                        // with fieldG for the UL success PDU count.
                        switch ((String) name) {
                            case "PDCP_UL_DISCARD_TIMER_TIMEOUT_COUNT": {
                                int intValue3 = (Integer) number;
                                RecordBuilder builder3 = (RecordBuilder) builderObject;
                                // Mutability is checked before each write, and builder.message is
                                // read again afterwards, so the write reaches the message the
                                // builder holds after ensureMutable.
                                if (!builder3.message.isMutable()) {
                                    builder3.ensureMutable();
                                }
                                TimedRecord timedRecord5 = (TimedRecord) builder3.message;
                                TimedRecord timedRecord6 = TimedRecord.DEFAULT_INSTANCE;
                                timedRecord5.bitField0_ |= 512;
                                timedRecord5.fieldL = intValue3;
                                break;
                            }
                            case "PDCP_UL_SUCCESS_PDU_COUNT": {
                                int intValue4 = (Integer) number;
                                RecordBuilder builder4 = (RecordBuilder) builderObject;
                                if (!builder4.message.isMutable()) {
                                    builder4.ensureMutable();
                                }
                                TimedRecord timedRecord7 = (TimedRecord) builder4.message;
                                TimedRecord timedRecord8 = TimedRecord.DEFAULT_INSTANCE;
                                timedRecord7.bitField0_ |= 16;
                                timedRecord7.fieldG = intValue4;
                                break;
                            }
                            case "PDCP_UL_DISCARD_PDU_COUNT": {
                                int intValue5 = (Integer) number;
                                RecordBuilder builder5 = (RecordBuilder) builderObject;
                                if (!builder5.message.isMutable()) {
                                    builder5.ensureMutable();
                                }
                                TimedRecord timedRecord9 = (TimedRecord) builder5.message;
                                TimedRecord timedRecord10 = TimedRecord.DEFAULT_INSTANCE;
                                timedRecord9.bitField0_ |= 64;
                                timedRecord9.fieldI = intValue5;
                                break;
                            }
                            case "PDCP_DL_REORDER_EXPIRATION_COUNT": {
                                int intValue6 = (Integer) number;
                                RecordBuilder builder6 = (RecordBuilder) builderObject;
                                if (!builder6.message.isMutable()) {
                                    builder6.ensureMutable();
                                }
                                TimedRecord timedRecord11 = (TimedRecord) builder6.message;
                                TimedRecord timedRecord12 = TimedRecord.DEFAULT_INSTANCE;
                                timedRecord11.bitField0_ |= 32;
                                timedRecord11.fieldH = intValue6;
                                break;
                            }
                            default:
                                break;
                        }
                    }
                }
            }
            // Identity fields are rewritten on every report that has at least one listed counter.
            // The stack id goes to fieldD, the RAT number to fieldE and the mode number to fieldF,
            // with bits 2, 4 and 8, and mutability is checked again before each write.
            if (!recordBuilder.message.isMutable()) {
                recordBuilder.ensureMutable();
            }
            TimedRecord timedRecord13 = (TimedRecord) recordBuilder.message;
            TimedRecord timedRecord14 = TimedRecord.DEFAULT_INSTANCE;
            timedRecord13.bitField0_ |= 2;
            timedRecord13.fieldD = stackId;
            if (!recordBuilder.message.isMutable()) {
                recordBuilder.ensureMutable();
            }
            TimedRecord timedRecord15 = (TimedRecord) recordBuilder.message;
            timedRecord15.fieldE = rat2.number;
            timedRecord15.bitField0_ |= 4;
            if (!recordBuilder.message.isMutable()) {
                recordBuilder.ensureMutable();
            }
            TimedRecord timedRecord16 = (TimedRecord) recordBuilder.message;
            // The mode and RAT are stored as the number fields of the converted values held in the
            // key.
            timedRecord16.fieldF = mode.number;
            timedRecord16.bitField0_ |= 8;
        }
    }

    /**
     * Returns a consumer that runs this one and then the given one on each input, through the
     * desugared default.
     */
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
