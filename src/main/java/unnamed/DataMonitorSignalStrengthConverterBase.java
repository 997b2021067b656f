package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Maps each SignalQualityBucket to the RsrpRsrqRange of the same position by ordinal. Subclasses supply applyUnrecognized, the
 * result for UNRECOGNIZED, and applyDefault for any constant past the table.
 */
abstract class DataMonitorSignalStrengthConverterBase implements Function<SignalQualityBucket, RsrpRsrqRange> {

    public DataMonitorSignalStrengthConverterBase() {}

    public abstract RsrpRsrqRange applyUnrecognized();

    /** Reached for constants past the table. Unless overridden it throws NullPointerException. */
    public RsrpRsrqRange applyDefault(SignalQualityBucket value) {
        throw null;
    }

    @Override
    public final <V> Function<SignalQualityBucket, V> andThen(Function<? super RsrpRsrqRange, ? extends V> function) {
        return Function$_CC.$default$andThen(this, function);
    }

    /** A null value throws NullPointerException at ordinal(). */
    @Override
    public final RsrpRsrqRange apply(SignalQualityBucket value) {
        // cases follow the declaration order of SignalQualityBucket
        switch (value.ordinal()) {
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
                return applyUnrecognized();
            default:
                return applyDefault(value);
        }
    }

    @Override
    public final <V> Function<V, RsrpRsrqRange> compose(Function<? super V, ? extends SignalQualityBucket> function) {
        return Function$_CC.$default$compose(this, function);
    }
}
