/*
 * Converts a TargetMessageSource into a TargetMessage through a builder taken from TargetMessage's
 * default instance. Each of 33 presence bits, the 32 bits of presenceBits and bit 0 of
 * presenceBits2, guards one field. A set bit copies the field and sets the same bit in the result,
 * and an unset bit leaves the field absent. Integer fields copy unchanged, while seven enum-coded
 * fields are decoded, run through a shared function in ModemMetricsFunctions and stored as the
 * mapped value's number.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

final class SourceToTargetConverter implements Function {
    public SourceToTargetConverter() {
    }

    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    // Copies every field whose presence bit is set, mapping enum values through the shared functions.
    public final Object apply(Object input) {
        // A non-TargetMessageSource input fails this cast with ClassCastException before any
        // builder is made.
        TargetMessageSource src = (TargetMessageSource) input;
        // Every field below is written through this one builder, so the result holds only fields
        // whose bits were set in src.
        log dst = TargetMessage.DEFAULT_INSTANCE.p();
        // Example: presenceBits 9 (bits 1 and 8) copies valueD and the fold state and leaves the
        // result's presenceBits at 9. A source with no bits set yields a message with none set.
        if ((src.presenceBits & 1) != 0) {
            int value = src.valueD;
            // Each write first checks G() on the builder's current message and calls m() when it
            // reports false. dst.b is read only afterwards, so the write lands on whatever object
            // b holds after m() has run. The same pattern comes before every field.
            if (!dst.b.G()) {
                dst.m();
            }
            TargetMessage cur = (TargetMessage) dst.b;
            // For plain integer fields the bit is set before the value. Nothing reads cur in
            // between, so the order could be swapped, as the enum branches do by writing the
            // number first.
            cur.presenceBits |= 1;
            cur.valueD = value;
        }

        // Bits 1, 2 and 4 carry valueD, valueE and valueF, copied unchanged.
        if ((src.presenceBits & 2) != 0) {
            int value = src.valueE;
            if (!dst.b.G()) {
                dst.m();
            }
            TargetMessage cur = (TargetMessage) dst.b;
            cur.presenceBits |= 2;
            cur.valueE = value;
        }

        if ((src.presenceBits & 4) != 0) {
            int value = src.valueF;
            if (!dst.b.G()) {
                dst.m();
            }
            TargetMessage cur = (TargetMessage) dst.b;
            cur.presenceBits |= 4;
            cur.valueF = value;
        }

        if ((src.presenceBits & 8) != 0) {
            // Mapping functions are read and applied only inside their branch, so an unset bit
            // never invokes them.
            Function foldFunction = ModemMetricsFunctions.foldStatusFunction;
            // A number with no FoldState constant gives null. That null is replaced by
            // UNRECOGNIZED, so the mapping function never receives null.
            FoldState foldState = FoldState.fromNumber(src.foldState);
            // Only the mapped value's number is stored. If the function returned null, reading
            // number would throw NullPointerException and abort the conversion.
            var mappedFold = (FoldState2) foldFunction.apply(foldState == null ? FoldState.UNRECOGNIZED : foldState);
            // Enum branches compute the mapped value before this check, so a failing mapping
            // leaves the builder untouched for that field.
            if (!dst.b.G()) {
                dst.m();
            }
            TargetMessage cur = (TargetMessage) dst.b;
            cur.foldState = mappedFold.number;
            cur.presenceBits |= 8;
        }

        if ((src.presenceBits & 16) != 0) {
            Function dsdsFunction = ModemMetricsFunctions.dsdsStatusFunction;
            // Follows the fold-state pattern, with forNumber as the decoder and UNRECOGNIZED for
            // unknown numbers.
            DualSimMode dualSimMode = DualSimMode.forNumber(src.dualSimMode);
            // dualSimMode is mapped through dsdsStatusFunction to a KindMapping, whose number
            // becomes the result's dualSimMode.
            var mappedDualSim = (KindMapping) dsdsFunction.apply(dualSimMode == null ? DualSimMode.UNRECOGNIZED : dualSimMode);
            if (!dst.b.G()) {
                dst.m();
            }
            TargetMessage cur = (TargetMessage) dst.b;
            cur.dualSimMode = mappedDualSim.number;
            cur.presenceBits |= 16;
        }

        // padEffect is declared outside the branch but is assigned and read only inside it, when
        // bit 32 is set.
        PadEffectiveness padEffect;
        if ((src.presenceBits & 32) != 0) {
            Function padEffectFunction = ModemMetricsFunctions.boPaddingEffectivenessFunction;
            // This field is decoded by an inline switch rather than a lookup method. 0 to 2 pick a
            // constant and anything else falls to null.
            switch(src.padEffectiveness) {
                case 0:
                    padEffect = PadEffectiveness.BO_PAD_EFFECTIVENESS_UNKNOWN;
                    break;
                case 1:
                    padEffect = PadEffectiveness.BO_PAD_EFFECTIVE;
                    break;
                case 2:
                    padEffect = PadEffectiveness.BO_PAD_INEFFECTIVE;
                    break;
                default:
                    padEffect = null;
            }

            // Example: padEffectiveness 2 maps through BO_PAD_INEFFECTIVE, while 7 becomes null
            // and is passed as UNRECOGNIZED.
            var padEffectResult = (BoPadEffectiveness) padEffectFunction.apply(padEffect == null ? PadEffectiveness.UNRECOGNIZED : padEffect);
            if (!dst.b.G()) {
                dst.m();
            }
            TargetMessage cur = (TargetMessage) dst.b;
            // The stored value comes from the BoPadEffectiveness number, not from the source
            // number.
            cur.padEffectiveness = padEffectResult.number;
            cur.presenceBits |= 32;
        }

        PadPrimaryPath primaryPath;
        if ((src.presenceBits & 64) != 0) {
            Function primaryPathFunction = ModemMetricsFunctions.boPaddingPrimaryPathFunction;
            // Decoded like padding effectiveness: 0 to 2 select UNKNOWN, MCG or SCG, and other
            // numbers become UNRECOGNIZED below.
            switch(src.primaryPath) {
                case 0:
                    primaryPath = PadPrimaryPath.BO_PAD_PRIMARY_PATH_UNKNOWN;
                    break;
                case 1:
                    primaryPath = PadPrimaryPath.BO_PAD_PRIMARY_PATH_MCG;
                    break;
                case 2:
                    primaryPath = PadPrimaryPath.BO_PAD_PRIMARY_PATH_SCG;
                    break;
                default:
                    primaryPath = null;
            }

            // The primary path is stored as the mapped BoPadPrimaryPath's number, not as the
            // source number.
            var primaryPathResult = (BoPadPrimaryPath) primaryPathFunction.apply(primaryPath == null ? PadPrimaryPath.UNRECOGNIZED : primaryPath);
            if (!dst.b.G()) {
                dst.m();
            }
            TargetMessage cur = (TargetMessage) dst.b;
            cur.primaryPath = primaryPathResult.number;
            cur.presenceBits |= 64;
        }

        PadUlSplitThreshold splitThreshold;
        if ((src.presenceBits & 128) != 0) {
            Function splitThresholdFunction = ModemMetricsFunctions.boPaddingUlSplitThresholdIndexFunction;
            // Each index from 0 to 23 selects one byte-range constant, in ascending range order.
            switch(src.ulSplitThresholdIndex) {
                case 0:
                    splitThreshold = PadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_UNKNOWN;
                    break;
                case 1:
                    splitThreshold = PadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_0_100_BYTES;
                    break;
                case 2:
                    splitThreshold = PadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_100_200_BYTES;
                    break;
                case 3:
                    splitThreshold = PadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_200_400_BYTES;
                    break;
                case 4:
                    splitThreshold = PadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_400_800_BYTES;
                    break;
                case 5:
                    splitThreshold = PadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_800_1600_BYTES;
                    break;
                case 6:
                    splitThreshold = PadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_1600_3200_BYTES;
                    break;
                case 7:
                    splitThreshold = PadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_3200_6400_BYTES;
                    break;
                case 8:
                    splitThreshold = PadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_6400_12800_BYTES;
                    break;
                case 9:
                    splitThreshold = PadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_12800_25600_BYTES;
                    break;
                case 10:
                    splitThreshold = PadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_25600_51200_BYTES;
                    break;
                case 11:
                    splitThreshold = PadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_51200_102400_BYTES;
                    break;
                case 12:
                    splitThreshold = PadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_102400_204800_BYTES;
                    break;
                case 13:
                    splitThreshold = PadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_204800_409600_BYTES;
                    break;
                case 14:
                    splitThreshold = PadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_409600_819200_BYTES;
                    break;
                case 15:
                    splitThreshold = PadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_819200_1228800_BYTES;
                    break;
                case 16:
                    splitThreshold = PadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_1228800_1638400_BYTES;
                    break;
                case 17:
                    splitThreshold = PadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_1638400_2457600_BYTES;
                    break;
                case 18:
                    splitThreshold = PadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_2457600_3276800_BYTES;
                    break;
                case 19:
                    splitThreshold = PadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_3276800_4096000_BYTES;
                    break;
                case 20:
                    splitThreshold = PadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_4096000_4915200_BYTES;
                    break;
                case 21:
                    splitThreshold = PadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_4915200_5734400_BYTES;
                    break;
                case 22:
                    splitThreshold = PadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_5734400_6553600_BYTES;
                    break;
                case 23:
                    splitThreshold = PadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_BEYOND_6553600_BYTES;
                    break;
                // Indices outside 0 to 23, negatives included, fall here and reach the mapping
                // function as UNRECOGNIZED.
                default:
                    splitThreshold = null;
            }

            // Example: ulSplitThresholdIndex 3 selects the 200 to 400 byte constant. The shared
            // function then maps it to the BoPadUlSplitThreshold whose number is written.
            var splitThresholdResult = (BoPadUlSplitThreshold) splitThresholdFunction.apply(splitThreshold == null ? PadUlSplitThreshold.UNRECOGNIZED : splitThreshold);
            if (!dst.b.G()) {
                dst.m();
            }
            TargetMessage cur = (TargetMessage) dst.b;
            cur.ulSplitThresholdIndex = splitThresholdResult.number;
            cur.presenceBits |= 128;
        }

        if ((src.presenceBits & 256) != 0) {
            // The same throughput-index function serves this field and the alternate one at bit
            // 512, so both are mapped alike.
            Function rateFunction = ModemMetricsFunctions.boPaddingThroughputIndexFunction;
            // Unknown numbers are treated as UNRECOGNIZED, as for the other enum fields.
            PadThroughput rate = PadThroughput.fromNumber(src.throughputIndex);
            var rateResult = (BoPadThroughput) rateFunction.apply(rate == null ? PadThroughput.UNRECOGNIZED : rate);
            if (!dst.b.G()) {
                dst.m();
            }
            TargetMessage cur = (TargetMessage) dst.b;
            // The stored throughput is the mapped BoPadThroughput number.
            cur.throughputIndex = rateResult.number;
            cur.presenceBits |= 256;
        }

        if ((src.presenceBits & 512) != 0) {
            Function rateFunction = ModemMetricsFunctions.boPaddingThroughputIndexFunction;
            // altThroughputIndex is decoded with PadThroughput like throughputIndex, but it is
            // written to its own field and bit.
            PadThroughput altRate = PadThroughput.fromNumber(src.altThroughputIndex);
            var altRateResult = (BoPadThroughput) rateFunction.apply(altRate == null ? PadThroughput.UNRECOGNIZED : altRate);
            if (!dst.b.G()) {
                dst.m();
            }
            TargetMessage cur = (TargetMessage) dst.b;
            cur.altThroughputIndex = altRateResult.number;
            cur.presenceBits |= 512;
        }

        // From bit 1024 up to bit 31, every field is a plain integer copied unchanged under its
        // own bit.
        if ((src.presenceBits & 1024) != 0) {
            int value = src.valueN;
            if (!dst.b.G()) {
                dst.m();
            }
            TargetMessage cur = (TargetMessage) dst.b;
            cur.presenceBits |= 1024;
            cur.valueN = value;
        }

        if ((src.presenceBits & 2048) != 0) {
            int value = src.valueO;
            if (!dst.b.G()) {
                dst.m();
            }
            TargetMessage cur = (TargetMessage) dst.b;
            cur.presenceBits |= 2048;
            cur.valueO = value;
        }

        if ((src.presenceBits & 4096) != 0) {
            int value = src.valueP;
            if (!dst.b.G()) {
                dst.m();
            }
            TargetMessage cur = (TargetMessage) dst.b;
            cur.presenceBits |= 4096;
            cur.valueP = value;
        }

        if ((src.presenceBits & 8192) != 0) {
            int value = src.valueQ;
            if (!dst.b.G()) {
                dst.m();
            }
            TargetMessage cur = (TargetMessage) dst.b;
            cur.presenceBits |= 8192;
            cur.valueQ = value;
        }

        if ((src.presenceBits & 16384) != 0) {
            int value = src.valueR;
            if (!dst.b.G()) {
                dst.m();
            }
            TargetMessage cur = (TargetMessage) dst.b;
            cur.presenceBits |= 16384;
            cur.valueR = value;
        }

        if ((src.presenceBits & 32768) != 0) {
            int value = src.valueS;
            if (!dst.b.G()) {
                dst.m();
            }
            TargetMessage cur = (TargetMessage) dst.b;
            cur.presenceBits |= 32768;
            cur.valueS = value;
        }

        if ((src.presenceBits & 65536) != 0) {
            int value = src.valueT;
            if (!dst.b.G()) {
                dst.m();
            }
            TargetMessage cur = (TargetMessage) dst.b;
            cur.presenceBits |= 65536;
            cur.valueT = value;
        }

        if ((src.presenceBits & 131072) != 0) {
            int value = src.valueU;
            if (!dst.b.G()) {
                dst.m();
            }
            TargetMessage cur = (TargetMessage) dst.b;
            cur.presenceBits |= 131072;
            cur.valueU = value;
        }

        if ((src.presenceBits & 262144) != 0) {
            int value = src.valueV;
            if (!dst.b.G()) {
                dst.m();
            }
            TargetMessage cur = (TargetMessage) dst.b;
            cur.presenceBits |= 262144;
            cur.valueV = value;
        }

        if ((src.presenceBits & 524288) != 0) {
            int value = src.valueW;
            if (!dst.b.G()) {
                dst.m();
            }
            TargetMessage cur = (TargetMessage) dst.b;
            cur.presenceBits |= 524288;
            cur.valueW = value;
        }

        if ((src.presenceBits & 1048576) != 0) {
            int value = src.valueX;
            if (!dst.b.G()) {
                dst.m();
            }
            TargetMessage cur = (TargetMessage) dst.b;
            cur.presenceBits |= 1048576;
            cur.valueX = value;
        }

        if ((src.presenceBits & 2097152) != 0) {
            int value = src.valueY;
            if (!dst.b.G()) {
                dst.m();
            }
            TargetMessage cur = (TargetMessage) dst.b;
            cur.presenceBits |= 2097152;
            cur.valueY = value;
        }

        if ((src.presenceBits & 4194304) != 0) {
            int value = src.valueZ;
            if (!dst.b.G()) {
                dst.m();
            }
            TargetMessage cur = (TargetMessage) dst.b;
            cur.presenceBits |= 4194304;
            cur.valueZ = value;
        }

        // Bits are checked in ascending order. The order only decides which fields are written
        // first, since each branch touches one field and one bit.
        if ((src.presenceBits & 8388608) != 0) {
            int value = src.valueA;
            if (!dst.b.G()) {
                dst.m();
            }
            TargetMessage cur = (TargetMessage) dst.b;
            cur.presenceBits |= 8388608;
            cur.valueA = value;
        }

        if ((src.presenceBits & 16777216) != 0) {
            int value = src.valueB;
            if (!dst.b.G()) {
                dst.m();
            }
            TargetMessage cur = (TargetMessage) dst.b;
            cur.presenceBits |= 16777216;
            cur.valueB = value;
        }

        if ((src.presenceBits & 33554432) != 0) {
            int value = src.valueC;
            if (!dst.b.G()) {
                dst.m();
            }
            TargetMessage cur = (TargetMessage) dst.b;
            cur.presenceBits |= 33554432;
            cur.valueC = value;
        }

        // valueDUpper, valueEUpper and valueFUpper sit at bits 26 to 28. They are separate fields
        // from valueD, valueE and valueF at bits 0 to 2.
        if ((src.presenceBits & 67108864) != 0) {
            int value = src.valueDUpper;
            if (!dst.b.G()) {
                dst.m();
            }
            TargetMessage cur = (TargetMessage) dst.b;
            cur.presenceBits |= 67108864;
            cur.valueDUpper = value;
        }

        if ((src.presenceBits & 134217728) != 0) {
            int value = src.valueEUpper;
            if (!dst.b.G()) {
                dst.m();
            }
            TargetMessage cur = (TargetMessage) dst.b;
            cur.presenceBits |= 134217728;
            cur.valueEUpper = value;
        }

        if ((src.presenceBits & 268435456) != 0) {
            int value = src.valueFUpper;
            if (!dst.b.G()) {
                dst.m();
            }
            TargetMessage cur = (TargetMessage) dst.b;
            cur.presenceBits |= 268435456;
            cur.valueFUpper = value;
        }

        if ((src.presenceBits & 536870912) != 0) {
            int value = src.valueG;
            if (!dst.b.G()) {
                dst.m();
            }
            TargetMessage cur = (TargetMessage) dst.b;
            cur.presenceBits |= 536870912;
            cur.valueG = value;
        }

        if ((src.presenceBits & 1073741824) != 0) {
            int value = src.valueH;
            if (!dst.b.G()) {
                dst.m();
            }
            TargetMessage cur = (TargetMessage) dst.b;
            cur.presenceBits |= 1073741824;
            cur.valueH = value;
        }

        // Integer.MIN_VALUE is the mask with only bit 31 set, so this tests the sign bit of
        // presenceBits.
        if ((src.presenceBits & Integer.MIN_VALUE) != 0) {
            int value = src.valueI;
            if (!dst.b.G()) {
                dst.m();
            }
            TargetMessage cur = (TargetMessage) dst.b;
            // 1 << 31 equals Integer.MIN_VALUE, so the bit set here is the same one tested above.
            cur.presenceBits |= 1 << 31;
            cur.valueI = value;
        }

        // The 33rd field spills into presenceBits2, whose bit 0 is mirrored the same way into the
        // result's presenceBits2.
        if ((src.presenceBits2 & 1) != 0) {
            int value = src.valueJ;
            if (!dst.b.G()) {
                dst.m();
            }
            TargetMessage cur = (TargetMessage) dst.b;
            cur.presenceBits2 |= 1;
            cur.valueJ = value;
        }

        // j() is called once, after all bits are checked. Example: presenceBits of -1 with
        // presenceBits2 of 1 copies all 33 fields.
        return (TargetMessage) dst.j();
    }

    /**
     * compose and andThen delegate to Function$_CC defaults, so this converter can be chained with
     * other functions.
     */
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
