/*
 * Pairs each bond failure reason with a code from 0 to 9 and maps codes back to constants.
 * forNumber and fromFailureCode give the same answer, and toString prints the code.
 */
package unnamed;

public enum BondFailureReason implements CodedEnum {
    BOND_FAILURE_UNKNOWN(0),
    BOND_FAILURE_AUTH_FAILED(1),
    BOND_FAILURE_AUTH_REJECTED(2),
    BOND_FAILURE_AUTH_CANCELED(3),
    BOND_FAILURE_REMOTE_DEVICE_DOWN(4),
    BOND_FAILURE_DISCOVERY_IN_PROGRESS(5),
    BOND_FAILURE_AUTH_TIMEOUT(6),
    BOND_FAILURE_REPEATED_ATTEMPTS(7),
    BOND_FAILURE_REMOTE_AUTH_CANCELED(8),
    BOND_FAILURE_REMOVED(9);


    /**
     * Codes 0 to 9 each map to one constant in declaration order. Any other int, e.g. 10 or -1,
     * returns null instead of throwing.
     */
    public static BondFailureReason fromFailureCode(int x) {
        switch (x) {
            case 0:
                return BOND_FAILURE_UNKNOWN;
            case 1:
                return BOND_FAILURE_AUTH_FAILED;
            case 2:
                return BOND_FAILURE_AUTH_REJECTED;
            case 3:
                return BOND_FAILURE_AUTH_CANCELED;
            case 4:
                return BOND_FAILURE_REMOTE_DEVICE_DOWN;
            case 5:
                return BOND_FAILURE_DISCOVERY_IN_PROGRESS;
            case 6:
                return BOND_FAILURE_AUTH_TIMEOUT;
            case 7:
                return BOND_FAILURE_REPEATED_ATTEMPTS;
            case 8:
                return BOND_FAILURE_REMOTE_AUTH_CANCELED;
            case 9:
                return BOND_FAILURE_REMOVED;
            default:
                return null;
        }
    }
    public final int number;
    private BondFailureReason(int code) {
        this.number = code;
    }
    @Override
    public final int getCode() {
        return this.number;
    }
    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }

    /**
     * Delegates to fromFailureCode, so both lookups share one table.
     */
    public static BondFailureReason forNumber(int number) {
        return fromFailureCode(number);
    }
}
