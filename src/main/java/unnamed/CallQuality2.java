/*
 * Maps call-quality constants to the integer codes 0 to 5 and back: getValue and toString give a
 * constant's code, and fromValue turns a code into its constant.
 */
package unnamed;

public enum CallQuality2
        implements CodedEnum {
    CALL_QUALITY_UNSPECIFIED(0),
    CALL_QUALITY_BAD(1),
    CALL_QUALITY_POOR(2),
    CALL_QUALITY_FAIR(3),
    CALL_QUALITY_GOOD(4),
    CALL_QUALITY_EXCELLENT(5);

    public final int qualityCode;

    CallQuality2(int code) {
        this.qualityCode = code;
    }

    @Override
    public final int getValue() {
        return qualityCode;
    }

    @Override
    public final String toString() {
        return Integer.toString(qualityCode);
    }

    /**
     * Codes run without gaps from 0 to 5, so any other int, such as 6 or -1, falls past the switch
     * and yields null.
     */
    public static CallQuality2 fromValue(int i) {
        switch (i) {
            case 0:
                return CALL_QUALITY_UNSPECIFIED;
            case 1:
                return CALL_QUALITY_BAD;
            case 2:
                return CALL_QUALITY_POOR;
            case 3:
                return CALL_QUALITY_FAIR;
            case 4:
                return CALL_QUALITY_GOOD;
            case 5:
                return CALL_QUALITY_EXCELLENT;
        }
        return null;
    }
}
