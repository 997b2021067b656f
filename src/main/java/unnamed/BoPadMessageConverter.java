/*
 * Converts a BoPadStats record into a BoPadStatsProto message, copying only the fields whose
 * presence bits are set. apply walks the source's bitField0 bit by bit, then bit 0 of bitField1.
 * For each flagged field it writes the value into the builder's message and sets the matching bit
 * there. Plain int fields are copied as they are. The fold, dual-SIM, effectiveness, primary-path,
 * split-threshold and throughput codes are first turned into enum constants and then passed
 * through converters held in ModemMetricsConverter. The builder is used only inside one call and
 * is finished by build at the end.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Holds no fields and apply reads only its argument and static converters, so one instance can
 * serve many apply calls.
 */
final class BoPadMessageConverter implements Function {
    public BoPadMessageConverter() {}

    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object o) {
        BoPadStats stats = (BoPadStats) o;
        // The builder lives only for this call; any field the source does not flag is not touched
        // here and keeps whatever DEFAULT_INSTANCE holds.
        DefaultMessageBuilder builder = BoPadStatsProto.DEFAULT_INSTANCE.newBuilder();

        // Mask 1 is presence bit 0 of the source, and the field is copied only when that bit is
        // set. A value of 0 with the bit set is still recorded as present, while a nonzero value
        // with the bit clear is dropped.
        if ((stats.bitField0 & 1) != 0) {
            int value1 = stats.value1;
            // Every block repeats this check: makeMutable runs only when isMutable reports false,
            // so each field write below goes into a message the builder has made mutable, and
            // blocks can be reordered or removed independently.
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            // The message is re-read from the builder after makeMutable in each block rather than
            // cached once, so a write never goes into a message that makeMutable may have
            // replaced.
            BoPadStatsProto proto = (BoPadStatsProto) builder.message;
            // The destination uses the same bit as the source, so the bit positions in bitField0
            // of both types must stay aligned for every field copied here.
            proto.bitField0 |= 1;
            proto.value1 = value1;
        }
        if ((stats.bitField0 & 2) != 0) {
            int value2 = stats.value2;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            BoPadStatsProto proto = (BoPadStatsProto) builder.message;
            proto.bitField0 |= 2;
            proto.value2 = value2;
        }
        if ((stats.bitField0 & 4) != 0) {
            int value3 = stats.value3;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            BoPadStatsProto proto = (BoPadStatsProto) builder.message;
            proto.bitField0 |= 4;
            proto.value3 = value3;
        }
        if ((stats.bitField0 & 8) != 0) {
            // Bit 3 (mask 8): the raw fold number is mapped through fromNumber, and when that
            // yields null the constant UNRECOGNIZED is used instead, so the converter never
            // receives null from this branch.
            FoldState foldMode = FoldState.fromNumber(stats.foldStatus);
            // foldStatusConverter takes the FoldState constant and its result is cast to
            // FoldState2; a result of another type would fail that cast with ClassCastException
            // before the message is touched.
            FoldState2 foldState = (FoldState2) ModemMetricsConverter.foldStatusConverter.apply(
                foldMode == null ?
                    FoldState.UNRECOGNIZED : 
                    foldMode
            );
            
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            BoPadStatsProto proto = (BoPadStatsProto) builder.message;
            // The converted value, not the raw source number, is stored. Here the value is written
            // before the presence bit, which is harmless because nothing reads the message between
            // the two writes.
            proto.foldStatus = foldState.value;
            proto.bitField0 |= 8;
        }
        if ((stats.bitField0 & 16) != 0) {
            // Bit 4 (mask 16) follows the fold pattern: a null from forNumber becomes
            // DualSimMode.UNRECOGNIZED before dsdsStatusConverter maps it to a KindMapping.
            DualSimMode dsdsMode = DualSimMode.forNumber(stats.dsdsStatus);
            KindMapping dualSimMode = (KindMapping)ModemMetricsConverter.dsdsStatusConverter.apply(
                dsdsMode == null ? 
                    DualSimMode.UNRECOGNIZED : 
                    dsdsMode
            );
            
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            BoPadStatsProto proto = (BoPadStatsProto) builder.message;
            proto.dsdsStatus = dualSimMode.value;
            proto.bitField0 |= 16;
        }
        if ((stats.bitField0 & 32) != 0) {
            // Bit 5 (mask 32) maps the number inline instead of through a lookup: 0, 1 and 2 pick
            // their named constants, and anything else, for example 3 or -1, becomes UNRECOGNIZED
            // before boEffectivenessConverter runs.
            BoPadEffectiveness padEffectiveness = (BoPadEffectiveness) ModemMetricsConverter.boEffectivenessConverter.apply(
                (stats.effectiveness == 0) ? 
                    PadEffectiveness.BO_PAD_EFFECTIVENESS_UNKNOWN : 
                    (stats.effectiveness == 1) ? 
                        PadEffectiveness.BO_PAD_EFFECTIVE : 
                        (stats.effectiveness == 2) ? 
                            PadEffectiveness.BO_PAD_INEFFECTIVE : 
                            PadEffectiveness.UNRECOGNIZED
            );
            
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            BoPadStatsProto proto = (BoPadStatsProto) builder.message;
            proto.effectiveness = padEffectiveness.code;
            proto.bitField0 |= 32;
        }
        if ((stats.bitField0 & 64) != 0) {
            // Bit 6 (mask 64) uses the same inline scheme: 1 selects the MCG path, 2 the SCG path,
            // 0 the unknown constant, and every other number UNRECOGNIZED.
            BoPadPrimaryPath primaryPath = (BoPadPrimaryPath) ModemMetricsConverter.boPrimaryPathConverter.apply(
                (stats.primaryPath == 0) ? 
                    PadPrimaryPath.BO_PAD_PRIMARY_PATH_UNKNOWN : 
                    (stats.primaryPath == 1) ? 
                        PadPrimaryPath.BO_PAD_PRIMARY_PATH_MCG : 
                        (stats.primaryPath == 2) ? 
                            PadPrimaryPath.BO_PAD_PRIMARY_PATH_SCG : 
                            PadPrimaryPath.UNRECOGNIZED
            );
            
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            BoPadStatsProto proto = (BoPadStatsProto) builder.message;
            proto.primaryPath = primaryPath.code;
            proto.bitField0 |= 64;
        }
        if ((stats.bitField0 & 128) != 0) {
            // Bit 7 (mask 128) maps codes 0 to 23 onto threshold constants with a switch. For
            // example, 5 selects BO_PAD_UL_SPLIT_THLD_800_1600_BYTES, while 24 or any negative
            // code falls to the default branch.
            BoPadUlSplitThreshold splitThreshold = (BoPadUlSplitThreshold) ModemMetricsConverter.boUlSplitThresholdConverter.apply(
                    switch (stats.ulSplitThreshold) {
                        // The default arm is listed first, but a switch still matches the explicit
                        // cases, so only numbers outside 0..23 reach it.
                        default -> PadUlSplitThreshold.UNRECOGNIZED;
                        case 0 -> PadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_UNKNOWN;
                        case 1 -> PadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_0_100_BYTES;
                        case 2 -> PadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_100_200_BYTES;
                        case 3 -> PadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_200_400_BYTES;
                        case 4 -> PadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_400_800_BYTES;
                        case 5 -> PadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_800_1600_BYTES;
                        case 6 -> PadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_1600_3200_BYTES;
                        case 7 -> PadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_3200_6400_BYTES;
                        case 8 -> PadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_6400_12800_BYTES;
                        case 9 -> PadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_12800_25600_BYTES;
                        case 10 -> PadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_25600_51200_BYTES;
                        case 11 -> PadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_51200_102400_BYTES;
                        case 12 -> PadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_102400_204800_BYTES;
                        case 13 -> PadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_204800_409600_BYTES;
                        case 14 -> PadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_409600_819200_BYTES;
                        case 15 -> PadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_819200_1228800_BYTES;
                        case 16 -> PadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_1228800_1638400_BYTES;
                        case 17 -> PadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_1638400_2457600_BYTES;
                        case 18 -> PadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_2457600_3276800_BYTES;
                        case 19 -> PadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_3276800_4096000_BYTES;
                        case 20 -> PadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_4096000_4915200_BYTES;
                        case 21 -> PadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_4915200_5734400_BYTES;
                        case 22 -> PadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_5734400_6553600_BYTES;
                        case 23 -> PadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_BEYOND_6553600_BYTES;
                    });
            
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            BoPadStatsProto proto = (BoPadStatsProto) builder.message;
            // Stores the converter's value field. Effectiveness, primary path and throughput use a
            // field named code instead, so each branch must read the field its converted type
            // exposes.
            proto.ulSplitThreshold = splitThreshold.value;
            proto.bitField0 |= 128;
        }
        if ((stats.bitField0 & 256) != 0) {
            // Bit 8 (mask 256) and bit 9 (mask 512) both go through boThroughputIndexConverter, so
            // a change to that converter affects both throughput fields at once.
            PadThroughput throughputMode = PadThroughput.forNumber(stats.throughputIndex);
            // Each converter lookup runs before makeMutable, so an exception from a converter
            // leaves the builder's message unchanged for that field.
            BoPadThroughput throughput = (BoPadThroughput) ModemMetricsConverter.boThroughputIndexConverter.apply(
                throughputMode == null ? 
                    PadThroughput.UNRECOGNIZED : 
                    throughputMode
            );
            
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            BoPadStatsProto proto = (BoPadStatsProto) builder.message;
            proto.throughputIndex = throughput.code;
            proto.bitField0 |= 256;
        }
        if ((stats.bitField0 & 512) != 0) {
            // The second throughput index repeats the null-to-UNRECOGNIZED step independently, so
            // one field can be recognized while the other is not.
            PadThroughput secondThroughputMode = PadThroughput.forNumber(stats.secondThroughputIndex);
            BoPadThroughput secondThroughput = (BoPadThroughput) ModemMetricsConverter.boThroughputIndexConverter.apply(
                secondThroughputMode == null ? 
                    PadThroughput.UNRECOGNIZED : 
                    secondThroughputMode
            );
            
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            BoPadStatsProto proto = (BoPadStatsProto) builder.message;
            proto.secondThroughputIndex = secondThroughput.code;
            proto.bitField0 |= 512;
        }
        // From bit 10 (mask 1024) through bit 31 the blocks copy plain ints again, each mask twice
        // the previous one, for example 1024, 2048, 4096.
        if ((stats.bitField0 & 1024) != 0) {
            int value4 = stats.value4;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            BoPadStatsProto proto = (BoPadStatsProto) builder.message;
            proto.bitField0 |= 1024;
            proto.value4 = value4;
        }
        if ((stats.bitField0 & 2048) != 0) {
            int value5 = stats.value5;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            BoPadStatsProto proto = (BoPadStatsProto) builder.message;
            proto.bitField0 |= 2048;
            proto.value5 = value5;
        }
        if ((stats.bitField0 & 4096) != 0) {
            int value6 = stats.value6;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            BoPadStatsProto proto = (BoPadStatsProto) builder.message;
            proto.bitField0 |= 4096;
            proto.value6 = value6;
        }
        if ((stats.bitField0 & 8192) != 0) {
            int value7 = stats.value7;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            BoPadStatsProto proto = (BoPadStatsProto) builder.message;
            proto.bitField0 |= 8192;
            proto.value7 = value7;
        }
        if ((stats.bitField0 & 16384) != 0) {
            int value8 = stats.value8;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            BoPadStatsProto proto = (BoPadStatsProto) builder.message;
            proto.bitField0 |= 16384;
            proto.value8 = value8;
        }
        if ((stats.bitField0 & 32768) != 0) {
            int value9 = stats.value9;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            BoPadStatsProto proto = (BoPadStatsProto) builder.message;
            proto.bitField0 |= 32768;
            proto.value9 = value9;
        }
        if ((stats.bitField0 & 65536) != 0) {
            int value10 = stats.value10;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            BoPadStatsProto proto = (BoPadStatsProto) builder.message;
            proto.bitField0 |= 65536;
            proto.value10 = value10;
        }
        if ((stats.bitField0 & 131072) != 0) {
            int value11 = stats.value11;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            BoPadStatsProto proto = (BoPadStatsProto) builder.message;
            proto.bitField0 |= 131072;
            proto.value11 = value11;
        }
        if ((stats.bitField0 & 262144) != 0) {
            int value12 = stats.value12;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            BoPadStatsProto proto = (BoPadStatsProto) builder.message;
            proto.bitField0 |= 262144;
            proto.value12 = value12;
        }
        if ((stats.bitField0 & 524288) != 0) {
            int value13 = stats.value13;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            BoPadStatsProto proto = (BoPadStatsProto) builder.message;
            proto.bitField0 |= 524288;
            proto.value13 = value13;
        }
        if ((stats.bitField0 & 1048576) != 0) {
            int value14 = stats.value14;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            BoPadStatsProto proto = (BoPadStatsProto) builder.message;
            proto.bitField0 |= 1048576;
            proto.value14 = value14;
        }
        if ((stats.bitField0 & 2097152) != 0) {
            int value15 = stats.value15;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            BoPadStatsProto proto = (BoPadStatsProto) builder.message;
            proto.bitField0 |= 2097152;
            proto.value15 = value15;
        }
        if ((stats.bitField0 & 4194304) != 0) {
            int value16 = stats.value16;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            BoPadStatsProto proto = (BoPadStatsProto) builder.message;
            proto.bitField0 |= 4194304;
            proto.value16 = value16;
        }
        if ((stats.bitField0 & 8388608) != 0) {
            int value17 = stats.value17;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            BoPadStatsProto proto = (BoPadStatsProto) builder.message;
            proto.bitField0 |= 8388608;
            proto.value17 = value17;
        }
        if ((stats.bitField0 & 16777216) != 0) {
            int value18 = stats.value18;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            BoPadStatsProto proto = (BoPadStatsProto) builder.message;
            proto.bitField0 |= 16777216;
            proto.value18 = value18;
        }
        if ((stats.bitField0 & 33554432) != 0) {
            int value19 = stats.value19;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            BoPadStatsProto proto = (BoPadStatsProto) builder.message;
            proto.bitField0 |= 33554432;
            proto.value19 = value19;
        }
        if ((stats.bitField0 & 67108864) != 0) {
            int value20 = stats.value20;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            BoPadStatsProto proto = (BoPadStatsProto) builder.message;
            proto.bitField0 |= 67108864;
            proto.value20 = value20;
        }
        if ((stats.bitField0 & 134217728) != 0) {
            int value21 = stats.value21;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            BoPadStatsProto proto = (BoPadStatsProto) builder.message;
            proto.bitField0 |= 134217728;
            proto.value21 = value21;
        }
        if ((stats.bitField0 & 268435456) != 0) {
            int value22 = stats.value22;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            BoPadStatsProto proto = (BoPadStatsProto) builder.message;
            proto.bitField0 |= 268435456;
            proto.value22 = value22;
        }
        if ((stats.bitField0 & 536870912) != 0) {
            int value23 = stats.value23;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            BoPadStatsProto proto = (BoPadStatsProto) builder.message;
            proto.bitField0 |= 536870912;
            proto.value23 = value23;
        }
        if ((stats.bitField0 & 1073741824) != 0) {
            int value24 = stats.value24;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            BoPadStatsProto proto = (BoPadStatsProto) builder.message;
            proto.bitField0 |= 1073741824;
            proto.value24 = value24;
        }
        // Integer.MIN_VALUE is 1 << 31, the sign bit, so this tests the last of the 32 positions
        // in bitField0; the positive int literals used above cannot express this mask.
        if ((stats.bitField0 & Integer.MIN_VALUE) != 0) {
            int value25 = stats.value25;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            BoPadStatsProto proto = (BoPadStatsProto) builder.message;
            // Setting bit 31 makes proto.bitField0 negative, which only means that bit is set; the
            // other single-bit masks still test their own positions unaffected.
            proto.bitField0 |= Integer.MIN_VALUE;
            proto.value25 = value25;
        }
        // bitField0 has no bits left, so the 33rd field, value26, uses bit 0 of the separate
        // bitField1 word in both the source and the destination.
        if ((stats.bitField1 & 1) != 0) {
            int value26 = stats.value26;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            BoPadStatsProto proto = (BoPadStatsProto) builder.message;
            proto.bitField1 |= 1;
            proto.value26 = value26;
        }

        // build finishes the builder once all flagged fields are written, and the cast narrows the
        // result to the message type callers receive.
        return (BoPadStatsProto) builder.build();
    }

    /**
     * Returns a function that applies the given function first and feeds its result into apply,
     * delegating to the shared default-method helper.
     */
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
