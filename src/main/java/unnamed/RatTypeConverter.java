package unnamed;

import java.util.function.Function;

abstract class RatTypeConverter
    implements Function<RatType, RatType2> {

    @Override
    public final RatType2 apply(RatType ratType) {
        // Matches on RatType declaration position, not name, so reordering or inserting RatType
        // constants silently changes every mapping below. A null argument throws
        // NullPointerException.
        switch (ratType.ordinal()) {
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

            // Position 11 has no fixed target; each subclass supplies it.
            case 11:
                return apply_UNRECOGNIZED();

            // Positions 12 and up go to the overridable applyDefault.
            default:
                return applyDefault(ratType);
        }
    }

    /**
     * This method is invoked when the value has no listed mapping.
     */
    public RatType2 applyDefault(RatType ratType) {
        throw null;
    }

    /** This method is invoked for the twelfth input value (ordinal 11). */
    public abstract RatType2 apply_UNRECOGNIZED();
}
