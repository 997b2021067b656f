/*
 * Maps service states to numbers 0 to 4 and back by a linear search.
 */
package unnamed;

public enum ServiceState2 implements CodedEnum {
    UNKNOWN_SERVICE_STATE(0),
    IN_SERVICE(1),
    OUT_OF_SERVICE(2),
    EMERGENCY_ONLY(3),
    POWER_OFF(4);

    public final int number;

    ServiceState2(int i) {
        this.number = i;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }

    /**
     * Scans values(), a fresh array on each call, and returns the constant whose number matches,
     * so 2 gives OUT_OF_SERVICE and 9 gives null.
     */
    public static ServiceState2 forNumber(int number) {
        for (ServiceState2 value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }

    /**
     * Same scan as forNumber, so both give the same result for any input.
     */
    public static ServiceState2 fromCode(int number) {
        for (ServiceState2 value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
