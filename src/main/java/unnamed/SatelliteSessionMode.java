/*
 * Lists session modes with stored numbers 0 to 4, plus UNRECOGNIZED at -1.
 */
package unnamed;

public enum SatelliteSessionMode implements CodedEnum{
    SATELLITE_SESSION_MODE_UNSPECIFIED(0),
    SATELLITE_SESSION_MODE_NORMAL(1),
    SATELLITE_SESSION_MODE_DEMO(2),
    SATELLITE_SESSION_MODE_ERROR(3),
    SATELLITE_SESSION_MODE_EMERGENCY(4),
    UNRECOGNIZED(-1);

    private final int number;

    SatelliteSessionMode(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return number;
    }

    @Override
    public final String toString() {
        // Goes through getNumber, so UNRECOGNIZED.toString() also throws IllegalArgumentException,
        // while SATELLITE_SESSION_MODE_DEMO prints "2".
        return Integer.toString(getNumber());
    }
}
