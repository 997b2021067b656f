/*
 * Maps the wire numbers 0 to 3 to preference constants and back, plus an UNRECOGNIZED constant
 * that stores -1.
 */
package unnamed;

public enum WifiCallingPreference implements CodedEnum {
    WIFI_CALLING_PREFERENCE_UNKNOWN(0),
    WIFI_CALLING_PREFERENCE_CELLULAR_PREFERRED(1),
    WIFI_CALLING_PREFERENCE_WIFI_PREFERRED(2),
    WIFI_CALLING_PREFERENCE_WIFI_ONLY(3),
    UNRECOGNIZED(-1);

    private final int wireValue;

    WifiCallingPreference(int wireValue) {
        this.wireValue = wireValue;
    }

    /**
     * Returns null, never UNRECOGNIZED, for any number other than 0 to 3. For example,
     * forNumber(2) gives WIFI_PREFERRED and forNumber(-1) gives null.
     */
    public static WifiCallingPreference forNumber(int number) {
        switch (number) {
            case 0:
                return WIFI_CALLING_PREFERENCE_UNKNOWN;
            case 1:
                return WIFI_CALLING_PREFERENCE_CELLULAR_PREFERRED;
            case 2:
                return WIFI_CALLING_PREFERENCE_WIFI_PREFERRED;
            case 3:
                return WIFI_CALLING_PREFERENCE_WIFI_ONLY;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED defers to EnumUtil instead of returning its stored -1.
        if (this == UNRECOGNIZED) {
            return EnumUtil.unrecognizedValue();
        }
        return wireValue;
    }

    @Override
    public final String toString() {
        // Prints the wire number, so WIFI_ONLY shows as "3" and UNRECOGNIZED as "-1", not the
        // constant name.
        return Integer.toString(wireValue);
    }
}
