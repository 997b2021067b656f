/*
 * Codes an action's outcome as 0 (unknown), 1 (success) or 2 (failure); forNumber is fromCode
 * under the name other coded enums use, and toString prints the code rather than the constant's
 * name.
 */
package unnamed;

/**
 * Whether some action succeeded/failed
 */
public enum ActionResult implements CodedEnum {
    RESULT_UNKNOWN     (0x00),
    RESULT_SUCCESS     (0x01),
    RESULT_FAILURE     (0x02),
    ;
    public final int code;
    ActionResult(int code){
        this.code=code;
    }
    @Override
    public final int getCode(){
        return code;
    }

    public static ActionResult fromCode(int code){
        switch(code){
            case 0x00: return RESULT_UNKNOWN;
            case 0x01: return RESULT_SUCCESS;
            case 0x02: return RESULT_FAILURE;
            // Any other code, negative ones included, has no constant.
            default: return null;
        }
    }

    @Override
    public final String toString(){
        return Integer.toString(code);
    }

    public static ActionResult forNumber(int number) {
        return fromCode(number);
    }
}
