/*
 * Converts UplinkThroughputLevel constants to TbmUlTputLevel constants by switching on the input's
 * ordinal, so reordering the input enum changes every result. Ordinals 0 to 10 are fixed, ordinal
 * 11 is answered by the abstract mapExtended, and higher ordinals go to mapDefault. apply, andThen
 * and compose are final, leaving those two hooks to subclasses.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

abstract class TbmUlTputLevelMapper implements Function<UplinkThroughputLevel, TbmUlTputLevel> {

    public TbmUlTputLevelMapper() {}

    public abstract TbmUlTputLevel mapExtended();

    /**
     * Throws NullPointerException as written, so an input with ordinal 12 or more fails unless
     * this is overridden.
     */
    public TbmUlTputLevel mapDefault(UplinkThroughputLevel tbmUlTputLevel) {
        throw null;
    }

    @Override
    public final <V> Function<UplinkThroughputLevel, V> andThen(Function<? super TbmUlTputLevel, ? extends V> function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final TbmUlTputLevel apply(UplinkThroughputLevel tbmUlTputLevel) {
        // cases follow the declaration order of UplinkThroughputLevel
        switch (tbmUlTputLevel.ordinal()) {
            // A null tbmUlTputLevel throws NullPointerException at ordinal(). Example: ordinal 5
            // yields TBM_UL_TPUT_LEVEL_KBPS_5000_10000.
            case 0:
                return TbmUlTputLevel.TBM_UL_TPUT_LEVEL_KBPS_UNSPECIFIED;
            case 1:
                return TbmUlTputLevel.TBM_UL_TPUT_LEVEL_KBPS_0_500;
            case 2:
                return TbmUlTputLevel.TBM_UL_TPUT_LEVEL_KBPS_500_1000;
            case 3:
                return TbmUlTputLevel.TBM_UL_TPUT_LEVEL_KBPS_1000_3000;
            case 4:
                return TbmUlTputLevel.TBM_UL_TPUT_LEVEL_KBPS_3000_5000;
            case 5:
                return TbmUlTputLevel.TBM_UL_TPUT_LEVEL_KBPS_5000_10000;
            case 6:
                return TbmUlTputLevel.TBM_UL_TPUT_LEVEL_KBPS_10000_15000;
            case 7:
                return TbmUlTputLevel.TBM_UL_TPUT_LEVEL_KBPS_15000_20000;
            case 8:
                return TbmUlTputLevel.TBM_UL_TPUT_LEVEL_KBPS_20000_100000;
            case 9:
                return TbmUlTputLevel.TBM_UL_TPUT_LEVEL_KBPS_BEYOND_100000;
            case 10:
                return TbmUlTputLevel.TBM_UL_TPUT_LEVEL_KBPS_MAX;
            // Ordinal 11 is the first past the fixed table, so the twelfth declared input constant
            // lands here.
            case 11:
                return mapExtended();
            default:
                return mapDefault(tbmUlTputLevel);
        }
    }

    public final <V> Function<V, TbmUlTputLevel> compose(Function<? super V, ? extends UplinkThroughputLevel> function) {
        return Function$_CC.$default$compose(this, function);
    }
}
