package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Same ordinal order as RatMapper but targets RadioAccessTech. Keep both switches aligned when
 * RadioAccessTechnology changes.
 */
abstract class RatAltMapper implements Function<RadioAccessTechnology, RadioAccessTech> {

    public RatAltMapper() {}

    public abstract RadioAccessTech mapExtended();

    /**
     * Reached for ordinals above 11. It throws NullPointerException unless overridden.
     */
    public RadioAccessTech mapDefault(RadioAccessTechnology rat) {
        throw null;
    }

    @Override
    public final <V> Function<RadioAccessTechnology, V> andThen(Function<? super RadioAccessTech, ? extends V> function) {
        return Function$_CC.$default$andThen(this, function);
    }

    /**
     * A null rat throws NullPointerException at ordinal().
     */
    @Override
    public final RadioAccessTech apply(RadioAccessTechnology rat) {
        // cases follow the declaration order of RadioAccessTechnology
        switch (rat.ordinal()) {
            case 0:
                return RadioAccessTech.RAT_UNKNOWN;
            case 1:
                return RadioAccessTech.RAT_CDMA;
            case 2:
                return RadioAccessTech.RAT_HDR;
            case 3:
                return RadioAccessTech.RAT_GSM;
            case 4:
                return RadioAccessTech.RAT_WCDMA;
            case 5:
                return RadioAccessTech.RAT_TDSCDMA;
            case 6:
                return RadioAccessTech.RAT_ETDS;
            case 7:
                return RadioAccessTech.RAT_LTE;
            case 8:
                return RadioAccessTech.RAT_NR5G_NSA;
            case 9:
                return RadioAccessTech.RAT_NR5G;
            case 10:
                return RadioAccessTech.RAT_NR5G_NRDC;
            case 11:
                return mapExtended();
            default:
                return mapDefault(rat);
        }
    }

    public final <V> Function<V, RadioAccessTech> compose(Function<? super V, ? extends RadioAccessTechnology> function) {
        return Function$_CC.$default$compose(this, function);
    }
}
