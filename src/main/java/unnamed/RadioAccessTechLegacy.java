package unnamed;

/**
 * Uses the same codes 0 to 10 as RatType2 but has no RAT_INVALID_NUMBER and no fromValue
 * lookup.
 */
public enum RadioAccessTechLegacy
        implements CodedEnum {
    RAT_UNKNOWN(0),
    RAT_CDMA(1),
    RAT_HDR(2),
    RAT_GSM(3),
    RAT_WCDMA(4),
    RAT_TDSCDMA(5),
    RAT_ETDS(6),
    RAT_LTE(7),
    RAT_NR5G_NSA(8),
    RAT_NR5G(9),
    RAT_NR5G_NRDC(10);

    public final int ratCode;

    RadioAccessTechLegacy(int code) {
        this.ratCode = code;
    }

    @Override
    public final int getValue() {
        return ratCode;
    }

    @Override
    public final String toString() {
        return Integer.toString(ratCode);
    }
}
