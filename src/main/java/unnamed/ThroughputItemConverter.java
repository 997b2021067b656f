/*
 * Builds a ConvertedThroughputItem from a ThroughputItem. Two raw int codes are translated into
 * enum constants and then into numbers through functions held in ModemMetricsFunctions, and a long
 * field is copied unchanged. Bit 1 covers the throughput bucket, bit 2 the long fieldD and bit 4
 * the link direction; each is tested on the source and set on the target with the same mask. Codes
 * outside the known ranges fall back to UNRECOGNIZED constants instead of failing, so a set source
 * bit always yields a set target bit.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/** Maps the raw throughput level and link direction of a {@link ThroughputItem} to their enum numbers. */
final class ThroughputItemConverter implements Function {
    /**
     * andThen forwards to the default helper in Function$_CC, with this as the first function
     * applied.
     */
    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object o) {
        ThroughputItem from = (ThroughputItem) o;
        LiteBuilder builder = ConvertedThroughputItem.DEFAULT_INSTANCE.createBuilder();
        int hasThroughput = from.bitField0 & 1;
        // This is declared outside the direction block and assigned only there. It stays null for
        // any raw direction other than 0 to 3.
        LinkDirection direction = null;
        if (hasThroughput != 0) {
            Function bucketFunction = ModemMetricsFunctions.modemMetricsCategoryFunction;
            ModemThroughput throughput;
            // Raw codes 0 to 24 map one to one onto ModemThroughput constants in ascending order;
            // for example, 16 gives TPUT_BETWEEN_300_399. Any other code, such as 25 or -1, leaves
            // throughput null.
            switch (from.throughput) {
                case 0:
                    throughput = ModemThroughput.TPUT_DEFAULT;
                    break;
                case 1:
                    throughput = ModemThroughput.TPUT_BETWEEN_0_19;
                    break;
                case 2:
                    throughput = ModemThroughput.TPUT_BETWEEN_20_39;
                    break;
                case 3:
                    throughput = ModemThroughput.TPUT_BETWEEN_40_59;
                    break;
                case 4:
                    throughput = ModemThroughput.TPUT_BETWEEN_60_79;
                    break;
                case 5:
                    throughput = ModemThroughput.TPUT_BETWEEN_80_99;
                    break;
                case 6:
                    throughput = ModemThroughput.TPUT_BETWEEN_100_119;
                    break;
                case 7:
                    throughput = ModemThroughput.TPUT_BETWEEN_120_139;
                    break;
                case 8:
                    throughput = ModemThroughput.TPUT_BETWEEN_140_159;
                    break;
                case 9:
                    throughput = ModemThroughput.TPUT_BETWEEN_160_179;
                    break;
                case 10:
                    throughput = ModemThroughput.TPUT_BETWEEN_180_199;
                    break;
                case 11:
                    throughput = ModemThroughput.TPUT_BETWEEN_200_219;
                    break;
                case 12:
                    throughput = ModemThroughput.TPUT_BETWEEN_220_239;
                    break;
                case 13:
                    throughput = ModemThroughput.TPUT_BETWEEN_240_259;
                    break;
                case 14:
                    throughput = ModemThroughput.TPUT_BETWEEN_260_279;
                    break;
                case 15:
                    throughput = ModemThroughput.TPUT_BETWEEN_280_299;
                    break;
                case 16:
                    throughput = ModemThroughput.TPUT_BETWEEN_300_399;
                    break;
                case 17:
                    throughput = ModemThroughput.TPUT_BETWEEN_400_499;
                    break;
                case 18:
                    throughput = ModemThroughput.TPUT_BETWEEN_500_599;
                    break;
                case 19:
                    throughput = ModemThroughput.TPUT_BETWEEN_600_699;
                    break;
                case 20:
                    throughput = ModemThroughput.TPUT_BETWEEN_700_799;
                    break;
                case 21:
                    throughput = ModemThroughput.TPUT_BETWEEN_800_1199;
                    break;
                case 22:
                    throughput = ModemThroughput.TPUT_BETWEEN_1200_1599;
                    break;
                case 23:
                    throughput = ModemThroughput.TPUT_BETWEEN_1600_1999;
                    break;
                case 24:
                    throughput = ModemThroughput.TPUT_HIGHER_THAN_2000;
                    break;
                default:
                    throughput = null;
                    break;
            }
            // A null throughput is replaced by ModemThroughput.UNRECOGNIZED, so the bucket
            // function always receives a constant. The bucket it returns decides the stored
            // number.
            ThroughputBucket bucket =
                    (ThroughputBucket) bucketFunction.apply(throughput == null ? ModemThroughput.UNRECOGNIZED : throughput);
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedThroughputItem to = (ConvertedThroughputItem) builder.instance;
            // Only the bucket's number is stored, not the enum, and bit 1 is set even when the
            // source code was unrecognized.
            to.throughputBucket = bucket.number;
            to.bitField0 |= 1;
        }
        if ((from.bitField0 & 2) != 0) {
            // fieldD is a long copied without change, and its presence moves from source bit 2 to
            // target bit 2.
            long value = from.fieldD;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedThroughputItem to = (ConvertedThroughputItem) builder.instance;
            to.bitField0 |= 2;
            to.fieldD = value;
        }
        if ((from.bitField0 & 4) != 0) {
            Function directionFunction = ModemMetricsFunctions.convertedLinkDirectionFunction;
            int rawDirection = from.direction;
            // The nested tests map 0 to DIRECTION_UNKNOWN, 1 to DIRECTION_DOWN_LINK, 2 to
            // DIRECTION_UP_LINK and 3 to DIRECTION_UP_AND_DOWN_LINK. Raw 0 is a named constant,
            // not the null fallback.
            if (rawDirection != 0) {
                if (rawDirection != 1) {
                    if (rawDirection != 2) {
                        if (rawDirection == 3) {
                            direction = LinkDirection.DIRECTION_UP_AND_DOWN_LINK;
                        }
                    } else {
                        direction = LinkDirection.DIRECTION_UP_LINK;
                    }
                } else {
                    direction = LinkDirection.DIRECTION_DOWN_LINK;
                }
            } else {
                direction = LinkDirection.DIRECTION_UNKNOWN;
            }
            // Null becomes LinkDirection.UNRECOGNIZED, so an out-of-range raw value such as 4
            // still sets the target bit. The stored number is whatever convertedLinkDirectionFunction
            // returns for UNRECOGNIZED.
            BandwidthMapper linkDirection =
                    (BandwidthMapper) directionFunction.apply(direction == null ? LinkDirection.UNRECOGNIZED : direction);
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedThroughputItem to = (ConvertedThroughputItem) builder.instance;
            // The number from the BandwidthMapper result is stored together with bit 4. A source
            // bitField0 of 0x5 therefore yields target bits 0x5, with fieldD left at its default.
            to.linkDirection = linkDirection.number;
            to.bitField0 |= 4;
        }
        // With no source bits set, build runs on the untouched builder, so all three target fields
        // keep DEFAULT_INSTANCE's values.
        return (ConvertedThroughputItem) builder.build();
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    public ThroughputItemConverter() {}
}
