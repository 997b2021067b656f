/*
 * Converts PadUlSplitThreshold constants to BoPadUlSplitThreshold constants by switching on the
 * input's ordinal. The results therefore follow the declaration order of the input enum, not the
 * constant names. Ordinal 24 is answered by the abstract mapExtended, and higher ordinals by
 * mapDefault. apply, andThen and compose are final, so those two hooks are all a subclass can
 * change.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

abstract class PadUlSplitThldMapper implements Function<PadUlSplitThreshold, BoPadUlSplitThreshold> {

    public PadUlSplitThldMapper() {}

    /**
     * Takes no argument, so an implementation answers ordinal 24 without seeing the input
     * constant.
     */
    public abstract BoPadUlSplitThreshold mapExtended();

    /**
     * Reached for ordinal 25 and above. As written it throws NullPointerException, so a subclass
     * whose input enum has such constants must override it.
     */
    public BoPadUlSplitThreshold mapDefault(PadUlSplitThreshold pad) {
        throw null;
    }

    @Override
    public final <V> Function<PadUlSplitThreshold, V> andThen(Function<? super BoPadUlSplitThreshold, ? extends V> function) {
        // The composed function runs apply first, then passes its result to the given function.
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final BoPadUlSplitThreshold apply(PadUlSplitThreshold pad) {
        // cases follow the declaration order of PadUlSplitThreshold
        switch (pad.ordinal()) {
            // A null pad throws NullPointerException at ordinal(). Example: the fourth declared
            // constant has ordinal 3 and maps to BO_PAD_UL_SPLIT_THLD_200_400_BYTES.
            case 0:
                return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_UNKNOWN;
            case 1:
                return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_0_100_BYTES;
            case 2:
                return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_100_200_BYTES;
            case 3:
                return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_200_400_BYTES;
            case 4:
                return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_400_800_BYTES;
            case 5:
                return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_800_1600_BYTES;
            case 6:
                return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_1600_3200_BYTES;
            case 7:
                return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_3200_6400_BYTES;
            case 8:
                return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_6400_12800_BYTES;
            case 9:
                return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_12800_25600_BYTES;
            case 10:
                return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_25600_51200_BYTES;
            case 11:
                return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_51200_102400_BYTES;
            case 12:
                return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_102400_204800_BYTES;
            case 13:
                return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_204800_409600_BYTES;
            case 14:
                return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_409600_819200_BYTES;
            case 15:
                return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_819200_1228800_BYTES;
            case 16:
                return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_1228800_1638400_BYTES;
            case 17:
                return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_1638400_2457600_BYTES;
            case 18:
                return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_2457600_3276800_BYTES;
            case 19:
                return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_3276800_4096000_BYTES;
            case 20:
                return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_4096000_4915200_BYTES;
            case 21:
                return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_4915200_5734400_BYTES;
            case 22:
                return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_5734400_6553600_BYTES;
            case 23:
                return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_BEYOND_6553600_BYTES;
            // Ordinal 24 is the first slot past the fixed table (0 to 23), so the 25th declared
            // input constant lands here rather than in mapDefault.
            case 24:
                return mapExtended();
            default:
                return mapDefault(pad);
        }
    }

    public final <V> Function<V, BoPadUlSplitThreshold> compose(Function<? super V, ? extends PadUlSplitThreshold> function) {
        // The returned function applies the given function to its argument first, then applies
        // apply to that result.
        return Function$_CC.$default$compose(this, function);
    }
}
