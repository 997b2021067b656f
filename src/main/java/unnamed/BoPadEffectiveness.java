/*
 * Converts between the integer codes 0, 1 and 2 and three constants: fromCode looks a code up,
 * forNumber delegates to it, and getCode and toString hand the stored code back.
 */
package unnamed;

public enum BoPadEffectiveness implements CodedEnum {
    BO_PAD_EFFECTIVENESS_UNKNOWN(0),
    BO_PAD_EFFECTIVE            (1),
    BO_PAD_INEFFECTIVE          (2),
    ;
    public final int code;
    /** The code under the name other callers read. */
    public final int number;
    BoPadEffectiveness(int code){
        this.code=code;
        this.number=code;
    }

    public static BoPadEffectiveness forNumber(int code){
        return fromCode(code);
    }
    @Override
    public final int getCode(){
        return code;
    }

    public static BoPadEffectiveness fromCode(int code){
        switch(code){
            case 0: return BO_PAD_EFFECTIVENESS_UNKNOWN;
            case 1: return BO_PAD_EFFECTIVE;
            case 2: return BO_PAD_INEFFECTIVE;
            // Any other code, negative or above 2, returns null instead of throwing, so callers
            // must check.
            default: return null;
        }
    }

    @Override
    public final String toString(){
        return Integer.toString(code);
    }
}
