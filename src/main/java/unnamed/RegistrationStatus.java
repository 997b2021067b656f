package unnamed;

/**
 * The answer of the satellite service's registration, as its response holds it. No code fixes the
 * numbers; they follow the order the callers name them, from STATUS_UNKNOWN as 0.
 */
public enum RegistrationStatus implements CodedEnum {
    STATUS_UNKNOWN(0),
    STATUS_REGISTERED(1),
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
                return STATUS_REGISTERED;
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
