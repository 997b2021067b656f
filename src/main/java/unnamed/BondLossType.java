/*
 * Maps codes 0 to 2 to bond loss types: the code lives in the single field number, which getCode
 * and toString return, and fromCode, also reached via forNumber, maps it back.
 */
package unnamed;

/**
 * Types of bond loss.
 */
public enum BondLossType implements CodedEnum {
    BONDLOSS_TYPE_UNKNOWN             (0),
    BONDLOSS_TYPE_COMPANION_DEVICE    (1),
    BONDLOSS_TYPE_PREVIOUS_DEVICE     (2),
    ;
    public final int number;
    BondLossType(int code){
        this.number=code;
    }
    @Override
    public final int getCode(){
        return number;
    }

    public static BondLossType fromCode(int code){
        switch(code){
            case   0: return BONDLOSS_TYPE_UNKNOWN;
            case   1: return BONDLOSS_TYPE_COMPANION_DEVICE;
            case   2: return BONDLOSS_TYPE_PREVIOUS_DEVICE;
            // Codes outside 0 to 2 return null.
            default: return null;
        }
    }

    @Override
    public final String toString(){
        return Integer.toString(number);
    }

    public static BondLossType forNumber(int number) {
        return fromCode(number);
    }
}
