/*
 * Decodes detector codes 0 to 3 into constants, and getValue and toString both return the stored
 * code. IntEnumValidators type 0 uses fromValue to accept or reject a code.
 */
package unnamed;

public enum DetectorType implements CodedEnum {
    /* UNKNOWN detection */
    DETECTOR_UNSPECIFIED(0),
    /* If both CP and AP detect */
    DETECTOR_CPAP_BOTH(1),
    /* Only CP detects */
    DETECTOR_CP_ONLY(2),
    /* Only AP detects */
    DETECTOR_AP_ONLY(3);

    public final int value;
    DetectorType(int value) {
        this.value = value;
    }

    public static DetectorType fromValue(int value) {
        switch (value) {
            case 0: return DetectorType.DETECTOR_UNSPECIFIED;
            case 1: return DetectorType.DETECTOR_CPAP_BOTH;
            case 2: return DetectorType.DETECTOR_CP_ONLY;
            case 3: return DetectorType.DETECTOR_AP_ONLY;
            // Any other code, such as 4 or -1, yields null, while 0 maps to DETECTOR_UNSPECIFIED
            // and not to null.
            default: return null;
        }
    }

    @Override
    public final int getValue() {
        return value;
    }

    @Override
    public final String toString() {
        return Integer.toString(value);
    }
}
