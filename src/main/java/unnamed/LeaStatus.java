/*
 * Maps codes 0 to 2 to a status and back; the constructor sets code and number to the same value,
 * and forNumber delegates to fromCode.
 */
package unnamed;

/**
 * LE Audio status
 */
public enum LeaStatus implements CodedEnum {
    LEA_STATUS_UNKNOWN(0),
    LEA_STATUS_SUCCESS (1),
    LEA_STATUS_FAIL    (2),
    ;
    public final int code;
    /** The number under the name other callers read. */
    public final int number;
    LeaStatus(int code){
        this.code=code;
        this.number = code;
    }
    @Override
    public final int getCode(){
        return code;
    }

    public static LeaStatus fromCode(int code){
        switch(code){
            case 0: return LEA_STATUS_UNKNOWN;
            case 1: return LEA_STATUS_SUCCESS;
            case 2: return LEA_STATUS_FAIL;
            // An unlisted code returns null rather than LEA_STATUS_UNKNOWN, so callers must check
            // for it.
            default: return null;
        }
    }

    @Override
    public final String toString(){
        return Integer.toString(code);
    }

    public static LeaStatus forNumber(int number) {
        return fromCode(number);
    }
}
