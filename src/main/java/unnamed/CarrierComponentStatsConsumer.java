/*
 * Merges the carrier component counters of one measurement report into a map of cell config
 * builders that persists between calls. accept walks the report's nodes from root to rat to cg to
 * cc_index and returns silently if any node or its value is missing. The four node values form a
 * key, and the builder for that key is fetched from the map or created there. Counters named in
 * PerfStatsMintBundleConverter.phyHarqKeys are read from the cc_index node and written by alias
 * into the builder's CellConfigProto. After the counters, the key's stack, RAT, cell group and
 * carrier index are written into the same record.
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

/** Copies per carrier component counters of a report into the matching cell config builder. */
public final class CarrierComponentStatsConsumer implements Consumer {
    /**
     * The constructor stores the caller's map itself, not a copy, so every builder added here is
     * visible to the caller. Across all reports passed to accept, each value is the RecordBuilder
     * that accumulates counters for one key.
     */
    public final Map builders;

    public CarrierComponentStatsConsumer(Map map) {
        this.builders = map;
    }

    /**
     * Takes a MeasurementReport, and any other argument throws ClassCastException at the first
     * cast. Only a report with all four levels present, each with a value, can create or update a
     * builder.
     */
    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        MeasurementReport measurementReport = (MeasurementReport) obj;
        Logger6 logger = PerfStatsMintBundleConverter.logger;
        StatsNode root = measurementReport.root();
        // Each guard checks both for a null node and for an empty Optional, because the value is
        // later read with get(), which throws on an empty Optional.
        if (root == null || root.value.isEmpty()) {
            return;
        }
        StatsNode statsNode = root.child("rat");
        if (statsNode == null || statsNode.value.isEmpty()) {
            return;
        }
        StatsNode statsNode2 = statsNode.child("cg");
        if (statsNode2 == null || statsNode2.value.isEmpty()) {
            return;
        }
        StatsNode statsNode3 = statsNode2.child("cc_index");
        if (statsNode3 == null || statsNode3.value.isEmpty()) {
            return;
        }
        // From this point the report is known to carry root, rat, cg and cc_index values, so all
        // the get() calls below succeed.
        Map map = this.builders;
        Optional optional = root.value;
        int intValue = (Integer) optional.get();
        // The raw RAT and cell group integers are converted before they enter the key. The record
        // later stores the converted values' number fields, not these raw integers.
        RatType2 rat = PerfStatsMintBundleConverter.toRat((Integer) statsNode.value.get());
        CellGroupType cellGroup = PerfStatsMintBundleConverter.toCellGroup((Integer) statsNode2.value.get());
        int ccIndexValue = (Integer) statsNode3.value.get();
        AutoValue_CarrierComponentStatsConsumer_CellKey autoValue_CarrierComponentStatsConsumer_CellKey = new AutoValue_CarrierComponentStatsConsumer_CellKey(intValue, rat, cellGroup, ccIndexValue);
        // Looks up the builder for this key and creates one with ConverterSwitchFunction(20) only
        // when the key is absent. From here on the builder stays in the map, even if no counter is
        // found below.
        RecordBuilder recordBuilder = (RecordBuilder) Map$_EL.computeIfAbsent(map, autoValue_CarrierComponentStatsConsumer_CellKey, new ConverterSwitchFunction(20));
        // The identity values written at the end are read back from the key object, not from the
        // report nodes.
        int ccIndex = autoValue_CarrierComponentStatsConsumer_CellKey.ccIndex;
        CellGroupType cellGroup2 = autoValue_CarrierComponentStatsConsumer_CellKey.cellGroup;
        RatType2 rat2 = autoValue_CarrierComponentStatsConsumer_CellKey.rat;
        int stackId = autoValue_CarrierComponentStatsConsumer_CellKey.stackId;
        // Keeps only the listed counters that the cc_index node actually carries, keyed by list
        // name. A name missing from the node is skipped, and a name repeated in the list only
        // overwrites its own entry.
        HashMap hashMap = new HashMap();
        List countedList = PerfStatsMintBundleConverter.phyHarqKeys;
        // size() is taken once, after casting the shared static list to ImmutableList. A list of
        // any other type would throw ClassCastException here.
        int size = ((ImmutableList) countedList).size();
        for (int i = 0; i < size; i++) {
            String str = (String) countedList.get(i);
            MintField field = statsNode3.field(str);
            if (field != null) {
                hashMap.put(str, field);
            }
        }
        // If no listed counter is present, the method returns before the identity fields are
        // written. A builder created by this call is then left in the map with none of them set.
        if (hashMap.isEmpty()) {
            return;
        }
        // Iteration order over HashMap values is unspecified. Each case below writes a different
        // field, so the order does not change which field receives which value.
        for (MintField mintField : (Collection<MintField>) hashMap.values()) {
            // A field whose numeric conversion yields an empty Optional is skipped without any
            // error.
            Optional optionalNumber = PerfStatsMintBundleConverter.toOptionalNumber(mintField);
            // Bundles the field, the builder and the RAT. Within this method only the LAST_DL_BAND
            // case uses the RAT.
            AutoValue_CarrierComponentStatsConsumer_RatCounterUpdater autoValue_CarrierComponentStatsConsumer_RatCounterUpdater = new AutoValue_CarrierComponentStatsConsumer_RatCounterUpdater(mintField, recordBuilder, rat2);
            if (optionalNumber.isPresent()) {
                Object number = optionalNumber.get();
                MintField item = autoValue_CarrierComponentStatsConsumer_RatCounterUpdater.item;
                RecordBuilder builder = autoValue_CarrierComponentStatsConsumer_RatCounterUpdater.builder;
                RatType2 rat3 = autoValue_CarrierComponentStatsConsumer_RatCounterUpdater.rat;
                // Dispatch is on the field's alias, not on the list name used to find it. A field
                // without an alias becomes the empty string and falls to default like any unknown
                // alias, so it is ignored.
                String str2 = (String) item.alias.orElse("");
                switch (str2) {
                    case "PDSCH_SLOT_COUNT": {
                        // Every counter case casts the number to Integer. A value of another boxed
                        // type throws ClassCastException, which ends the call with the builder
                        // partly updated and no identity fields written.
                        int intValue2 = (Integer) number;
                        // Mutability is checked before each write, and builder.message is read
                        // again after the check, so the cast and the write reach whatever message
                        // the builder holds after ensureMutable.
                        if (!builder.message.isMutable()) {
                            builder.ensureMutable();
                        }
                        CellConfigProto cellConfigProto = (CellConfigProto) builder.message;
                        CellConfigProto cellConfigProto2 = CellConfigProto.DEFAULT_INSTANCE;
                        // Each case ORs one bit into bitField0_ or bitField1_ alongside the value
                        // it stores. For example, a LAST_RSSI of -70 sets lastRssi to -70 and ORs
                        // 2 into bitField1_. A later report for the same key overwrites the value,
                        // and the bit stays set.
                        cellConfigProto.bitField0_ |= 256;
                        cellConfigProto.pdschSlotCount = intValue2;
                        break;
                    }
                    case "DL_HARQ_FAIL_COUNT": {
                        int intValue3 = (Integer) number;
                        if (!builder.message.isMutable()) {
                            builder.ensureMutable();
                        }
                        CellConfigProto cellConfigProto3 = (CellConfigProto) builder.message;
                        CellConfigProto cellConfigProto4 = CellConfigProto.DEFAULT_INSTANCE;
                        cellConfigProto3.bitField0_ |= 536870912;
                        cellConfigProto3.dlHarqFailCount = intValue3;
                        break;
                    }
                    case "PUSCH_SLOT_COUNT": {
                        int intValue4 = (Integer) number;
                        if (!builder.message.isMutable()) {
                            builder.ensureMutable();
                        }
                        CellConfigProto cellConfigProto5 = (CellConfigProto) builder.message;
                        CellConfigProto cellConfigProto6 = CellConfigProto.DEFAULT_INSTANCE;
                        cellConfigProto5.bitField0_ |= 32;
                        cellConfigProto5.puschSlotCount = intValue4;
                        break;
                    }
                    case "PDSCH_NACKS_COUNT": {
                        int intValue5 = (Integer) number;
                        if (!builder.message.isMutable()) {
                            builder.ensureMutable();
                        }
                        CellConfigProto cellConfigProto7 = (CellConfigProto) builder.message;
                        CellConfigProto cellConfigProto8 = CellConfigProto.DEFAULT_INSTANCE;
                        cellConfigProto7.bitField0_ |= 131072;
                        cellConfigProto7.pdschNacksCount = intValue5;
                        break;
                    }
                    case "PDCCH_ONLY_SLOT_COUNT": {
                        int intValue6 = (Integer) number;
                        if (!builder.message.isMutable()) {
                            builder.ensureMutable();
                        }
                        CellConfigProto cellConfigProto9 = (CellConfigProto) builder.message;
                        CellConfigProto cellConfigProto10 = CellConfigProto.DEFAULT_INSTANCE;
                        cellConfigProto9.bitField0_ |= 512;
                        cellConfigProto9.pdcchOnlySlotCount = intValue6;
                        break;
                    }
                    case "DL_HARQ_ACK_COUNT": {
                        int intValue7 = (Integer) number;
                        if (!builder.message.isMutable()) {
                            builder.ensureMutable();
                        }
                        CellConfigProto cellConfigProto11 = (CellConfigProto) builder.message;
                        CellConfigProto cellConfigProto12 = CellConfigProto.DEFAULT_INSTANCE;
                        cellConfigProto11.bitField0_ |= 134217728;
                        cellConfigProto11.dlHarqAckCount = intValue7;
                        break;
                    }
                    case "PUSCH_NACKS_COUNT": {
                        int intValue8 = (Integer) number;
                        if (!builder.message.isMutable()) {
                            builder.ensureMutable();
                        }
                        CellConfigProto cellConfigProto13 = (CellConfigProto) builder.message;
                        CellConfigProto cellConfigProto14 = CellConfigProto.DEFAULT_INSTANCE;
                        cellConfigProto13.bitField0_ |= 524288;
                        cellConfigProto13.puschNacksCount = intValue8;
                        break;
                    }
                    case "LAST_RSSI": {
                        int intValue9 = (Integer) number;
                        if (!builder.message.isMutable()) {
                            builder.ensureMutable();
                        }
                        CellConfigProto cellConfigProto15 = (CellConfigProto) builder.message;
                        CellConfigProto cellConfigProto16 = CellConfigProto.DEFAULT_INSTANCE;
                        cellConfigProto15.bitField1_ |= 2;
                        cellConfigProto15.lastRssi = intValue9;
                        break;
                    }
                    case "CONNECTED_1RX_MS": {
                        int intValue10 = (Integer) number;
                        if (!builder.message.isMutable()) {
                            builder.ensureMutable();
                        }
                        CellConfigProto cellConfigProto17 = (CellConfigProto) builder.message;
                        CellConfigProto cellConfigProto18 = CellConfigProto.DEFAULT_INSTANCE;
                        cellConfigProto17.bitField1_ |= 8;
                        cellConfigProto17.connected1RxMs = intValue10;
                        break;
                    }
                    case "LAST_SINR": {
                        int intValue11 = (Integer) number;
                        if (!builder.message.isMutable()) {
                            builder.ensureMutable();
                        }
                        CellConfigProto cellConfigProto19 = (CellConfigProto) builder.message;
                        CellConfigProto cellConfigProto20 = CellConfigProto.DEFAULT_INSTANCE;
                        cellConfigProto19.bitField1_ |= 4;
                        cellConfigProto19.lastSinr = intValue11;
                        break;
                    }
                    case "DL_HARQ_ACK2NACK_COUNT": {
                        int intValue12 = (Integer) number;
                        if (!builder.message.isMutable()) {
                            builder.ensureMutable();
                        }
                        CellConfigProto cellConfigProto21 = (CellConfigProto) builder.message;
                        CellConfigProto cellConfigProto22 = CellConfigProto.DEFAULT_INSTANCE;
                        cellConfigProto21.bitField0_ |= 268435456;
                        cellConfigProto21.dlHarqAck2NackCount = intValue12;
                        break;
                    }
                    case "CONNECTED_2RX_MS": {
                        int intValue13 = (Integer) number;
                        if (!builder.message.isMutable()) {
                            builder.ensureMutable();
                        }
                        CellConfigProto cellConfigProto23 = (CellConfigProto) builder.message;
                        CellConfigProto cellConfigProto24 = CellConfigProto.DEFAULT_INSTANCE;
                        cellConfigProto23.bitField1_ |= 16;
                        cellConfigProto23.connected2RxMs = intValue13;
                        break;
                    }
                    case "CONNECTED_4RX_MS": {
                        int intValue14 = (Integer) number;
                        if (!builder.message.isMutable()) {
                            builder.ensureMutable();
                        }
                        CellConfigProto cellConfigProto25 = (CellConfigProto) builder.message;
                        CellConfigProto cellConfigProto26 = CellConfigProto.DEFAULT_INSTANCE;
                        cellConfigProto25.bitField1_ |= 32;
                        cellConfigProto25.connected4RxMs = intValue14;
                        break;
                    }
                    case "LAST_RSRQ": {
                        int intValue15 = (Integer) number;
                        if (!builder.message.isMutable()) {
                            builder.ensureMutable();
                        }
                        CellConfigProto cellConfigProto27 = (CellConfigProto) builder.message;
                        CellConfigProto cellConfigProto28 = CellConfigProto.DEFAULT_INSTANCE;
                        cellConfigProto27.bitField1_ |= 1;
                        cellConfigProto27.lastRsrq = intValue15;
                        break;
                    }
                    case "LAST_BANDWIDTH_KHZ": {
                        int intValue16 = (Integer) number;
                        if (!builder.message.isMutable()) {
                            builder.ensureMutable();
                        }
                        CellConfigProto cellConfigProto29 = (CellConfigProto) builder.message;
                        CellConfigProto cellConfigProto30 = CellConfigProto.DEFAULT_INSTANCE;
                        cellConfigProto29.bitField0_ |= 4194304;
                        cellConfigProto29.lastBandwidthKhz = intValue16;
                        break;
                    }
                    case "LAST_RSRP": {
                        int intValue17 = (Integer) number;
                        if (!builder.message.isMutable()) {
                            builder.ensureMutable();
                        }
                        CellConfigProto cellConfigProto31 = (CellConfigProto) builder.message;
                        CellConfigProto cellConfigProto32 = CellConfigProto.DEFAULT_INSTANCE;
                        // Integer.MIN_VALUE has only the highest bit set, so this ORs bit 31 into
                        // bitField0_.
                        cellConfigProto31.bitField0_ |= Integer.MIN_VALUE;
                        cellConfigProto31.lastRsrp = intValue17;
                        break;
                    }
                    case "LAST_DL_BAND": {
                        // The raw number is turned into a band together with the RAT, and the
                        // record stores the resulting bandNumber, not the number from the report.
                        RadioBand forNumber = PerfStatsMintBundleConverter.toBand(rat3, (Integer) number);
                        if (!builder.message.isMutable()) {
                            builder.ensureMutable();
                        }
                        CellConfigProto cellConfigProto33 = (CellConfigProto) builder.message;
                        CellConfigProto cellConfigProto34 = CellConfigProto.DEFAULT_INSTANCE;
                        // Here the value is written before the bit, unlike the other cases. Both
                        // writes finish before the next field is processed, so the order makes no
                        // difference.
                        cellConfigProto33.lastDlBand = forNumber.bandNumber;
                        cellConfigProto33.bitField0_ |= 8388608;
                        break;
                    }
                    case "TOTAL_PUCCH_ONLY_SLOT_COUNT": {
                        int intValue18 = (Integer) number;
                        if (!builder.message.isMutable()) {
                            builder.ensureMutable();
                        }
                        CellConfigProto cellConfigProto35 = (CellConfigProto) builder.message;
                        CellConfigProto cellConfigProto36 = CellConfigProto.DEFAULT_INSTANCE;
                        cellConfigProto35.bitField0_ |= 67108864;
                        cellConfigProto35.totalPucchOnlySlotCount = intValue18;
                        break;
                    }
                    // Aliases with no case here leave the record unchanged.
                    default:
                        break;
                }
            }
        }
        // The identity fields are written after the counters on every report that reaches this
        // point. A newly created builder therefore gets them as well, and existing ones are
        // rewritten with the same key values.
        if (!recordBuilder.message.isMutable()) {
            recordBuilder.ensureMutable();
        }
        CellConfigProto cellConfigProto37 = (CellConfigProto) recordBuilder.message;
        CellConfigProto cellConfigProto38 = CellConfigProto.DEFAULT_INSTANCE;
        // stackId, rat, cellGroup and cellIndex each OR their own bit, 2, 4, 8 and 16, into
        // bitField0_. For example, after one accepted report the low bits of bitField0_ include 2
        // | 4 | 8 | 16 = 30.
        cellConfigProto37.bitField0_ |= 2;
        cellConfigProto37.stackId = stackId;
        if (!recordBuilder.message.isMutable()) {
            recordBuilder.ensureMutable();
        }
        CellConfigProto cellConfigProto39 = (CellConfigProto) recordBuilder.message;
        // RAT and cell group are stored as the number field of the converted values held in the
        // key.
        cellConfigProto39.rat = rat2.number;
        cellConfigProto39.bitField0_ |= 4;
        if (!recordBuilder.message.isMutable()) {
            recordBuilder.ensureMutable();
        }
        CellConfigProto cellConfigProto40 = (CellConfigProto) recordBuilder.message;
        cellConfigProto40.cellGroup = cellGroup2.number;
        cellConfigProto40.bitField0_ |= 8;
        if (!recordBuilder.message.isMutable()) {
            recordBuilder.ensureMutable();
        }
        CellConfigProto cellConfigProto41 = (CellConfigProto) recordBuilder.message;
        cellConfigProto41.bitField0_ |= 16;
        // cellIndex receives the key's ccIndex, which came from the cc_index node value.
        cellConfigProto41.cellIndex = ccIndex;
    }

    /**
     * Returns a consumer that runs this one and then the given one on each input, through the
     * desugared default.
     */
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
