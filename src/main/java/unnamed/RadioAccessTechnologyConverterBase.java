package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Maps each RatType to the RatType2 of the same position by ordinal. Subclasses supply apply_UNRECOGNIZED, the
 * result for UNRECOGNIZED, and applyDefault for any constant past the table.
 */
abstract class RadioAccessTechnologyConverterBase implements Function<RatType, RatType2> {

    public RadioAccessTechnologyConverterBase() {}

    public abstract RatType2 apply_UNRECOGNIZED();

    /** Reached for constants past the table. Unless overridden it throws NullPointerException. */
    public RatType2 applyDefault(RatType value) {
        throw null;
    }

    @Override
    public final <V> Function<RatType, V> andThen(Function<? super RatType2, ? extends V> function) {
        return Function$_CC.$default$andThen(this, function);
    }

    /** A null value throws NullPointerException at ordinal(). */
    @Override
    public final RatType2 apply(RatType value) {
        // cases follow the declaration order of RatType
        switch (value.ordinal()) {
            case 0:
                return RatType2.RAT_UNKNOWN;
            case 1:
                return RatType2.RAT_CDMA;
            case 2:
                return RatType2.RAT_HDR;
            case 3:
                return RatType2.RAT_GSM;
            case 4:
                return RatType2.RAT_WCDMA;
            case 5:
                return RatType2.RAT_TDSCDMA;
            case 6:
                return RatType2.RAT_ETDS;
            case 7:
                return RatType2.RAT_LTE;
            case 8:
                return RatType2.RAT_NR5G_NSA;
            case 9:
                return RatType2.RAT_NR5G;
            case 10:
                return RatType2.RAT_NR5G_NRDC;
            case 11:
                return apply_UNRECOGNIZED();
            default:
                return applyDefault(value);
        }
    }

    @Override
    public final <V> Function<V, RatType2> compose(Function<? super V, ? extends RatType> function) {
        return Function$_CC.$default$compose(this, function);
    }
}
