package unnamed;

/**
 * The answer of the satellite service's registration, as its response holds it. The registration
 * job reads it by position (MultiTaskFunction 4): 2 is success, 3 still registering (retry), 4
 * starts a new registration, every other one is unsuccessful; numbers follow the positions, as
 * proto enum numbers do. The names of 1, 3 and 4 are not shown: they are named by what the job does
 * with them (GUESS).
 */
public enum RegistrationStatus implements CodedEnum {
    STATUS_UNKNOWN(0),
    STATUS_FAILED(1),
    STATUS_REGISTERED(2),
    STATUS_REGISTERING(3),
    STATUS_NOT_REGISTERED(4),
    UNRECOGNIZED(-1);

    public final int number;

    RegistrationStatus(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            return lox.b();
        }
        return number;
    }

    /** The status of a stored number, or null for a number no status has. */
    public static RegistrationStatus forNumber(int number) {
        switch (number) {
            case 0:
                return STATUS_UNKNOWN;
            case 1:
                return STATUS_FAILED;
            case 2:
                return STATUS_REGISTERED;
            case 3:
                return STATUS_REGISTERING;
            case 4:
                return STATUS_NOT_REGISTERED;
            default:
                return null;
        }
    }

    public static RegistrationStatus fromValue(int number) {
        return forNumber(number);
    }

    @Override
    public final String toString() {
        return Integer.toString(number);
    }
}
