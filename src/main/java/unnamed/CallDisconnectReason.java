package unnamed;

/**
 * Why an OTT call ended, from the reason text of its DisconnectCause. No code fixes the numbers; after UNKNOWN as 0 they follow the order the metrics plugin matches the reasons in.
 */
public enum CallDisconnectReason implements CodedEnum {
    CALL_SERVICE_DISCONNECT_REASON_UNKNOWN(0),
    CALL_SERVICE_DISCONNECT_REASON_WIFI_ON_BUT_WFC_OFF(1),
    CALL_SERVICE_DISCONNECT_REASON_EMULATING_SINGLE_CALL(2),
    CALL_SERVICE_DISCONNECT_REASON_EMERGENCY_CALL_PLACED(3),
    CALL_SERVICE_DISCONNECT_REASON_IMS_ACCESS_BLOCKED(4);

    public final int number;
    public final int code;

    CallDisconnectReason(int number) {
        this.number = number;
        this.code = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The constant of a stored number, or null for a number none has. */
    public static CallDisconnectReason fromCode(int number) {
        switch (number) {
            case 0:
                return CALL_SERVICE_DISCONNECT_REASON_UNKNOWN;
            case 1:
                return CALL_SERVICE_DISCONNECT_REASON_WIFI_ON_BUT_WFC_OFF;
            case 2:
                return CALL_SERVICE_DISCONNECT_REASON_EMULATING_SINGLE_CALL;
            case 3:
                return CALL_SERVICE_DISCONNECT_REASON_EMERGENCY_CALL_PLACED;
            case 4:
                return CALL_SERVICE_DISCONNECT_REASON_IMS_ACCESS_BLOCKED;
            default:
                return null;
        }
    }

    @Override
    public final String toString() {
        return Integer.toString(number);
    }
}
