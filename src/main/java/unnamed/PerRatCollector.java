/*
 * Copies the counters and durations named in cellReselectionKeys from a record's "rat" node onto a
 * CellRecordExt builder held in logCache. accept requires a stats node and a "rat" child that are
 * non-null with non-empty values, builds a StackRatKey from the two, and gets or creates the
 * builder for that key through ConverterFunction(6). Each listed field that is present and yields
 * a number is written by its alias together with its presence bit. When any listed field was
 * found, the key's stack id and RAT code are written last.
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
 * Works like the per-mode collector, one level shallower. Fields come straight from the "rat"
 * node, and builders are cached per StackRatKey built from the stats and "rat" nodes.
 */
public final class PerRatCollector implements Consumer {
    /**
     * The caller's map is kept as given; builders are added through computeIfAbsent and this class
     * removes none.
     */
    public final Map logCache;

    public PerRatCollector(Map logCache) {
        this.logCache = logCache;
    }

    @Override
    public final void accept(Object arg2) {
        // Any input that is not a MeasurementReport fails here with ClassCastException.
        MeasurementReport record = (MeasurementReport) arg2;

        kko converterTag = PerfStatsMintBundleConverter.converterTag;
        StatsNode stats = record.stats();
        // Without a stats value, or a "rat" child that has a value, the record is ignored and the
        // cache is left unchanged.
        if (stats == null || stats.value
                .isEmpty()) {
            return;
        }

        StatsNode ratStats = stats.child("rat");
        if (ratStats == null || ratStats.value
                .isEmpty()) {
            return;
        }

        StackRatKey key1 = PerfStatsMintBundleConverter.createStackRatKey(stats, ratStats);
        // The builder is created before any field is looked up, so a record with none of the
        // listed fields still adds a builder for its key with nothing written to it.
        log obj = (log) Map$_EL.computeIfAbsent(logCache, key1, new ConverterFunction(6));

        RatType2 rat = key1.rat;
        int stackId = key1.stackId;
        // Maps each list name found on the "rat" node to its field; names absent from the node are
        // left out and duplicates in the list collapse to one entry.
        Map signally = new HashMap();
        List cellReselectionKeys = PerfStatsMintBundleConverter.cellReselectionKeys;
        // The cast requires cellReselectionKeys to be an ImmutableList at run time, or
        // ClassCastException is thrown.
        int keyCount = ((ImmutableList) cellReselectionKeys).size();

        for (int i = 0; i < keyCount; i++) {
            String item = (String) cellReselectionKeys.get(i);
            MintField field = ratStats.field(item);
            if (field != null) {
                signally.put(item, field);
            }
        }

        if (!(signally.isEmpty())) {
            Collection values = signally.values();

            for (Object o : values) {
                // A field whose number is absent is skipped, but because it is already in the map
                // it still causes the stack id and RAT write below.
                Optional optional = PerfStatsMintBundleConverter.toOptionalNumber((MintField) o);

                final MintField fieldO = (MintField) o;
                // Only the field (second) and the builder (first) are read back from this entry.
                PerfStatsEntry selectMetric = new PerfStatsEntry(fieldO, obj, 6, null);
                if (optional.isPresent()) {
                    Object value = optional.get();

                    Object fieldOf = selectMetric.second;
                    Object builderObj = selectMetric.first;

                    // The alias picks the target; fields with no alias or an unmatched one are
                    // dropped. Each case unboxes the value as Integer, so another boxed number
                    // type throws ClassCastException.
                    switch ((String) ((MintField) fieldOf).alias.orElse("")) {
                        case "CELL_RESELECTION_SUCCESS_COUNT": {
                            int intValue = (Integer)value;
                            log metricBuilder = (log) builderObj;
                            // copy the shared message before changing it
                            if (!metricBuilder.b.G()) {
                                metricBuilder.m();
                            }
                            CellRecordExt message = (CellRecordExt) metricBuilder.b;
                            CellRecordExt defaultInstance = CellRecordExt.DEFAULT_INSTANCE;
                            // Each case pairs a bit with its value, e.g.
                            // CELL_RESELECTION_SUCCESS_COUNT sets 0x40; a later record with the
                            // same key and field rewrites the value while the bit stays set.
                            message.bitField |= 0x40;
                            message.cellReselectionSuccessCount = intValue;
                            break;
                        }
                        case "HANDOVER_SUCCESS_COUNT": {
                            int intValue = (Integer)value;
                            log metricBuilder = (log) builderObj;
                            if (!metricBuilder.b.G()) {
                                metricBuilder.m();
                            }
                            CellRecordExt message = (CellRecordExt) metricBuilder.b;
                            CellRecordExt defaultInstance = CellRecordExt.DEFAULT_INSTANCE;
                            message.bitField |= 0x200;
                            message.handoverSuccessCount = intValue;
                            break;
                        }
                        case "MOBILITY_UPDATE_COUNT": {
                            int intValue = (Integer)value;
                            log metricBuilder = (log) builderObj;
                            if (!metricBuilder.b.G()) {
                                metricBuilder.m();
                            }
                            CellRecordExt message = (CellRecordExt) metricBuilder.b;
                            CellRecordExt defaultInstance = CellRecordExt.DEFAULT_INSTANCE;
                            message.bitField |= 0x800;
                            message.mobilityUpdateCount = intValue;
                            break;
                        }
                        case "CELL_RESELECTION_FAIL_COUNT": {
                            int intValue = (Integer)value;
                            log metricBuilder = (log) builderObj;
                            if (!metricBuilder.b.G()) {
                                metricBuilder.m();
                            }
                            CellRecordExt message = (CellRecordExt) metricBuilder.b;
                            CellRecordExt defaultInstance = CellRecordExt.DEFAULT_INSTANCE;
                            message.bitField |= 0x80;
                            message.cellReselectionFailCount = intValue;
                            break;
                        }
                        case "RRC_CONNECTED_DURATION": {
                            int intValue = (Integer)value;
                            log metricBuilder = (log) builderObj;
                            if (!metricBuilder.b.G()) {
                                metricBuilder.m();
                            }
                            CellRecordExt message = (CellRecordExt) metricBuilder.b;
                            CellRecordExt defaultInstance = CellRecordExt.DEFAULT_INSTANCE;
                            message.bitField |= 0x10;
                            message.rrcConnectedDuration = intValue;
                            break;
                        }
                        case "DUAL_CONNECTIVITY_MS": {
                            int intValue = (Integer)value;
                            log metricBuilder = (log) builderObj;
                            if (!metricBuilder.b.G()) {
                                metricBuilder.m();
                            }
                            CellRecordExt message = (CellRecordExt) metricBuilder.b;
                            CellRecordExt defaultInstance = CellRecordExt.DEFAULT_INSTANCE;
                            message.bitField |= 0x1000;
                            message.dualConnectivityMs = intValue;
                            break;
                        }
                        case "RRC_IDLE_DURATION": {
                            int intValue = (Integer)value;
                            log metricBuilder = (log) builderObj;
                            if (!metricBuilder.b.G()) {
                                metricBuilder.m();
                            }
                            CellRecordExt message = (CellRecordExt) metricBuilder.b;
                            CellRecordExt defaultInstance = CellRecordExt.DEFAULT_INSTANCE;
                            message.bitField |= 8;
                            message.rrcIdleDuration = intValue;
                            break;
                        }
                        case "HANDOVER_FAIL_COUNT": {
                            int intValue = (Integer)value;
                            log metricBuilder = (log) builderObj;
                            if (!metricBuilder.b.G()) {
                                metricBuilder.m();
                            }
                            CellRecordExt message = (CellRecordExt) metricBuilder.b;
                            CellRecordExt defaultInstance = CellRecordExt.DEFAULT_INSTANCE;
                            message.bitField |= 0x400;
                            message.handoverFailCount = intValue;
                            break;
                        }
                        case "RRC_CONNECTED_COUNT": {
                            int intValue = (Integer)value;
                            log metricBuilder = (log) builderObj;
                            if (!metricBuilder.b.G()) {
                                metricBuilder.m();
                            }
                            CellRecordExt message = (CellRecordExt) metricBuilder.b;
                            CellRecordExt defaultInstance = CellRecordExt.DEFAULT_INSTANCE;
                            message.bitField |= 0x20;
                            message.rrcConnectedCount = intValue;
                            break;
                        }
                    }

                }
            }

            // Reached only when some listed field was found. Bits 2 and 4 mark stack id and RAT,
            // so a record carrying RRC_IDLE_DURATION (8) and RRC_CONNECTED_COUNT (0x20) leaves
            // bitField at 0x2E.
            if (!obj.b.G()) {
                obj.m();
            }
            CellRecordExt stackRecord = (CellRecordExt) obj.b;
            CellRecordExt defaultInstance = CellRecordExt.DEFAULT_INSTANCE;
            stackRecord.bitField |= 2;
            stackRecord.stackId = stackId;
            if (!obj.b.G()) {
                obj.m();
            }
            CellRecordExt ratRecord = (CellRecordExt) obj.b;
            // The RAT is stored as the numeric code of its enum value.
            ratRecord.ratCode = rat.code;
            ratRecord.bitField |= 4;
        }
    }

    /**
     * Returns a consumer that runs this collector, then the given one, per the Consumer.andThen
     * contract.
     */
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

}
