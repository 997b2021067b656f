/*
 * Takes each MeasurementReport, finds the "rat" child of its group node, and copies a fixed list
 * of page and timer counters from that child into the CoverageStats message of the builder kept
 * for the report's stack-and-RAT key. The key comes from
 * PerfStatsMintBundleConverter.createStackRatKey, and builders are created lazily in the shared
 * map. Each counter is written by matching the field's alias to one CoverageStats field and its
 * own bit in bitField0. Stack id and RAT code are written onto the message only when at least one
 * listed counter was found on the node.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import j$.util.Map$_EL;
import java.util.Optional;
import j$.util.function.Consumer$_CC;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Consumer that folds page and timer counters from each MeasurementReport into a CoverageStats
 * builder in builders, keyed by cell. The map passed to the constructor is the one mutated, so the
 * caller sees every builder added here.
 */
public final class GroupCounterCollector implements Consumer {
    /**
     * Entries persist across accept calls, so reports with the same key write into one builder.
     * Each write replaces that counter's earlier value rather than adding to it: T300_EXPIRY_COUNT
     * 3 from one report and 5 from a later one leaves 5.
     */
    public final Map builders;

    public GroupCounterCollector(Map map) {
        this.builders = map;
    }

    @Override // java.util.function.Consumer
    public final Consumer andThen(Consumer consumer) {
        // Composes through the Consumer$_CC default: this accept runs first, then the given
        // consumer.
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    @Override
    public final void accept(Object obj) {
        StatsNode child;
        MeasurementReport measurementRecord = (MeasurementReport) obj;
        Logger4 logger = PerfStatsMintBundleConverter.converterTag;
        StatsNode group = measurementRecord.getGroup();
        // A report is skipped and creates no map entry when any of these holds: there is no group,
        // the group has no children, there is no "rat" child, or that child has no children. child
        // is assigned inside the condition, so it is non-null only inside this block.
        if (group != null && !group.children.isEmpty() && (child = group.getChild("rat")) != null && !child.children.isEmpty()) {
            Map map = this.builders;
            StackRatKey cellKey = PerfStatsMintBundleConverter.createStackRatKey(group, child);
            // ConverterSwitchFunction(15) builds the builder only the first time a key is seen.
            // This runs before any counter is checked, so a key whose node holds none of the
            // listed counters still gets a map entry with an untouched builder.
            MessageBuilder builder = (MessageBuilder) Map$_EL.computeIfAbsent(map, cellKey, new ConverterSwitchFunction(15));
            RatType2 category = cellKey.rat;
            int i = cellKey.stackId;
            // Collects the listed counters present on the rat node, keyed by name. Names missing
            // from the node are left out, and a name repeated in the list only replaces its own
            // entry.
            HashMap hashMap = new HashMap();
            List list = PerfStatsMintBundleConverter.pageAndTimerKeys;
            // The cast requires pageAndTimerKeys to be an ImmutableList; any other List type
            // throws ClassCastException here.
            int size = ((ImmutableList) list).size();
            for (int i2 = 0; i2 < size; i2++) {
                String str = (String) list.get(i2);
                MintField field = child.getField(str);
                if (field != null) {
                    hashMap.put(str, field);
                }
            }
            // An empty map means there is nothing to write, so the stack id and RAT type below are
            // skipped as well.
            if (!hashMap.isEmpty()) {
                for (MintField mintField : (Collection<MintField>) hashMap.values()) {
                    // Fields that toOptionalNumber returns as empty are skipped. Present values
                    // must be Integer, because every case below unboxes them with an (Integer)
                    // cast.
                    Optional numberValue = PerfStatsMintBundleConverter.toOptionalNumber(mintField);
                    // The pair only carries the field and the builder into the switch below; its
                    // subject and receiver are read back unchanged.
                    TaggedPair pair = new TaggedPair(mintField, builder, 11, null);
                    if (numberValue.isPresent()) {
                        Object obj2 = numberValue.get();
                        MintField mintField2 = (MintField) pair.subject;
                        MessageBuilder progress = (MessageBuilder) pair.receiver;
                        // An absent alias becomes the empty string, which matches no case, so that
                        // field is dropped. Each case ORs its own bit into bitField0 along with
                        // the value. For example, PAGE_TB_DECODE_FAIL_COUNT uses 16 (bit 4) and
                        // T300_EXPIRY_COUNT uses 512 (bit 9).
                        switch ((String) mintField2.alias.orElse("")) {
                            case "PAGE_TB_DECODE_FAIL_COUNT":
                                int intValue = (Integer) obj2;
                                // The builder is made to hold a mutable message before the direct
                                // field write. The same check comes before every write in this
                                // method.
                                if (!progress.message.isMutable()) {
                                    progress.ensureMutable();
                                }
                                CoverageStats coverageStats = (CoverageStats) progress.message;
                                CoverageStats defaultInstance = CoverageStats.DEFAULT_INSTANCE;
                                coverageStats.bitField0 |= 16;
                                coverageStats.pageTbDecodeFailCount_ = intValue;
                                break;
                            case "PAGE_TB_DECODE_SUCCESS_COUNT":
                                int intValue2 = (Integer) obj2;
                                if (!progress.message.isMutable()) {
                                    progress.ensureMutable();
                                }
                                CoverageStats coverageStats2 = (CoverageStats) progress.message;
                                CoverageStats defaultInstance2 = CoverageStats.DEFAULT_INSTANCE;
                                coverageStats2.bitField0 |= 8;
                                coverageStats2.pageTbDecodeSuccessCount_ = intValue2;
                                break;
                            case "PAGE_IMSI_PROC_MATCH_COUNT":
                                int intValue3 = (Integer) obj2;
                                if (!progress.message.isMutable()) {
                                    progress.ensureMutable();
                                }
                                CoverageStats coverageStats3 = (CoverageStats) progress.message;
                                CoverageStats defaultInstance3 = CoverageStats.DEFAULT_INSTANCE;
                                coverageStats3.bitField0 |= 32768;
                                coverageStats3.pageImsiProcMatchCount_ = intValue3;
                                break;
                            case "T300_EXPIRY_COUNT":
                                int intValue4 = (Integer) obj2;
                                if (!progress.message.isMutable()) {
                                    progress.ensureMutable();
                                }
                                CoverageStats coverageStats4 = (CoverageStats) progress.message;
                                CoverageStats defaultInstance4 = CoverageStats.DEFAULT_INSTANCE;
                                coverageStats4.bitField0 |= 512;
                                coverageStats4.t300ExpiryCount_ = intValue4;
                                break;
                            case "T301_EXPIRY_COUNT":
                                int intValue5 = (Integer) obj2;
                                if (!progress.message.isMutable()) {
                                    progress.ensureMutable();
                                }
                                CoverageStats coverageStats5 = (CoverageStats) progress.message;
                                CoverageStats defaultInstance5 = CoverageStats.DEFAULT_INSTANCE;
                                coverageStats5.bitField0 |= 1024;
                                coverageStats5.t301ExpiryCount_ = intValue5;
                                break;
                            case "RRC_ESTABLISH_IDLE_SUCCESS_COUNT":
                                int intValue6 = (Integer) obj2;
                                if (!progress.message.isMutable()) {
                                    progress.ensureMutable();
                                }
                                CoverageStats coverageStats6 = (CoverageStats) progress.message;
                                CoverageStats defaultInstance6 = CoverageStats.DEFAULT_INSTANCE;
                                coverageStats6.bitField0 |= 131072;
                                coverageStats6.rrcEstablishIdleSuccessCount_ = intValue6;
                                break;
                            case "RRC_ESTABLISH_IDLE_FAIL_COUNT":
                                int intValue7 = (Integer) obj2;
                                if (!progress.message.isMutable()) {
                                    progress.ensureMutable();
                                }
                                CoverageStats coverageStats7 = (CoverageStats) progress.message;
                                CoverageStats defaultInstance7 = CoverageStats.DEFAULT_INSTANCE;
                                coverageStats7.bitField0 |= 262144;
                                coverageStats7.rrcEstablishIdleFailCount_ = intValue7;
                                break;
                        }
                    }
                }
                // Stack id (bit 2) and RAT code (bit 4) are rewritten on every report that
                // supplied counters. Both come from cellKey, so they always match the key this
                // builder is stored under.
                if (!builder.message.isMutable()) {
                    builder.ensureMutable();
                }
                CoverageStats coverageStats8 = (CoverageStats) builder.message;
                CoverageStats defaultInstance8 = CoverageStats.DEFAULT_INSTANCE;
                coverageStats8.bitField0 |= 2;
                coverageStats8.stackId_ = i;
                if (!builder.message.isMutable()) {
                    builder.ensureMutable();
                }
                CoverageStats coverageStats9 = (CoverageStats) builder.message;
                // Stores the enum's numeric code, not the enum itself.
                coverageStats9.ratType_ = category.code;
                coverageStats9.bitField0 |= 4;
            }
        }
    }
}
