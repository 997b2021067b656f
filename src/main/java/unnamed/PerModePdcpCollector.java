/*
 * Turns each MeasurementReport that has non-empty stats, "rat" and "cg" nodes into writes on a
 * CellRecord builder taken from logCache. accept checks the three nodes in turn and returns at the
 * first one that is null or has an empty value, so such a record adds nothing to the cache. It
 * then builds a HarqKey from the three nodes, looks up or creates the builder for that key, and
 * gathers the names from macMsgKeys that the "cg" node holds. Each gathered field that yields a
 * number is written by its alias together with a presence bit. The key's stack id, RAT code and
 * cell group code are written last, and only if some listed field was found.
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

/**
 * Consumer of MeasurementReport that folds each record's "rat" then "cg" stats into one cached
 * builder per LevelGroupKey. Records with an equal key write into the same builder, so a later
 * record overwrites any field an earlier one set.
 */
public final class PerModePdcpCollector implements Consumer {
    /**
     * The map passed to the constructor is used directly, not copied; builders are added here
     * through computeIfAbsent and this class removes none.
     */
    public final Map logCache;

    public PerModePdcpCollector(Map logCache) {
        this.logCache = logCache;
    }

    @Override
    public final void accept(Object rec) {
        // Any input that is not a MeasurementReport fails here with ClassCastException.
        MeasurementReport record = (MeasurementReport) rec;
        kko converterTag = PerfStatsMintBundleConverter.converterTag;
        StatsNode stats = record.stats();
        // A record without a stats value is dropped before any builder is created, so it leaves no
        // cache entry.
        if (stats == null || stats.value
                .isEmpty()) {
            return;
        }

        // Each level must exist and carry a value; a record missing "rat", or a "rat" node missing
        // "cg", is ignored the same way.
        StatsNode ratStats = stats.child("rat");
        if (ratStats == null || ratStats.value
                .isEmpty()) {
            return;
        }

        StatsNode cgStats = ratStats.child("cg");
        if (cgStats == null || cgStats.value
                .isEmpty()) {
            return;
        }

        // The key carries the cell group, RAT and stack id read back below, and the map's equality
        // on it decides which records share a builder.
        HarqKey key = PerfStatsMintBundleConverter.createHarqKey(stats, ratStats, cgStats);
        // Gets the builder for this key or creates one through ConverterFunction(14). Creation
        // happens before any field is checked, so a record with none of the listed fields still
        // leaves a cached builder whose key fields stay unset.
        log obj = (log) Map$_EL.computeIfAbsent(logCache, key, new ConverterFunction(14));

        CellGroupType cellGroup = key.cellGroup;
        RatType2 category = key.rat;
        int level = key.stackId;
        // Holds only the listed names that the "cg" node actually has; a name repeated in
        // macMsgKeys ends up once. HashMap iteration order is not the list order, which matters
        // only if two found fields share an alias.
        Map signally = new HashMap();
        List macMsgKeys = PerfStatsMintBundleConverter.macMsgKeys;
        // The cast requires macMsgKeys to be an ImmutableList at run time; any other List type
        // throws ClassCastException here.
        int keyCount = ((ImmutableList) macMsgKeys).size();

        for (int i = 0; i < keyCount; i++) {
            String item = (String) macMsgKeys.get(i);
            MintField field = cgStats.field(item);
            if (field != null) {
                signally.put(item, field);
            }
        }

        if (!(signally.isEmpty())) {
            Collection values = signally.values();

            // Every found field is processed, so several fields from one record land on the same
            // builder.
            for (Object o : values) {
                // An empty optional skips the field, yet its name already sits in the map and
                // still triggers the key write after the loop.
                Optional optional = PerfStatsMintBundleConverter.toOptionalNumber((MintField) o);

                final MintField fieldO = (MintField) o;
                // The entry is only read back: the field from second and the builder from first.
                PerfStatsEntry selectMetric = new PerfStatsEntry(fieldO, obj, 9, null);
                if (optional.isPresent()) {
                    Object value = optional.get();

                    Object fieldOf = selectMetric.second;
                    Object builderObj = selectMetric.first;

                    // Dispatch is on the field's alias, not on the list name it was found under; a
                    // field with no alias, or an alias not listed here, writes nothing. Each case
                    // unboxes the number as Integer, so a value of another boxed type throws
                    // ClassCastException.
                    switch ((String) (((MintField)fieldOf).alias.orElse(""))) {
                        case "IDLE_MSG3_DECODE_FAIL_COUNT": {
                            int intValue = (Integer)value;
                            log metricBuilder = (log) builderObj;
                            // copy the shared message before changing it
                            if (!metricBuilder.b.G()) {
                                metricBuilder.m();
                            }
                            CellRecord message = (CellRecord) metricBuilder.b;
                            CellRecord defaultInstance = CellRecord.DEFAULT_INSTANCE;
                            // Each case sets its own presence bit next to the value; e.g. after
                            // MAC_DL_TB_COUNT (0x10) and CONFIG_INACTIVITY_TIMER_MS (0x20)
                            // bitField has 0x30 set, and a repeated field only overwrites the
                            // value.
                            message.bitField |= 0x100;
                            message.idleMsg3DecodeFailCount = intValue;
                            break;
                        }
                        case "CONFIG_INACTIVITY_TIMER_MS": {
                            int intValue = (Integer)value;
                            log metricBuilder = (log) builderObj;
                            if (!metricBuilder.b.G()) {
                                metricBuilder.m();
                            }
                            CellRecord message = (CellRecord) metricBuilder.b;
                            CellRecord defaultInstance = CellRecord.DEFAULT_INSTANCE;
                            message.bitField |= 0x20;
                            message.configInactivityTimerMs = intValue;
                            break;
                        }
                        case "IDLE_MSG2_DECODE_FAIL_COUNT": {
                            int intValue = (Integer)value;
                            log metricBuilder = (log) builderObj;
                            if (!metricBuilder.b.G()) {
                                metricBuilder.m();
                            }
                            CellRecord message = (CellRecord) metricBuilder.b;
                            CellRecord defaultInstance = CellRecord.DEFAULT_INSTANCE;
                            message.bitField |= 0x400;
                            message.idleMsg2DecodeFailCount = intValue;
                            break;
                        }
                        case "CONFIG_ON_DURATION_TIMER_SUBMS": {
                            int intValue = (Integer)value;
                            log metricBuilder = (log) builderObj;
                            if (!metricBuilder.b.G()) {
                                metricBuilder.m();
                            }
                            CellRecord message = (CellRecord) metricBuilder.b;
                            CellRecord defaultInstance = CellRecord.DEFAULT_INSTANCE;
                            message.bitField |= 0x80;
                            message.configOnDurationTimerSubms = intValue;
                            break;
                        }
                        case "MAC_DL_TB_COUNT": {
                            int intValue = (Integer)value;
                            log metricBuilder = (log) builderObj;
                            if (!metricBuilder.b.G()) {
                                metricBuilder.m();
                            }
                            CellRecord message = (CellRecord) metricBuilder.b;
                            CellRecord defaultInstance = CellRecord.DEFAULT_INSTANCE;
                            message.bitField |= 0x10;
                            message.macDlTbCount = intValue;
                            break;
                        }
                        case "CONFIG_LONG_DRX_CYCLE_MS": {
                            int intValue = (Integer)value;
                            log metricBuilder = (log) builderObj;
                            if (!metricBuilder.b.G()) {
                                metricBuilder.m();
                            }
                            CellRecord message = (CellRecord) metricBuilder.b;
                            CellRecord defaultInstance = CellRecord.DEFAULT_INSTANCE;
                            message.bitField |= 0x40;
                            message.configLongDrxCycleMs = intValue;
                            break;
                        }
                        case "MSG3_DECODE_FAIL_COUNT": {
                            int intValue = (Integer)value;
                            log metricBuilder = (log) builderObj;
                            if (!metricBuilder.b.G()) {
                                metricBuilder.m();
                            }
                            CellRecord message = (CellRecord) metricBuilder.b;
                            CellRecord defaultInstance = CellRecord.DEFAULT_INSTANCE;
                            message.bitField |= 0x200;
                            message.msg3DecodeFailCount = intValue;
                            break;
                        }
                        case "DL_TX_STATUS_PDU_COUNT": {
                            int intValue = (Integer)value;
                            log metricBuilder = (log) builderObj;
                            if (!metricBuilder.b.G()) {
                                metricBuilder.m();
                            }
                            CellRecord message = (CellRecord) metricBuilder.b;
                            CellRecord defaultInstance = CellRecord.DEFAULT_INSTANCE;
                            message.bitField |= 0x2000;
                            message.dlTxStatusPduCount = intValue;
                            break;
                        }
                        case "DL_TX_STATUS_NACK_COUNT": {
                            int intValue = (Integer)value;
                            log metricBuilder = (log) builderObj;
                            if (!metricBuilder.b.G()) {
                                metricBuilder.m();
                            }
                            CellRecord message = (CellRecord) metricBuilder.b;
                            CellRecord defaultInstance = CellRecord.DEFAULT_INSTANCE;
                            message.bitField |= 0x1000;
                            message.dlTxStatusNackCount = intValue;
                            break;
                        }
                        case "MSG2_DECODE_FAIL_COUNT": {
                            int intValue = (Integer)value;
                            log metricBuilder = (log) builderObj;
                            if (!metricBuilder.b.G()) {
                                metricBuilder.m();
                            }
                            CellRecord message = (CellRecord) metricBuilder.b;
                            CellRecord defaultInstance = CellRecord.DEFAULT_INSTANCE;
                            message.bitField |= 0x800;
                            message.msg2DecodeFailCount = intValue;
                            break;
                        }
                    }

                }
            }

            // Runs only when at least one listed field was found, even if none of them had a
            // number. Bits 2, 4 and 8 mark level, RAT and cell group, so a record with just
            // MAC_DL_TB_COUNT ends with bitField holding 0x10 | 0x0E = 0x1E.
            if (!obj.b.G()) {
                obj.m();
            }
            CellRecord levelRecord = (CellRecord) obj.b;
            CellRecord defaultInstance = CellRecord.DEFAULT_INSTANCE;
            levelRecord.bitField |= 2;
            // The level written is the key's stackId.
            levelRecord.level = level;
            if (!obj.b.G()) {
                obj.m();
            }
            lol message = obj.b;
            CellRecord ratRecord = (CellRecord) message;
            // RAT and cell group are stored as the numeric code of their enum values.
            ratRecord.ratCode = category.code;
            ratRecord.bitField |= 4;
            if (!message.G()) {
                obj.m();
            }
            CellRecord cellGroupRecord = (CellRecord) obj.b;
            cellGroupRecord.cellGroupCode = cellGroup.code;
            cellGroupRecord.bitField |= 8;
        }
    }

    /**
     * Returns a consumer that runs this collector and then the given one on each record, per the
     * Consumer.andThen contract.
     */
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

}
