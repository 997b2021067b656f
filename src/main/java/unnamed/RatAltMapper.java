/*
 * Maps each RatType constant by ordinal to a RatType2 constant. Ordinals 0 to 10 are fixed in
 * apply, ordinal 11 is answered by the abstract mapExtended, and higher ordinals are sent to
 * mapDefault. A subclass can only change those two hooks, since apply, andThen and compose are
 * final.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Same ordinal order as RatMapper but targets RatType2. Keep both switches aligned when
 * RatType changes.
 */
abstract class RatAltMapper implements Function<RatType, RatType2> {

    public RatAltMapper() {}

    public abstract RatType2 mapExtended();

    /**
     * Throws NullPointerException as written, so any RatType constant with ordinal 12 or more
     * fails here unless overridden.
     */
    public RatType2 mapDefault(RatType rat) {
        throw null;
    }

    @Override
    public final <V> Function<RatType, V> andThen(Function<? super RatType2, ? extends V> function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final RatType2 apply(RatType rat) {
        // cases follow the declaration order of RatType
        switch (rat.ordinal()) {
            // A null rat throws NullPointerException at ordinal(). Ordinal 7, for example, yields
            // RatType2.RAT_LTE.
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
                return mapExtended();
            default:
                return mapDefault(rat);
        }
    }

    public final <V> Function<V, RatType2> compose(Function<? super V, ? extends RatType> function) {
        // The given function runs first, then apply maps its RatType result.
        return Function$_CC.$default$compose(this, function);
    }
}
