/*
 * Maps codes 0x00 to 0x02 to the three states; getCode and toString return the field number, and
 * forNumber passes straight to fromCode.
 */
package unnamed;

/**
 * LE Audio state: enabled, disabled or unknown
 */
public enum LeaState implements CodedEnum {
    LEA_STATE_UNKNOWN      (0x00),
    LEA_STATE_ENABLED      (0x01),
    LEA_STATE_DISABLED     (0x02),
    ;
    public final int number;
    LeaState(int code){
        this.number=code;
    }
    @Override
    public final int getCode(){
        return number;
    }

    public static LeaState fromCode(int code){
        switch(code){
            case 0x00: return LEA_STATE_UNKNOWN;
            case 0x01: return LEA_STATE_ENABLED;
            case 0x02: return LEA_STATE_DISABLED;
            // Codes other than 0x00, 0x01 and 0x02 return null, not LEA_STATE_UNKNOWN.
            default: return null;
        }
    }

    @Override
    public final String toString(){
        return Integer.toString(number);
    }

    public static LeaState forNumber(int number) {
        return fromCode(number);
    }
}
