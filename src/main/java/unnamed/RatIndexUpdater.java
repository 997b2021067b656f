/*
 * Copies signal readings from one MeasurementReport into a DetailRecord builder chosen from
 * logsByKey. It acts only for the master cell group at cc index 0. accept walks the report's stats
 * tree from the root through children named rat, cg and cc_index, and stops quietly if any node is
 * missing or holds an empty value. The root value is the map key. The builder found under it must
 * hold a record whose rat matches the report's. The signal fields found on the cc_index node are
 * collected by name, and each numeric one is written into its own DetailRecord field with its own
 * bit in bitField0_.
 */
package unnamed;

import java.util.Optional;
import j$.util.function.Consumer$_CC;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import com.google.common.collect.ImmutableList;

/**
 * A raw Consumer expecting a MeasurementReport; any other argument type throws ClassCastException.
 */
public final class RatIndexUpdater implements Consumer {
    /**
     * The given map is stored, not copied, so later changes by its owner are seen by later calls.
     * accept only reads from it.
     */
    public final Map logsByKey;

    public RatIndexUpdater(Map logsByKey) {
        this.logsByKey = logsByKey;
    }

    @Override
    public final void accept(Object obj) {
        Optional key;
        Optional ratValue;
        Optional cellGroupValue;
        Optional ccIndexValue;
        MeasurementReport rpt = (MeasurementReport) obj;
        Logger6 converterTag = PerfStatsMintBundleConverter.converterTag;
        // A report without stats ends the call unchanged. Each nested check below also returns
        // silently on a missing node or empty value, so nothing is written until every check
        // passes.
        StatsNode stats = rpt.getStats();
        if (stats != null) {
            key = stats.value;
            if (!key.isEmpty()) {
                // Children are found by name and nesting: rat under the root, cg under rat,
                // cc_index under cg. A cc_index placed anywhere else is not found.
                StatsNode ratNode = stats.getChild("rat");
                if (ratNode != null) {
                    ratValue = ratNode.value;
                    if (!ratValue.isEmpty()) {
                        StatsNode cgNode = ratNode.getChild("cg");
                        if (cgNode != null) {
                            cellGroupValue = cgNode.value;
                            if (!cellGroupValue.isEmpty()) {
                                StatsNode ccNode = cgNode.getChild("cc_index");
                                if (ccNode != null) {
                                    ccIndexValue = ccNode.value;
                                    if (!ccIndexValue.isEmpty()) {
                                        // The root value is used as the map key as is. An unknown
                                        // key gives null, and nothing is written.
                                        MessageBuilder builder = (MessageBuilder) this.logsByKey.get(key.get());
                                        if (builder != null) {
                                            // The report's rat value is cast to Integer and
                                            // converted with toRat before the comparison.
                                            RatType2 rat = PerfStatsMintBundleConverter.toRat((Integer) ratValue.get());
                                            DetailRecord record = (DetailRecord) builder.message;
                                            // fieldG is only read here, so no ensureMutable is
                                            // needed first. A number that forNumber cannot resolve
                                            // gives null, which is compared as RAT_INVALID_NUMBER.
                                            RatType2 recordRat = RatType2.forNumber(record.fieldG);
                                            // This is an enum identity comparison, so a report
                                            // never updates a record of another rat; for example,
                                            // an NR5G report against an LTE record is dropped.
                                            if (rat == (recordRat == null ? RatType2.RAT_INVALID_NUMBER : recordRat)) {
                                                // Only MCG reports with cc index 0 go on. For
                                                // example, cg MCG with cc_index 1, or any other cell
                                                // group, writes nothing.
                                                if (PerfStatsMintBundleConverter.toCellGroup((Integer) cellGroupValue.get()) == CellGroupType.CELL_GROUP_MCG) {
                                                    if (((Integer) ccIndexValue.get()).intValue() == 0) {
                                                        // Maps field name to field for each signal key
                                                        // present on the cc_index node. A key listed twice
                                                        // in signalKeys only overwrites its own entry.
                                                        HashMap fields = new HashMap();
                                                        List signalKeys = PerfStatsMintBundleConverter.signalKeys;
                                                        // The list is cast to ImmutableList to read its
                                                        // size, so signalKeys must be one.
                                                        int keyCount = ((ImmutableList) signalKeys).size();
                                                        for (int index = 0; index < keyCount; index++) {
                                                            String signalKey = (String) signalKeys.get(index);
                                                            MintField field = ccNode.findField(signalKey);
                                                            if (field != null) {
                                                                fields.put(signalKey, field);
                                                            }
                                                        }
                                                        // An empty map means none of the signal keys were
                                                        // present, so the write loop is skipped.
                                                        if (!fields.isEmpty()) {
                                                            // HashMap iteration order is unspecified. Each alias
                                                            // below writes a different field with a different
                                                            // bit, so the order of distinct aliases does not
                                                            // change the final record.
                                                            for (MintField field : (Collection<MintField>) fields.values()) {
                                                                // Fields that yield no numeric value give an empty
                                                                // Optional and are skipped.
                                                                Optional optional = PerfStatsMintBundleConverter.toOptionalNumber(field);
                                                                // The setter only carries the field, builder and
                                                                // rat, and these are read straight back below.
                                                                RatMetricSetter setter = new RatMetricSetter(field, builder, rat);
                                                                if (true == optional.isPresent()) {
                                                                    // Every case casts this value to Integer, so
                                                                    // toOptionalNumber must yield an Integer for these
                                                                    // aliases.
                                                                    Object metricValue = optional.get();
                                                                    MintField metricField = setter.value;
                                                                    MessageBuilder msgBuilder = setter.builder;
                                                                    RatType2 setterRat = setter.ratType;
                                                                    // A field without an alias falls back to a string no
                                                                    // label matches, so it lands in default.
                                                                    String alias = (String) metricField.alias.orElse("");
                                                                    switch (alias) {
                                                                        case "LAST_DL_BAND": {
                                                                            // The band is derived from the report's rat, which
                                                                            // already equals the record's, and the raw number;
                                                                            // its number goes into fieldH under bit 32.
                                                                            RadioBand band = PerfStatsMintBundleConverter.toBand(setterRat, (Integer) metricValue);
                                                                            // ensureMutable runs only if needed, and the message
                                                                            // is read again afterwards so the write reaches the
                                                                            // instance the builder then holds.
                                                                            if (!msgBuilder.message.isMutable()) {
                                                                                msgBuilder.ensureMutable();
                                                                            }
                                                                            DetailRecord detail = (DetailRecord) msgBuilder.message;
                                                                            detail.fieldH = band.number;
                                                                            int bitField0 = detail.bitField0_;
                                                                            // The bits used here are 32, 64, 128, 256, 512 and
                                                                            // 1024 (bits 5 to 10). For example, band and SINR
                                                                            // writes together add 32 | 1024 = 1056 to
                                                                            // bitField0_.
                                                                            detail.bitField0_ = 32 | bitField0;
                                                                            break;
                                                                        }
                                                                        case "LAST_BANDWIDTH_KHZ": {
                                                                            int intValue = ((Integer) metricValue).intValue();
                                                                            if (!msgBuilder.message.isMutable()) {
                                                                                msgBuilder.ensureMutable();
                                                                            }
                                                                            DetailRecord detail = (DetailRecord) msgBuilder.message;
                                                                            int bitField0 = detail.bitField0_;
                                                                            detail.bitField0_ = 64 | bitField0;
                                                                            detail.fieldI = intValue;
                                                                            break;
                                                                        }
                                                                        case "LAST_RSRP": {
                                                                            int intValue = ((Integer) metricValue).intValue();
                                                                            if (!msgBuilder.message.isMutable()) {
                                                                                msgBuilder.ensureMutable();
                                                                            }
                                                                            DetailRecord detail = (DetailRecord) msgBuilder.message;
                                                                            int bitField0 = detail.bitField0_;
                                                                            detail.bitField0_ = bitField0 | 128;
                                                                            detail.fieldJ = intValue;
                                                                            break;
                                                                        }
                                                                        case "LAST_RSSI": {
                                                                            int intValue = ((Integer) metricValue).intValue();
                                                                            if (!msgBuilder.message.isMutable()) {
                                                                                msgBuilder.ensureMutable();
                                                                            }
                                                                            DetailRecord detail = (DetailRecord) msgBuilder.message;
                                                                            int bitField0 = detail.bitField0_;
                                                                            // LAST_RSSI takes bit 8 (256) and fieldK, while
                                                                            // LAST_RSRQ takes bit 9 (512) and fieldL. Each bit
                                                                            // follows its field, not the order of the cases.
                                                                            detail.bitField0_ = bitField0 | 256;
                                                                            detail.fieldK = intValue;
                                                                            break;
                                                                        }
                                                                        case "LAST_RSRQ": {
                                                                            int intValue = ((Integer) metricValue).intValue();
                                                                            if (!msgBuilder.message.isMutable()) {
                                                                                msgBuilder.ensureMutable();
                                                                            }
                                                                            DetailRecord detail = (DetailRecord) msgBuilder.message;
                                                                            int bitField0 = detail.bitField0_;
                                                                            detail.bitField0_ = bitField0 | 512;
                                                                            detail.fieldL = intValue;
                                                                            break;
                                                                        }
                                                                        case "LAST_SINR": {
                                                                            int intValue = ((Integer) metricValue).intValue();
                                                                            if (!msgBuilder.message.isMutable()) {
                                                                                msgBuilder.ensureMutable();
                                                                            }
                                                                            DetailRecord detail = (DetailRecord) msgBuilder.message;
                                                                            int bitField0 = detail.bitField0_;
                                                                            detail.bitField0_ = bitField0 | 1024;
                                                                            detail.fieldM = intValue;
                                                                            break;
                                                                        }
                                                                        // Signal keys without a case here are collected and
                                                                        // converted but write nothing.
                                                                        default:
                                                                            break;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns a consumer that runs this updater and then after, by delegating to the shared
     * default andThen implementation.
     */
    public final Consumer andThen(Consumer after) {
        return Consumer$_CC.$default$andThen(this, after);
    }
}
