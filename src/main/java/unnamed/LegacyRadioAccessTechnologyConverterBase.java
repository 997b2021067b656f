package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Maps each RatType to the RadioAccessTechLegacy of the same position by ordinal. Subclasses supply apply_UNRECOGNIZED, the
 * result for UNRECOGNIZED, and applyDefault for any constant past the table.
 */
abstract class LegacyRadioAccessTechnologyConverterBase implements Function<RatType, RadioAccessTechLegacy> {

    public LegacyRadioAccessTechnologyConverterBase() {}

    public abstract RadioAccessTechLegacy apply_UNRECOGNIZED();

    /** Reached for constants past the table. Unless overridden it throws NullPointerException. */
    public RadioAccessTechLegacy applyDefault(RatType value) {
        throw null;
    }

    @Override
    public final <V> Function<RatType, V> andThen(Function<? super RadioAccessTechLegacy, ? extends V> function) {
        return Function$_CC.$default$andThen(this, function);
    }

    /** A null value throws NullPointerException at ordinal(). */
    @Override
    public final RadioAccessTechLegacy apply(RatType value) {
        // cases follow the declaration order of RatType
        switch (value.ordinal()) {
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
                return apply_UNRECOGNIZED();
            default:
                return applyDefault(value);
        }
    }

    @Override
    public final <V> Function<V, RadioAccessTechLegacy> compose(Function<? super V, ? extends RatType> function) {
        return Function$_CC.$default$compose(this, function);
    }
}
