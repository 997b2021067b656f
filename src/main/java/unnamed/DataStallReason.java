/*
 * An enum of 26 data stall reasons numbered 0 to 25 in declaration order, so each constant's
 * number equals its ordinal. forNumber turns a stored number back into a constant through an
 * explicit switch, and fromCode and fromNumber are further entry points to it. toString prints the
 * number rather than the constant's name.
 */
package unnamed;

/**
 * Why a data stall happened, as the relay metrics atom reports it; the modem reports it as DataStallCause, with the same numbers.
 */
public enum DataStallReason implements CodedEnum {
    DATASTALL_UNKNOWN(0),
    DATASTALL_AP_CP_UL_PATH_FAILURE(1),
    DATASTALL_AP_CP_DL_PATH_FAILURE(2),
    DATASTALL_SERVICE_REQUEST_NOT_TRIGGERED(3),
    DATASTALL_DRB_NOT_ESTABLISHED_DUE_TO_RACH_FAILURE(4),
    DATASTALL_DRB_NOT_ESTABLISHED_IN_RRC_IDLE(5),
    DATASTALL_DRB_NOT_ESTABLISHED_IN_RRC_CONNECTED(6),
    DATASTALL_DRB_NOT_ESTABLISHED_IN_RRC_INACTIVE(7),
    DATASTALL_DRB_NOT_ESTABLISHED(8),
    DATASTALL_INTER_LAYER_UL_FAILURE(9),
    DATASTALL_INTER_LAYER_DL_FAILURE(10),
    DATASTALL_NO_UL_DATA_SENT_DUE_TO_RACH_FAILURE(11),
    DATASTALL_NO_UL_DATA_SENT_DUE_TO_UNKNOWN_REASON(12),
    DATASTALL_NO_DL_DATA_ASSIGNMENT(13),
    DATASTALL_UL_IP_PACKET_ROUTE_FAILURE(14),
    DATASTALL_UL_IP_PACKET_ROUTE_FAILURE_INDRB_RELEASE(15),
    DATASTALL_UL_IP_PACKET_ROUTE_FAILURE_INDRB_ESTABLISHED(16),
    DATASTALL_NO_BASIC_PDN_CONFIGURATION(17),
    DATASTALL_FREQUENT_RRC_REESTABLISHMENT(18),
    DATASTALL_WEAK_SIGNAL(19),
    DATASTALL_NETWORK_CONGESTION(20),
    DATASTALL_NETWORK_UNKNOWN(21),
    DATASTALL_OUT_OF_SERVICE(22),
    DATASTALL_UL_BLOCK_INTENTIONALLY(23),
    DATASTALL_FEWER_UL_GRANTS(24),
    DATASTALL_SERVICE_THROTTLE(25);

    /**
     * This is the wire number passed to the constructor, and getNumber returns it.
     */
    public final int number;
    /** The number under the names other callers read. */
    public final int code;

    /**
     * Both fields receive the same argument, so number and code hold the same value for every
     * constant.
     */
    DataStallReason(int number) {
        this.number = number;
        this.code = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The constant of a stored number, or null for a number none has. */
    public static DataStallReason forNumber(int number) {
        // The switch names each number explicitly instead of indexing values(), so decoding does
        // not depend on declaration order. For example, 19 yields DATASTALL_WEAK_SIGNAL, while 26
        // or -1 falls to default and yields null, which callers must handle.
        switch (number) {
            case 0:
                return DATASTALL_UNKNOWN;
            case 1:
                return DATASTALL_AP_CP_UL_PATH_FAILURE;
            case 2:
                return DATASTALL_AP_CP_DL_PATH_FAILURE;
            case 3:
                return DATASTALL_SERVICE_REQUEST_NOT_TRIGGERED;
            case 4:
                return DATASTALL_DRB_NOT_ESTABLISHED_DUE_TO_RACH_FAILURE;
            case 5:
                return DATASTALL_DRB_NOT_ESTABLISHED_IN_RRC_IDLE;
            case 6:
                return DATASTALL_DRB_NOT_ESTABLISHED_IN_RRC_CONNECTED;
            case 7:
                return DATASTALL_DRB_NOT_ESTABLISHED_IN_RRC_INACTIVE;
            case 8:
                return DATASTALL_DRB_NOT_ESTABLISHED;
            case 9:
                return DATASTALL_INTER_LAYER_UL_FAILURE;
            case 10:
                return DATASTALL_INTER_LAYER_DL_FAILURE;
            case 11:
                return DATASTALL_NO_UL_DATA_SENT_DUE_TO_RACH_FAILURE;
            case 12:
                return DATASTALL_NO_UL_DATA_SENT_DUE_TO_UNKNOWN_REASON;
            case 13:
                return DATASTALL_NO_DL_DATA_ASSIGNMENT;
            case 14:
                return DATASTALL_UL_IP_PACKET_ROUTE_FAILURE;
            case 15:
                return DATASTALL_UL_IP_PACKET_ROUTE_FAILURE_INDRB_RELEASE;
            case 16:
                return DATASTALL_UL_IP_PACKET_ROUTE_FAILURE_INDRB_ESTABLISHED;
            case 17:
                return DATASTALL_NO_BASIC_PDN_CONFIGURATION;
            case 18:
                return DATASTALL_FREQUENT_RRC_REESTABLISHMENT;
            case 19:
                return DATASTALL_WEAK_SIGNAL;
            case 20:
                return DATASTALL_NETWORK_CONGESTION;
            case 21:
                return DATASTALL_NETWORK_UNKNOWN;
            case 22:
                return DATASTALL_OUT_OF_SERVICE;
            case 23:
                return DATASTALL_UL_BLOCK_INTENTIONALLY;
            case 24:
                return DATASTALL_FEWER_UL_GRANTS;
            case 25:
                return DATASTALL_SERVICE_THROTTLE;
            default:
                return null;
        }
    }

    /**
     * This gives the same result as forNumber, including null for any number outside 0 to 25;
     * fromNumber below behaves the same way.
     */
    public static DataStallReason fromCode(int number) {
        return forNumber(number);
    }

    public static DataStallReason fromNumber(int number) {
        return forNumber(number);
    }

    /**
     * This prints the number, not the name: DATASTALL_WEAK_SIGNAL.toString() gives "19". valueOf
     * cannot read that string back and throws IllegalArgumentException;
     * forNumber(Integer.parseInt(s)) recovers the constant.
     */
    @Override
    public final String toString() {
        return Integer.toString(number);
    }
}
