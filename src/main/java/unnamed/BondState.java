/*
 * Maps hex codes 0x00 to 0x04 to bond states and back; getCode and toString read the field number,
 * and forNumber simply calls fromCode.
 */
package unnamed;

/**
 * Bond states.
 */
public enum BondState implements CodedEnum {
    BOND_STATE_UNKNOWN (0x00),

    BOND_STATE_NONE (0x01),
    BOND_STATE_BONDING (0x02),
    BOND_STATE_BOND_SUCCESS (0x03),
    BOND_STATE_BOND_FAILURE (0x04),

    ;
    public final int number;
    BondState(int code){
        this.number=code;
    }
    @Override
    public final int getCode(){
        return number;
    }

    public static BondState fromCode(int code){
        switch(code){
            case 0x00: return BOND_STATE_UNKNOWN;
            case 0x01: return BOND_STATE_NONE;
            case 0x02: return BOND_STATE_BONDING;
            case 0x03: return BOND_STATE_BOND_SUCCESS;
            case 0x04: return BOND_STATE_BOND_FAILURE;
            // Any other code, such as 0x05, returns null, so callers must handle a missing state.
            default: return null;
        }
    }

    /**
     * Code 0x03 prints as "3", in decimal.
     */
    @Override
    public final String toString(){
        return Integer.toString(number);
    }

    public static BondState forNumber(int number) {
        return fromCode(number);
    }
}
