/*
 * Maps four compass accuracy levels to the integer codes 0 to 3 and back: forNumber turns a code
 * into its constant, and getNumber and toString give the code back.
 */
package unnamed;

@SuppressWarnings("unused")
public enum CompassAccuracy3 implements CodedEnum {
    COMPASS_ACCURACY_UNKNOWN(0),
    COMPASS_ACCURACY_LOW(1),
    COMPASS_ACCURACY_MEDIUM(2),
    COMPASS_ACCURACY_HIGH(3);

    public final int value;
    /** The number under the name other callers read. */
    public final int number;

    CompassAccuracy3(final int value) {
        this.value = value;
        // Both fields always hold the same code, so reading either one gives the same number.
        this.number = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }

    public static CompassAccuracy3 forNumber(final int value) {
        switch(value) {
            case 0:
                return COMPASS_ACCURACY_UNKNOWN;
            case 1:
                return COMPASS_ACCURACY_LOW;
            case 2:
                return COMPASS_ACCURACY_MEDIUM;
            case 3:
                return COMPASS_ACCURACY_HIGH;
            default:
                // Codes outside 0 to 3, such as 7 or -1, give null, so callers must check the
                // result.
                return null;
        }
    }
}
