/*
 * Maps a PadThroughput value to a BoPadThroughput constant by the input's ordinal. Ordinals 0 to 6
 * have fixed results, and ordinal 7 is left to the subclass through mapExtended. Anything higher
 * goes to mapFallback, which throws NullPointerException unless a subclass overrides it.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

abstract class PadTputMapper implements java.util.function.Function {
    public PadTputMapper() {}

    abstract public BoPadThroughput mapExtended();

    @Override
    public final Object apply(Object obj) {
        // For example, ordinal 3 returns the 80000_160000 bucket. Reordering either enum changes
        // the results silently.
        switch (((PadThroughput) obj).ordinal()) {
            case 0:
                return BoPadThroughput.BO_PAD_TPUT_UNKNOWN;
            case 1:
                return BoPadThroughput.BO_PAD_TPUT_0_40000_KBPS;
            case 2:
                return BoPadThroughput.BO_PAD_TPUT_40000_80000_KBPS;
            case 3:
                return BoPadThroughput.BO_PAD_TPUT_80000_160000_KBPS;
            case 4:
                return BoPadThroughput.BO_PAD_TPUT_160000_320000_KBPS;
            case 5:
                return BoPadThroughput.BO_PAD_TPUT_320000_640000_KBPS;
            case 6:
                return BoPadThroughput.BO_PAD_TPUT_BEYOND_640000_KBPS;
            case 7:
                return mapExtended();
        }
        return mapFallback((PadThroughput) obj);
    }

    public BoPadThroughput mapFallback(PadThroughput obj) {
        throw null;
    }

    @Override
    public final Function andThen(Function function) { return Function$_CC.$default$andThen(this, function); }

    @Override
    public final Function compose(Function function) { return Function$_CC.$default$compose(this, function); }
}
