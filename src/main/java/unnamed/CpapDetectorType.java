/*
 * Maps detector-type numbers 0 to 3 to enum constants and back. UNRECOGNIZED stands for numbers
 * outside that range, and toString prints the number rather than the constant name.
 */
package unnamed;

public enum CpapDetectorType implements lop {
    DETECTOR_UNSPECIFIED(0),
    DETECTOR_CPAP_BOTH(1),
    DETECTOR_CP_ONLY(2),
    DETECTOR_AP_ONLY(3),
    UNRECOGNIZED(-1);

    private final int value;

    private CpapDetectorType(int i) {
        this.value = i;
    }

    /**
     * Returns null, not UNRECOGNIZED, for any number other than 0 to 3, for example 4 or -1.
     */
    public static CpapDetectorType forNumber(int i) {
        if (i == 0) {
            return DETECTOR_UNSPECIFIED;
        }
        if (i == 1) {
            return DETECTOR_CPAP_BOTH;
        }
        if (i == 2) {
            return DETECTOR_CP_ONLY;
        }
        if (i != 3) {
            return null;
        }
        return DETECTOR_AP_ONLY;
    }

    @Override
    public final int a() {
        // UNRECOGNIZED defers to lox.b() instead of exposing its -1.
        if (this == UNRECOGNIZED) {
            return lox.b();
        }
        return this.value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
