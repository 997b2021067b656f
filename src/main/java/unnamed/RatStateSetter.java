/*
 * Applies one service-state number to an AccessRecord builder, choosing the target field from the
 * alias of the MintField it was built with. accept first turns the alias into a case index, then a
 * second switch on that index converts the value where needed and writes it with its presence bit.
 * The alias-to-bit pairs match those written inline by PerStackCollector, which builds this class
 * but reads only its entry and builder fields.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * Binds one field to one builder; each accept call writes into that builder's current message.
 */
public final class RatStateSetter implements Consumer<Object> {
        /**
         * The field whose alias selects what accept writes.
         */
        public final MintField entry;
        /**
         * The builder that receives every write; it is the same object the constructor was given,
         * so writes show in the caller's builder.
         */
        public final log builder;

        public RatStateSetter(MintField entry, log builder) {
            this.entry = entry;
            this.builder = builder;
        }

        @Override
        public final void accept(Object fsaBuilderObj) {
            MintField fsaBuilderKt = entry;
            // A non-Integer argument throws ClassCastException here; a null passes the cast but
            // fails once cases 1 to 7 unbox it.
            final Integer stateVal = (Integer) fsaBuilderObj;

            kko converterTag = PerfStatsMintBundleConverter.converterTag;
            String alias = (String) fsaBuilderKt.alias.orElse("");

            // One index per alias, e.g. LIMITED_SERVICE_COUNT gives 5; an unknown or missing alias
            // gives -1, which the default branch below turns into a no-op.
            int valueInfo;
            switch (alias) {
                case "CURRENT_RAT":
                    valueInfo = 1;
                    break;
                case "GSM_UMTS_MS":
                    valueInfo = 6;
                    break;
                case "RAT_SWITCH_COUNT":
                    valueInfo = 7;
                    break;
                case "NO_SERVICE_COUNT":
                    valueInfo = 3;
                    break;
                case "NO_SERVICE_DURATION":
                    valueInfo = 2;
                    break;
                case "LIMITED_SERVICE_DURATION":
                    valueInfo = 4;
                    break;
                case "LIMITED_SERVICE_COUNT":
                    valueInfo = 5;
                    break;
                case "RRC_STATE":
                    valueInfo = 0;
                    break;
                default:
                    valueInfo = -1;
                    break;
            }

            log builderObj = this.builder;
            switch (valueInfo) {
                case 0: {
                    // An unmatched number that makes forNumber return null is recorded as
                    // RRC_UNKNOWN.
                    RrcState rs = (RrcState) com.google.common.base.MoreObjects.firstNonNull(RrcState.forNumber(stateVal), RrcState.RRC_UNKNOWN);
                    // copy the shared message before changing it
                    if (!builderObj.b.G()) {
                        builderObj.m();
                    }
                    AccessRecord message = (AccessRecord) builderObj.b;
                    AccessRecord defaultInstance = AccessRecord.DEFAULT_INSTANCE;
                    message.rrcStateCode = rs.code;
                    message.bitField |= 0x800;
                    break;
                }
                case 1: {
                    RatType2 stat;
                    // map the reported RAT number onto the RatType2 enum
                    switch (stateVal) {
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
                        // Numbers outside 2 to 11, such as 0 or 12, land here.
                        default:
                            stat = RatType2.RAT_UNKNOWN;
                            break;
                    }
                    if (!builderObj.b.G()) {
                        builderObj.m();
                    }
                    AccessRecord message = (AccessRecord) builderObj.b;
                    AccessRecord defaultInstance = AccessRecord.DEFAULT_INSTANCE;
                    // The RAT is stored as its enum's numeric code, marked by bit 0x10.
                    message.ratCode = stat.code;
                    message.bitField |= 0x10;
                    break;
                }
                case 2: {
                    int intValue = stateVal;
                    if (!builderObj.b.G()) {
                        builderObj.m();
                    }
                    AccessRecord message = (AccessRecord) builderObj.b;
                    AccessRecord defaultInstance = AccessRecord.DEFAULT_INSTANCE;
                    // Cases 2 to 7 store the number unchanged, each with its own bit; e.g. index 2
                    // writes noServiceDuration and sets 0x1000, and a second call for the same
                    // field overwrites the value while the bit stays set.
                    message.bitField |= 0x1000;
                    message.noServiceDuration = intValue;
                    break;
                }
                case 3: {
                    int intValue = stateVal;
                    if (!builderObj.b.G()) {
                        builderObj.m();
                    }
                    AccessRecord message = (AccessRecord) builderObj.b;
                    AccessRecord defaultInstance = AccessRecord.DEFAULT_INSTANCE;
                    message.bitField |= 0x2000;
                    message.noServiceCount = intValue;
                    break;
                }
                case 4: {
                    int intValue = stateVal;
                    if (!builderObj.b.G()) {
                        builderObj.m();
                    }
                    AccessRecord message = (AccessRecord) builderObj.b;
                    AccessRecord defaultInstance = AccessRecord.DEFAULT_INSTANCE;
                    message.bitField |= 0x4000;
                    message.limitedServiceDuration = intValue;
                    break;
                }
                case 5: {
                    int intValue = stateVal;
                    if (!builderObj.b.G()) {
                        builderObj.m();
                    }
                    AccessRecord message = (AccessRecord) builderObj.b;
                    AccessRecord defaultInstance = AccessRecord.DEFAULT_INSTANCE;
                    message.bitField |= 0x8000;
                    message.limitedServiceCount = intValue;
                    break;
                }
                case 6: {
                    int intValue = stateVal;
                    if (!builderObj.b.G()) {
                        builderObj.m();
                    }
                    AccessRecord message = (AccessRecord) builderObj.b;
                    AccessRecord defaultInstance = AccessRecord.DEFAULT_INSTANCE;
                    message.bitField |= 0x10000;
                    message.gsmUmtsMs = intValue;
                    break;
                }
                case 7: {
                    int intValue = stateVal;
                    if (!builderObj.b.G()) {
                        builderObj.m();
                    }
                    AccessRecord message = (AccessRecord) builderObj.b;
                    AccessRecord defaultInstance = AccessRecord.DEFAULT_INSTANCE;
                    message.bitField |= 0x20000;
                    message.ratSwitchCount = intValue;
                    break;
                }
                default:
                    break;
            }
            return;
        }

        /**
         * Returns a consumer that runs this setter, then the given one, per the Consumer.andThen
         * contract.
         */
        public final Consumer andThen(Consumer consumer) {
            return Consumer$_CC.$default$andThen(this, consumer);
        }
    }
