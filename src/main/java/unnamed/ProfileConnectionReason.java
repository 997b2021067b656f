/*
 * Maps codes 0 to 4 to connection change reasons and back; the constructor keeps the code in the
 * field code, which getCode and toString return, and forNumber calls fromCode.
 */
package unnamed;

/**
 * Reasons for Bluetooth profile connection changes
 */
public enum ProfileConnectionReason implements CodedEnum {
    PROFILE_CONNECTION_REASON_UNKNOWN(0),
    PROFILE_CONNECTION_REASON_ACL_DISCONNECT(1),
    PROFILE_CONNECTION_REASON_PROFILE_CONNECTION_FAILURE(2),
    PROFILE_CONNECTION_REASON_PROFILE_CONNECTION_TIMEOUT(3),
    PROFILE_CONNECTION_REASON_PROFILE_MULTIPLE_CONNECTIONS(4),
    ;
    public final int code;
    ProfileConnectionReason(int code){
        this.code=code;
    }
    @Override
    public final int getCode(){
        return code;
    }

    public static ProfileConnectionReason fromCode(int code){
        switch(code){
            case 0: return PROFILE_CONNECTION_REASON_UNKNOWN;
            case 1: return PROFILE_CONNECTION_REASON_ACL_DISCONNECT;
            case 2: return PROFILE_CONNECTION_REASON_PROFILE_CONNECTION_FAILURE;
            case 3: return PROFILE_CONNECTION_REASON_PROFILE_CONNECTION_TIMEOUT;
            case 4: return PROFILE_CONNECTION_REASON_PROFILE_MULTIPLE_CONNECTIONS;
            // A code of 5 or more, or a negative one, returns null instead of
            // PROFILE_CONNECTION_REASON_UNKNOWN.
            default: return null;
        }
    }

    /**
     * PROFILE_CONNECTION_REASON_PROFILE_MULTIPLE_CONNECTIONS prints as "4".
     */
    @Override
    public final String toString(){
        return Integer.toString(code);
    }

    public static ProfileConnectionReason forNumber(int number) {
        return fromCode(number);
    }
}
