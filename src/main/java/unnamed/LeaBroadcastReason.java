/*
 * Maps codes 0x00 to 0x0B to broadcast reasons and back; the constructor stores each code in the
 * sole field code, fromCode and its alias forNumber resolve a code, and getCode and toString
 * return it.
 */
package unnamed;

/**
 * LE Audio broadcast reasons.
 */
public enum LeaBroadcastReason implements CodedEnum {
    LEA_BROADCAST_REASON_UNKNOWN                                  (0x00),

    LEA_BROADCAST_REASON_LOCAL_APP_REQUEST                        (0x01),
    LEA_BROADCAST_REASON_LOCAL_STACK_REQUEST                      (0x02),
    LEA_BROADCAST_REASON_SYSTEM_POLICY                            (0x03),
    LEA_BROADCAST_REASON_HARDWARE_GENERIC                         (0x04),
    LEA_BROADCAST_REASON_BAD_PARAMETERS                           (0x05),
    LEA_BROADCAST_REASON_LOCAL_NOT_ENOUGH_RESOURCES               (0x06),

    /**
     * Constants are grouped by name prefix: 0x07 and 0x08 share LE_BROADCAST_, and 0x09 to 0x0B
     * share LE_CONTENT_METADATA_.
     */
    LEA_BROADCAST_REASON_LE_BROADCAST_INVALID_CODE                (0x07),
    LEA_BROADCAST_REASON_LE_BROADCAST_INVALID_BROADCAST_ID        (0x08),

    LEA_BROADCAST_REASON_LE_CONTENT_METADATA_INVALID_PROGRAM_INFO (0x09),
    LEA_BROADCAST_REASON_LE_CONTENT_METADATA_INVALID_LANGUAGE     (0x0A),
    LEA_BROADCAST_REASON_LE_CONTENT_METADATA_INVALID_OTHER        (0x0B),
    ;

    public final int code;
    LeaBroadcastReason(int code){
        this.code=code;
    }
    @Override
    public final int getCode(){
        return code;
    }

    /**
     * The case list covers every constant with no gaps, so codes 0x00 to 0x0B each resolve to
     * exactly one constant.
     */
    public static LeaBroadcastReason fromCode(int code){
        switch(code){
            case 0x00: return LEA_BROADCAST_REASON_UNKNOWN;

            case 0x01: return LEA_BROADCAST_REASON_LOCAL_APP_REQUEST;
            case 0x02: return LEA_BROADCAST_REASON_LOCAL_STACK_REQUEST;
            case 0x03: return LEA_BROADCAST_REASON_SYSTEM_POLICY;
            case 0x04: return LEA_BROADCAST_REASON_HARDWARE_GENERIC;
            case 0x05: return LEA_BROADCAST_REASON_BAD_PARAMETERS;
            case 0x06: return LEA_BROADCAST_REASON_LOCAL_NOT_ENOUGH_RESOURCES;

            case 0x07: return LEA_BROADCAST_REASON_LE_BROADCAST_INVALID_CODE;
            case 0x08: return LEA_BROADCAST_REASON_LE_BROADCAST_INVALID_BROADCAST_ID;

            case 0x09: return LEA_BROADCAST_REASON_LE_CONTENT_METADATA_INVALID_PROGRAM_INFO;
            case 0x0A: return LEA_BROADCAST_REASON_LE_CONTENT_METADATA_INVALID_LANGUAGE;
            case 0x0B: return LEA_BROADCAST_REASON_LE_CONTENT_METADATA_INVALID_OTHER;
            // Codes from 0x0C upward, or negative, return null.
            default: return null;
        }
    }

    /**
     * Prints decimal, so LEA_BROADCAST_REASON_LE_CONTENT_METADATA_INVALID_LANGUAGE (0x0A) gives
     * "10".
     */
    @Override
    public final String toString(){
        return Integer.toString(code);
    }

    /**
     * Same lookup as fromCode, including the null result for unknown codes.
     */
    public static LeaBroadcastReason forNumber(int number) {
        return fromCode(number);
    }
}
