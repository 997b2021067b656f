/*
 * Maps four feature kinds to fixed numbers 0 to 3, plus UNRECOGNIZED, with a lookup in each
 * direction.
 */
package unnamed;

public enum FeatureType implements lop {
    FEATURE_UNSPECIFIED(0),
    FEATURE_CALL_TEST(1),
    FEATURE_MOBILE_DATA_TEST(2),
    FEATURE_WIFI_DATA_TEST(3),
    UNRECOGNIZED(-1);

    private final int number;

    FeatureType(int number) {
        this.number = number;
    }

    @Override
    public final int a() {
        // UNRECOGNIZED stores -1 but reports whatever lox.b() returns instead.
        if (this == UNRECOGNIZED) {
            return lox.b();
        }
        return number;
    }

    @Override
    public final String toString() {
        return Integer.toString(number);
    }

    /**
     * Only 0 through 3 resolve; any other number, including -1, gives null, so this lookup never
     * yields UNRECOGNIZED.
     */
    public static FeatureType fromNumber(int number) {
        switch (number) {
            case 0:
                return FEATURE_UNSPECIFIED;
            case 1:
                return FEATURE_CALL_TEST;
            case 2:
                return FEATURE_MOBILE_DATA_TEST;
            case 3:
                return FEATURE_WIFI_DATA_TEST;
            default:
                return null;
        }
    }
}
