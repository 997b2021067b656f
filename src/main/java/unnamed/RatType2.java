/*
 * Maps radio-access-technology constants to codes -1 to 10, keeping each code in three equal
 * fields and resolving a code back through fromValue, which forNumber, fromCode and fromNumber all
 * call unchanged.
 */
package unnamed;

public enum RatType2
        implements CodedEnum {
    RAT_INVALID_NUMBER(-1),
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
    /**
     * ratCode, number and code are set from the same constructor argument, so they always hold one
     * value; getValue and toString read ratCode.
     */
    public final int number;
    public final int code;

    RatType2(int code) {
        this.ratCode = code;
        this.number = code;
        this.code = code;
    }

    @Override
    public final int getValue() {
        return ratCode;
    }

    @Override
    public final String toString() {
        return Integer.toString(ratCode);
    }

    /**
     * -1 has its own constant here, so fromValue(-1) returns RAT_INVALID_NUMBER; only ints outside
     * -1 to 10, such as 11, reach the null at the end.
     */
    public static RatType2 fromValue(int i) {
        switch (i) {
            case -1:
                return RAT_INVALID_NUMBER;
            case 0:
                return RAT_UNKNOWN;
            case 1:
                return RAT_CDMA;
            case 2:
                return RAT_HDR;
            case 3:
                return RAT_GSM;
            case 4:
                return RAT_WCDMA;
            case 5:
                return RAT_TDSCDMA;
            case 6:
                return RAT_ETDS;
            case 7:
                return RAT_LTE;
            case 8:
                return RAT_NR5G_NSA;
            case 9:
                return RAT_NR5G;
            case 10:
                return RAT_NR5G_NRDC;
        }
        return null;
    }

    public static RatType2 forNumber(int i) {
        return fromValue(i);
    }

    public static RatType2 fromCode(int i) {
        return fromValue(i);
    }

    public static RatType2 fromNumber(int i) {
        return fromValue(i);
    }
}
