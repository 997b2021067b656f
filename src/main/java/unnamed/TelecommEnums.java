package unnamed;

/**
 * Number helpers of the telecom call enums in CallEventProto. A constant is kept as its number plus
 * one and 0 stands for a number without a constant, so a stored 1 is the UNKNOWN constant.
 */
public final class TelecommEnums {

    private TelecommEnums() {
    }

    /**
     * The stored int of a call state number. States follow the telecom call states shifted by one
     * (UNKNOWN is 0); the numbers 6 and 7 have no constant.
     */
    public static int toCallState(int number) {
        if ((number >= 0 && number <= 5) || (number >= 8 && number <= 14)) {
            return number + 1;
        }
        return 0;
    }

    /** The stored int of a call direction number: 1 unknown, 2 incoming, 3 outgoing, else 0. */
    public static int toCallDirection(int number) {
        return number >= 0 && number <= 2 ? number + 1 : 0;
    }

    /** The constant name of a stored call state; 0 and values without a constant give "null". */
    public static String callStateToString(int callState) {
        switch (callState) {
            case 1:
                return "TELECOMM_CALL_STATE_UNKNOWN";
            case 2:
                return "TELECOMM_CALL_STATE_NEW";
            case 3:
                return "TELECOMM_CALL_STATE_DIALING";
            case 4:
                return "TELECOMM_CALL_STATE_RINGING";
            case 5:
                return "TELECOMM_CALL_STATE_HOLDING";
            case 6:
                return "TELECOMM_CALL_STATE_ACTIVE";
            case 9:
                return "TELECOMM_CALL_STATE_DISCONNECTED";
            case 10:
                return "TELECOMM_CALL_STATE_SELECT_PHONE_ACCOUNT";
            case 11:
                return "TELECOMM_CALL_STATE_CONNECTING";
            case 12:
                return "TELECOMM_CALL_STATE_DISCONNECTING";
            case 13:
                return "TELECOMM_CALL_STATE_PULLING_CALL";
            case 14:
                return "TELECOMM_CALL_STATE_AUDIO_PROCESSING";
            case 15:
                return "TELECOMM_CALL_STATE_SIMULATED_RINGING";
            default:
                return "null";
        }
    }
}
