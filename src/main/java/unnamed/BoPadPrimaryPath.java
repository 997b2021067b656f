/*
 * Converts between codes 0 to 2 and three constants; forNumber delegates to fromCode, and getCode
 * and toString return the code set in the constructor.
 */
package unnamed;

public enum BoPadPrimaryPath implements CodedEnum {
    BO_PAD_PRIMARY_PATH_UNKNOWN(0),
    BO_PAD_PRIMARY_PATH_MCG    (1),
    BO_PAD_PRIMARY_PATH_SCG    (2),
    ;
    public final int code;
    /** The code under the name other callers read. */
    public final int number;
    BoPadPrimaryPath(int code){
        this.code=code;
        this.number=code;
    }

    public static BoPadPrimaryPath forNumber(int code){
        return fromCode(code);
    }
    @Override
    public final int getCode(){
        return code;
    }

    public static BoPadPrimaryPath fromCode(int code){
        switch(code){
            case 0: return BO_PAD_PRIMARY_PATH_UNKNOWN;
            case 1: return BO_PAD_PRIMARY_PATH_MCG;
            case 2: return BO_PAD_PRIMARY_PATH_SCG;
            // Unlisted codes give null rather than an exception.
            default: return null;
        }
    }

    /**
     * Prints the decimal code, so BO_PAD_PRIMARY_PATH_SCG becomes "2"; use name() for the
     * constant's name.
     */
    @Override
    public final String toString(){
        return Integer.toString(code);
    }
}
