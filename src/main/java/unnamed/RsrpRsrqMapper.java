/*
 * Converts RsrpRsrqThreshold constants to RsrpRsrqRange constants by the input's ordinal, so the
 * mapping depends on the input enum's declaration order. Ordinals 0 to 12 are fixed and ordinal 13
 * comes from the abstract mapExtended. Higher ordinals reach mapDefault, which throws
 * NullPointerException unless a subclass overrides it. The other methods are final.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

abstract class RsrpRsrqMapper implements Function<RsrpRsrqThreshold, RsrpRsrqRange> {

    public RsrpRsrqMapper() {}

    /**
     * Takes no input, so it can only return one value for ordinal 13.
     */
    public abstract RsrpRsrqRange mapExtended();

    public RsrpRsrqRange mapDefault(RsrpRsrqThreshold rsrpRsrq) {
        throw null;
    }

    @Override
    public final <V> Function<RsrpRsrqThreshold, V> andThen(Function<? super RsrpRsrqRange, ? extends V> function) {
        // The composed function applies this mapper, then the given function.
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final RsrpRsrqRange apply(RsrpRsrqThreshold rsrpRsrq) {
        // cases follow the declaration order of RsrpRsrqThreshold
        switch (rsrpRsrq.ordinal()) {
            // A null rsrpRsrq throws NullPointerException at ordinal(). Example: ordinal 4 yields
            // RSRP_N105_N100_RSRQ_N20_N15.
            case 0:
                return RsrpRsrqRange.RSRP_RSRQ_UNSPECIFIED;
            case 1:
                return RsrpRsrqRange.RSRP_GT_N90_RSRQ_ANY;
            case 2:
                return RsrpRsrqRange.RSRP_N100_N90_RSRQ_ANY;
            case 3:
                return RsrpRsrqRange.RSRP_N105_N100_RSRQ_GT_N15;
            case 4:
                return RsrpRsrqRange.RSRP_N105_N100_RSRQ_N20_N15;
            case 5:
                return RsrpRsrqRange.RSRP_N105_N100_RSRQ_LE_N20;
            case 6:
                return RsrpRsrqRange.RSRP_N110_N105_RSRQ_GT_N15;
            case 7:
                return RsrpRsrqRange.RSRP_N110_N105_RSRQ_N20_N15;
            case 8:
                return RsrpRsrqRange.RSRP_N110_N105_RSRQ_LE_N20;
            case 9:
                return RsrpRsrqRange.RSRP_N115_N110_RSRQ_GT_N15;
            case 10:
                return RsrpRsrqRange.RSRP_N115_N110_RSRQ_N20_N15;
            case 11:
                return RsrpRsrqRange.RSRP_N115_N110_RSRQ_LE_N20;
            case 12:
                return RsrpRsrqRange.RSRP_LE_N115_RSRQ_ANY;
            case 13:
                return mapExtended();
            default:
                return mapDefault(rsrpRsrq);
        }
    }

    public final <V> Function<V, RsrpRsrqRange> compose(Function<? super V, ? extends RsrpRsrqThreshold> function) {
        // The given function runs first, and apply maps what it returns.
        return Function$_CC.$default$compose(this, function);
    }
}
