/*
 * Enum of duplexing modes, each tied to a fixed integer code, where UNRECOGNIZED carries no usable
 * code.
 */
package unnamed;

public enum DuplexingMode implements CodedEnum {
    DUPLEXING_UNKNOWN(0),
    DUPLEXING_TDD(1),
    DUPLEXING_FDD(2),
    UNRECOGNIZED(-1),
    ;

    private final int number;

    private DuplexingMode(final int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        // The stored -1 is never returned, and toString calls this method, so it throws too;
        // DUPLEXING_FDD prints as "2".
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return number;
    }

    @Override
    public final String toString() {
        return Integer.toString(getNumber());
    }
}
