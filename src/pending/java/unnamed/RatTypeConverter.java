package unnamed;

import java.util.function.Function;

abstract class RatTypeConverter
    implements Function<RatType, ConvertedRatType> {

    @Override
    public final ConvertedRatType apply(RatType ratType) {
        // Matches on RatType declaration position, not name, so reordering or inserting RatType
        // constants silently changes every mapping below. A null argument throws
        // NullPointerException.
        switch (ratType.ordinal()) {
            case 0:
                return ConvertedRatType.RAT_UNKNOWN;

            case 1:
                return ConvertedRatType.RAT_CDMA;

            case 2:
                return ConvertedRatType.RAT_HDR;

            case 3:
                return ConvertedRatType.RAT_GSM;

            case 4:
                return ConvertedRatType.RAT_WCDMA;

            case 5:
                return ConvertedRatType.RAT_TDSCDMA;

            case 6:
                return ConvertedRatType.RAT_ETDS;

            case 7:
                return ConvertedRatType.RAT_LTE;

            case 8:
                return ConvertedRatType.RAT_NR5G_NSA;

            case 9:
                return ConvertedRatType.RAT_NR5G;

            case 10:
                return ConvertedRatType.RAT_NR5G_NRDC;

            // Position 11 has no fixed target; each subclass supplies it.
            case 11:
                return defaultRat();

            // Positions 12 and up go to the overridable convertOther.
            default:
                return convertOther(ratType);
        }
    }

    /**
     * This method is invoked when the value has no listed mapping.
     */
    public ConvertedRatType convertOther(RatType ratType) {
        throw null;
    }

    /** This method is invoked for the twelfth input value (ordinal 11). */
    public abstract ConvertedRatType defaultRat();
}
