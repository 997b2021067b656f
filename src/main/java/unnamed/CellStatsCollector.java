/*
 * Folds one MeasurementReport into a shared map of RachStats message builders, one builder per
 * RatCellModeKey. accept descends root → "rat" → "cg" → "mode" and stops silently unless every
 * node on that path exists and has children. The key built from those four nodes selects or
 * creates the builder in groups. Reports with the same key therefore write into the same message:
 * later values overwrite earlier ones, while presence bits stay set. Counters listed in rlcPduKeys
 * are copied from the mode node into their RachStats fields, and then the key's stack, RAT, cell
 * group and mode are written.
 */
package unnamed;

import j$.util.Map$_EL;
import java.util.Optional;
import j$.util.function.Consumer$_CC;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import com.google.common.collect.ImmutableList;

public final class CellStatsCollector implements Consumer {

    /**
     * Shared with whoever passed it in; entries are added here through ConverterFunction(9) and
     * are not removed by this class.
     */
    public final Map groups;

    public CellStatsCollector(Map groups) {
        this.groups = groups;
    }

    @Override
    public final void accept(Object o) {
        MeasurementReport measurementReport = (MeasurementReport) o;
        Logger6 logger = PerfStatsMintBundleConverter.converterTag;
        StatsNode root = measurementReport.getRoot();
        // Each level must be non-null and non-empty; a missing or childless node returns before
        // groups is touched.
        if (root != null && !root.children.isEmpty()) {
            StatsNode ratNode = root.child("rat");
            if (ratNode != null && !ratNode.children.isEmpty()) {
                StatsNode cgNode = ratNode.child("cg");
                if (cgNode != null && !cgNode.children.isEmpty()) {
                    StatsNode modeNode = cgNode.child("mode");
                    if (modeNode != null && !modeNode.children.isEmpty()) {

                        // createRatCellModeKey receives all four nodes, and the stackId, rat,
                        // cellGroup and mode read from its key are the values written at the end.
                        RatCellModeKey key = PerfStatsMintBundleConverter.createRatCellModeKey(root, ratNode, cgNode, modeNode);
                        RatCellModeKey stackRatModeKey = key;
                        Map<Object, MessageBuilder> groups = this.groups;
                        // The entry is created here, before any counter is checked. A mode node
                        // with none of the listed counters therefore still leaves an entry in
                        // groups whose stack, RAT, cell group and mode are not set by this report.
                        MessageBuilder messageBuilder = (MessageBuilder) Map$_EL.computeIfAbsent(groups, stackRatModeKey, new ConverterFunction(9));
                        ModeType mode = stackRatModeKey.mode;
                        CellGroupType typ = stackRatModeKey.cellGroup;
                        RatType2 rat = stackRatModeKey.rat;
                        int stackId = stackRatModeKey.stackId;

                        // Keyed by alias, so each counter name is taken at most once even if
                        // rlcPduKeys repeats it. HashMap's unspecified order does no harm, because
                        // every alias writes its own field.
                        Map<String, MintField> fields = new HashMap<>();
                        List<String> statKeyNames = PerfStatsMintBundleConverter.rlcPduKeys;
                        // The cast requires rlcPduKeys to be an ImmutableList; any other List type
                        // throws ClassCastException.
                        int size = ((ImmutableList) statKeyNames).size();

                        Object fieldAlias;
                        // Only aliases listed in rlcPduKeys are looked up; other fields of the
                        // mode node are never copied.
                        for (int i = 0; i < size; i++) {
                            fieldAlias = statKeyNames.get(i);
                            MintField keyField = modeNode.getField((String) fieldAlias);
                            if (keyField != null) {
                                fields.put((String) fieldAlias, keyField);
                            }
                        }

                        if (!fields.isEmpty()) {
                            Collection<MintField> fieldValues = fields.values();
                            Iterator iterator = fieldValues.iterator();

                            while (iterator.hasNext()) {
                                MintField mintField = (MintField) iterator.next();
                                Optional numberValue = PerfStatsMintBundleConverter.toOptionalNumber(mintField);
                                // The entry pairs the field with the shared builder; the switch
                                // below reads the field back from second and the builder from
                                // first.
                                PerfStatsEntry perfStatEntry = new PerfStatsEntry(mintField, messageBuilder, 10, null);

                                // A field without a numeric value is skipped, and its RachStats
                                // field and bit stay unchanged.
                                if (numberValue.isPresent()) {
                                    Object value = numberValue.get();
                                    Object field = perfStatEntry.second;
                                    Object builder = perfStatEntry.first;

                                    // A field with no alias, or with an alias not listed below,
                                    // matches the default and is ignored.
                                    String alias = (String) ((MintField) field).alias.orElse("");
                                    switch (alias) {
                                        case "DL_TOTAL_RLC_PDU_COUNT": {
                                            // The cast assumes the number is an Integer; any other
                                            // Number type throws ClassCastException here.
                                            int intValue = (Integer) value;
                                            MessageBuilder msgBuilder = (MessageBuilder) builder;
                                            // ensureMutable runs only when the message reports it
                                            // is not mutable. message is read after that call, so
                                            // the write goes to whatever message the builder holds
                                            // afterwards.
                                            if (!msgBuilder.message.isMutable()) {
                                                msgBuilder.ensureMutable();
                                            }

                                            RachStats defaultRachStats = RachStats.DEFAULT_INSTANCE;
                                            RachStats rachStats = (RachStats) msgBuilder.message;
                                            // Every counter sets its own presence bit together
                                            // with its value. For example, UL_TOTAL_PDU_COUNT =
                                            // 120 and UL_RETX_PDU_COUNT = 3 on a fresh message
                                            // give bitField 0x40 | 0x20 = 0x60 along with those
                                            // two counts.
                                            rachStats.bitField |= 0x400;
                                            rachStats.dlTotalRlcPduCount = intValue;
                                            continue;
                                        }
                                        case "DL_LTE_REORD_NR_REASSEM_TIMER_MS": {
                                            int intValue = (Integer) value;
                                            MessageBuilder msgBuilder = (MessageBuilder) builder;
                                            if (!msgBuilder.message.isMutable()) {
                                                msgBuilder.ensureMutable();
                                            }

                                            RachStats defaultRachStats = RachStats.DEFAULT_INSTANCE;
                                            RachStats rachStats = (RachStats) msgBuilder.message;
                                            rachStats.bitField |= 0x80;
                                            rachStats.dlReorderReassemblyTimerMs = intValue;
                                            continue;
                                        }
                                        case "UL_TOTAL_PDU_COUNT": {
                                            int intValue = (Integer) value;
                                            MessageBuilder msgBuilder = (MessageBuilder) builder;
                                            if (!msgBuilder.message.isMutable()) {
                                                msgBuilder.ensureMutable();
                                            }

                                            RachStats defaultRachStats = RachStats.DEFAULT_INSTANCE;
                                            RachStats rachStats = (RachStats) msgBuilder.message;
                                            rachStats.bitField |= 0x40;
                                            rachStats.ulTotalPduCount = intValue;
                                            continue;
                                        }
                                        case "UL_RETX_PDU_COUNT": {
                                            int intValue = (Integer) value;
                                            MessageBuilder msgBuilder = (MessageBuilder) builder;
                                            if (!msgBuilder.message.isMutable()) {
                                                msgBuilder.ensureMutable();
                                            }

                                            RachStats defaultRachStats = RachStats.DEFAULT_INSTANCE;
                                            RachStats rachStats = (RachStats) msgBuilder.message;
                                            rachStats.bitField |= 0x20;
                                            rachStats.ulRetxPduCount = intValue;
                                            continue;
                                        }
                                        case "UL_RX_STATUS_PDU_COUNT": {
                                            int intValue = (Integer) value;
                                            MessageBuilder msgBuilder = (MessageBuilder) builder;
                                            if (!msgBuilder.message.isMutable()) {
                                                msgBuilder.ensureMutable();
                                            }

                                            RachStats defaultRachStats = RachStats.DEFAULT_INSTANCE;
                                            RachStats rachStats = (RachStats) msgBuilder.message;
                                            rachStats.bitField |= 0x1000;
                                            rachStats.ulRxStatusPduCount = intValue;
                                            continue;
                                        }
                                        case "UL_RX_STATUS_PDU_WITH_NACK_COUNT": {
                                            int intValue = (Integer) value;
                                            MessageBuilder msgBuilder = (MessageBuilder) builder;
                                            if (!msgBuilder.message.isMutable()) {
                                                msgBuilder.ensureMutable();
                                            }

                                            RachStats defaultRachStats = RachStats.DEFAULT_INSTANCE;
                                            RachStats rachStats = (RachStats) msgBuilder.message;
                                            rachStats.bitField |= 0x800;
                                            rachStats.ulRxStatusPduWithNackCount = intValue;
                                            continue;
                                        }
                                        default:
                                            continue;
                                    }
                                }
                            }

                            // Reached only when at least one listed counter was found, even if
                            // none had a numeric value; each of the four key fields is then
                            // written after its own mutability check.
                            MessageBuilder builder2;
                            if (!messageBuilder.message.isMutable()) {
                                builder2 = messageBuilder;
                                messageBuilder.ensureMutable();
                            } else {
                                builder2 = messageBuilder;
                            }

                            RachStats defaultRachStats2 = RachStats.DEFAULT_INSTANCE;
                            RachStats rachStats2 = (RachStats) builder2.message;
                            // The four key writes add 0x2, 0x4, 0x8 and 0x10, so after the example
                            // above bitField becomes 0x60 | 0x1E = 0x7E.
                            rachStats2.bitField |= 0x002;
                            rachStats2.stackId = stackId;
                            if (!messageBuilder.message.isMutable()) {
                                builder2 = messageBuilder;
                                messageBuilder.ensureMutable();
                            } else {
                                builder2 = messageBuilder;
                            }

                            defaultRachStats2 = RachStats.DEFAULT_INSTANCE;
                            rachStats2 = (RachStats) builder2.message;
                            rachStats2.bitField |= 0x004;
                            // rat, cellGroup and mode are stored as their code values rather than
                            // as the enum objects.
                            rachStats2.rat = rat.code;
                            if (!messageBuilder.message.isMutable()) {
                                builder2 = messageBuilder;
                                messageBuilder.ensureMutable();
                            } else {
                                builder2 = messageBuilder;
                            }

                            defaultRachStats2 = RachStats.DEFAULT_INSTANCE;
                            rachStats2 = (RachStats) builder2.message;
                            rachStats2.bitField |= 0x008;
                            rachStats2.cellGroup = typ.code;
                            if (!messageBuilder.message.isMutable()) {
                                builder2 = messageBuilder;
                                messageBuilder.ensureMutable();
                            } else {
                                builder2 = messageBuilder;
                            }

                            defaultRachStats2 = RachStats.DEFAULT_INSTANCE;
                            rachStats2 = (RachStats) builder2.message;
                            rachStats2.bitField |= 0x010;
                            rachStats2.mode = mode.code;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
