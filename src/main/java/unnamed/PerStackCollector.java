/*
 * Records per-stack service state from a record's top-level stats node into an AccessRecord
 * builder cached in logCache under the stack id itself. accept needs only a stats node with a
 * non-empty value; that value is read as the Integer stack id, which serves as the cache key and
 * is written straight away as stackId with bit 2. Fields named in serviceStateKeys are then read
 * from the same stats node and written by alias, with the RAT number and the RRC state turned into
 * enum codes first. RatStateSetter serves here only to pair each field with the builder; this
 * method does not call its accept.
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

public final class PerStackCollector implements Consumer {
    /**
     * Keys are Integer stack ids; entries are added here and this class removes none.
     */
    public final Map logCache;

    public PerStackCollector(Map logCache) {
        this.logCache = logCache;
    }

    @Override
    public final void accept(Object rec) {
        // Any input that is not a MeasurementReport fails here with ClassCastException.
        MeasurementReport record = (MeasurementReport) rec;

        kko converterTag = PerfStatsMintBundleConverter.converterTag;
        StatsNode stats = record.stats();
        // A record without a stats value is dropped; every other record reaches a builder.
        if (stats == null || stats.value
                .isEmpty()) {
            return;
        }

        Map fscBuilderCache = logCache;
        Optional value = stats.value;
        // The stats value must be an Integer or this cast throws ClassCastException; the same
        // number is both the cache key and the stackId written below.
        Integer key = (Integer) value.get();
        int stackId = key;

        // ConverterFunction(8) creates a builder only for a stack id not yet in the map; later
        // records with that id reuse it.
        log obj = (log) Map$_EL.computeIfAbsent(fscBuilderCache, key, new ConverterFunction(8));

        // copy the shared message before changing it
        if (!obj.b.G()) {
            obj.m();
        }
        AccessRecord value1 = (AccessRecord) obj.b;
        AccessRecord defaultInstance = AccessRecord.DEFAULT_INSTANCE;
        // stackId and its bit 2 are set on every accepted record, including one that has none of
        // the listed fields.
        value1.bitField |= 2;
        value1.stackId = stackId;
        // Holds the listed names present on the stats node; absent names are skipped and repeated
        // names collapse to one entry.
        Map signally = new HashMap();
        List serviceStateKeys = PerfStatsMintBundleConverter.serviceStateKeys;
        int keyCount = ((ImmutableList) serviceStateKeys).size();

        for (int i = 0; i < keyCount; i++) {
            String item = (String) serviceStateKeys.get(i);
            // Fields come from the top-level stats node itself, not from a child node.
            MintField field = stats.field(item);
            if (field != null) {
                signally.put(item, field);
            }
        }

        if (!(signally.isEmpty())) {
            Collection values = signally.values();

            for (Object o : values) {
                // A field with no number is skipped and writes nothing.
                Optional optional = PerfStatsMintBundleConverter.toOptionalNumber((MintField) o);

                final MintField fieldO = (MintField) o;
                // The setter is built only so its entry and builder can be read back.
                RatStateSetter selectMetric = new RatStateSetter(fieldO, obj);
                if (optional.isPresent()) {
                    Object fieldValue = optional.get();

                    MintField fieldOf = selectMetric.entry;
                    log builderObj = selectMetric.builder;

                    // Dispatch is by alias; an absent or unmatched alias writes nothing, and the
                    // counter cases unbox the value as Integer.
                    switch ((String) fieldOf.alias.orElse("")) {
                        case "CURRENT_RAT": {
                            RatType2 stat;
                            // Reported RAT numbers map onto RatType2; e.g. 8 gives RAT_NR5G and 10
                            // gives RAT_NR5G_NSA, while 0, 1, 12 or any other unlisted number
                            // gives RAT_UNKNOWN.
                            switch ((Integer) fieldValue) {
                                case 2:
                                    stat = RatType2.RAT_GSM;
                                    break;
                                case 3:
                                case 4:
                                    stat = RatType2.RAT_WCDMA;
                                    break;
                                case 5:
                                case 6:
                                    stat = RatType2.RAT_LTE;
                                    break;
                                case 7:
                                case 8:
                                case 9:
                                    stat = RatType2.RAT_NR5G;
                                    break;
                                case 10:
                                    stat = RatType2.RAT_NR5G_NSA;
                                    break;
                                case 11:
                                    stat = RatType2.RAT_NR5G_NRDC;
                                    break;
                                default:
                                    stat = RatType2.RAT_UNKNOWN;
                                    break;
                            }
                            if (!builderObj.b.G()) {
                                builderObj.m();
                            }
                            AccessRecord message = (AccessRecord) builderObj.b;
                            // The RAT is stored as its enum's code and marked with bit 0x10.
                            message.ratCode = stat.code;
                            message.bitField |= 0x10;
                            break;
                        }
                        case "GSM_UMTS_MS": {
                            int intValue = (Integer)fieldValue;
                            if (!builderObj.b.G()) {
                                builderObj.m();
                            }
                            AccessRecord message = (AccessRecord) builderObj.b;
                            message.bitField |= 0x10000;
                            message.gsmUmtsMs = intValue;
                            break;
                        }
                        case "RAT_SWITCH_COUNT": {
                            int intValue = (Integer)fieldValue;
                            if (!builderObj.b.G()) {
                                builderObj.m();
                            }
                            AccessRecord message = (AccessRecord) builderObj.b;
                            message.bitField |= 0x20000;
                            message.ratSwitchCount = intValue;
                            break;
                        }
                        case "NO_SERVICE_COUNT": {
                            int intValue = (Integer)fieldValue;
                            if (!builderObj.b.G()) {
                                builderObj.m();
                            }
                            AccessRecord message = (AccessRecord) builderObj.b;
                            message.bitField |= 0x2000;
                            message.noServiceCount = intValue;
                            break;
                        }
                        case "NO_SERVICE_DURATION": {
                            int intValue = (Integer)fieldValue;
                            if (!builderObj.b.G()) {
                                builderObj.m();
                            }
                            AccessRecord message = (AccessRecord) builderObj.b;
                            message.bitField |= 0x1000;
                            message.noServiceDuration = intValue;
                            break;
                        }
                        case "LIMITED_SERVICE_DURATION": {
                            int intValue = (Integer)fieldValue;
                            if (!builderObj.b.G()) {
                                builderObj.m();
                            }
                            AccessRecord message = (AccessRecord) builderObj.b;
                            message.bitField |= 0x4000;
                            message.limitedServiceDuration = intValue;
                            break;
                        }
                        case "LIMITED_SERVICE_COUNT": {
                            int intValue = (Integer)fieldValue;
                            if (!builderObj.b.G()) {
                                builderObj.m();
                            }
                            AccessRecord message = (AccessRecord) builderObj.b;
                            message.bitField |= 0x8000;
                            message.limitedServiceCount = intValue;
                            break;
                        }
                        case "RRC_STATE": {
                            // When forNumber yields null for an unmatched number, firstNonNull
                            // substitutes RRC_UNKNOWN, so a state is still written with bit 0x800.
                            RrcState rs = (RrcState) com.google.common.base.MoreObjects.firstNonNull(RrcState.forNumber((Integer)fieldValue), RrcState.RRC_UNKNOWN);
                            if (!builderObj.b.G()) {
                                builderObj.m();
                            }
                            AccessRecord message = (AccessRecord) builderObj.b;
                            message.rrcStateCode = rs.code;
                            message.bitField |= 0x800;
                            break;
                        }
                    }

                }
            }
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
