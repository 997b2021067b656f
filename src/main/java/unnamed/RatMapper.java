/*
 * Converts RatType constants to RadioAccessTechLegacy constants by switching on the ordinal, so
 * the input's declaration order, not its names, picks each result. Eleven ordinals (0 to 10) are
 * fixed, ordinal 11 comes from the abstract mapExtended, and every higher ordinal goes to
 * mapDefault. apply, andThen and compose are final.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Maps RatType by ordinal onto same-named RadioAccessTechLegacy constants.
 * RatAltMapper maps the same input in the same order, so a constant added to the input needs both
 * switches updated.
 */
abstract class RatMapper implements Function<RatType, RadioAccessTechLegacy> {

    public RatMapper() {}

    /**
     * Called without the input for ordinal 11, so it returns one value for that slot.
     */
    public abstract RadioAccessTechLegacy mapExtended();

    /**
     * Throws NullPointerException unless overridden, so ordinals 12 and up fail by default.
     */
    public RadioAccessTechLegacy mapDefault(RatType rat) {
        throw null;
    }

    @Override
    public final <V> Function<RatType, V> andThen(Function<? super RadioAccessTechLegacy, ? extends V> function) {
        // apply runs first, then the given function runs on its result.
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final RadioAccessTechLegacy apply(RatType rat) {
        // cases follow the declaration order of RatType
        switch (rat.ordinal()) {
            // A null rat throws NullPointerException at ordinal(). Example: ordinal 9 yields
            // RAT_NR5G.
            case 0:
                return RadioAccessTechLegacy.RAT_UNKNOWN;
            case 1:
                return RadioAccessTechLegacy.RAT_CDMA;
            case 2:
                return RadioAccessTechLegacy.RAT_HDR;
            case 3:
                return RadioAccessTechLegacy.RAT_GSM;
            case 4:
                return RadioAccessTechLegacy.RAT_WCDMA;
            case 5:
                return RadioAccessTechLegacy.RAT_TDSCDMA;
            case 6:
                return RadioAccessTechLegacy.RAT_ETDS;
            case 7:
                return RadioAccessTechLegacy.RAT_LTE;
            case 8:
                return RadioAccessTechLegacy.RAT_NR5G_NSA;
            case 9:
                return RadioAccessTechLegacy.RAT_NR5G;
            case 10:
                return RadioAccessTechLegacy.RAT_NR5G_NRDC;
            case 11:
                return mapExtended();
            default:
                return mapDefault(rat);
        }
    }

    public final <V> Function<V, RadioAccessTechLegacy> compose(Function<? super V, ? extends RatType> function) {
        return Function$_CC.$default$compose(this, function);
    }
}
