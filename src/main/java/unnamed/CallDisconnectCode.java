/*
 * Converts a call's disconnect code between its stored integer and a constant. getNumber gives the
 * integer, fromCode maps it back, and toString prints the same integer, so logs show digits rather
 * than constant names.
 */
package unnamed;

/**
 * How an OTT call ended, as the call service metrics store it: the code of android.telecom.DisconnectCause (ERROR 1 to CALL_PULLED 12), UNKNOWN for any other.
 */
public enum CallDisconnectCode implements CodedEnum {
    CALL_SERVICE_DISCONNECT_CODE_UNKNOWN(0),
    CALL_SERVICE_DISCONNECT_CODE_ERROR(1),
    CALL_SERVICE_DISCONNECT_CODE_LOCAL(2),
    CALL_SERVICE_DISCONNECT_CODE_REMOTE(3),
    CALL_SERVICE_DISCONNECT_CODE_CANCELED(4),
    CALL_SERVICE_DISCONNECT_CODE_MISSED(5),
    CALL_SERVICE_DISCONNECT_CODE_REJECTED(6),
    CALL_SERVICE_DISCONNECT_CODE_BUSY(7),
    CALL_SERVICE_DISCONNECT_CODE_RESTRICTED(8),
    CALL_SERVICE_DISCONNECT_CODE_OTHER(9),
    CALL_SERVICE_DISCONNECT_CODE_CONNECTION_MANAGER_NOT_SUPPORTED(10),
    CALL_SERVICE_DISCONNECT_CODE_ANSWERED_ELSEWHERE(11),
    CALL_SERVICE_DISCONNECT_CODE_CALL_PULLED(12);

    public final int number;
    /**
     * Always equal to number, since the constructor sets both from the one argument.
     */
    public final int code;

    CallDisconnectCode(int number) {
        this.number = number;
        this.code = number;
    }

    @Override
    public final int getNumber() {
        // No constant stands for an unrecognized value, so every constant returns its own number.
        return number;
    }

    /** The constant of a stored number, or null for a number none has. */
    public static CallDisconnectCode fromCode(int number) {
        // A plain switch over 0 to 12; any other number, negative ones included, gives null, so
        // callers must handle a missing constant. For example, 7 gives
        // CALL_SERVICE_DISCONNECT_CODE_BUSY and 13 gives null.
        switch (number) {
            case 0:
                return CALL_SERVICE_DISCONNECT_CODE_UNKNOWN;
            case 1:
                return CALL_SERVICE_DISCONNECT_CODE_ERROR;
            case 2:
                return CALL_SERVICE_DISCONNECT_CODE_LOCAL;
            case 3:
                return CALL_SERVICE_DISCONNECT_CODE_REMOTE;
            case 4:
                return CALL_SERVICE_DISCONNECT_CODE_CANCELED;
            case 5:
                return CALL_SERVICE_DISCONNECT_CODE_MISSED;
            case 6:
                return CALL_SERVICE_DISCONNECT_CODE_REJECTED;
            case 7:
                return CALL_SERVICE_DISCONNECT_CODE_BUSY;
            case 8:
                return CALL_SERVICE_DISCONNECT_CODE_RESTRICTED;
            case 9:
                return CALL_SERVICE_DISCONNECT_CODE_OTHER;
            case 10:
                return CALL_SERVICE_DISCONNECT_CODE_CONNECTION_MANAGER_NOT_SUPPORTED;
            case 11:
                return CALL_SERVICE_DISCONNECT_CODE_ANSWERED_ELSEWHERE;
            case 12:
                return CALL_SERVICE_DISCONNECT_CODE_CALL_PULLED;
            default:
                return null;
        }
    }

    @Override
    public final String toString() {
        // Prints the number, not the name: CALL_SERVICE_DISCONNECT_CODE_BUSY becomes "7".
        return Integer.toString(number);
    }
}
