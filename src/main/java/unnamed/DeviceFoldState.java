/*
 * Lists the fold states of a device as coded constants, each carrying a fixed int that getNumber
 * and toString expose.
 */
package unnamed;

/**
 * The stored number follows declaration order. UNRECOGNIZED defers to EnumNumbers.unrecognizedNumber()
 * rather than returning -1.
 */
public enum DeviceFoldState implements CodedEnum
{
    DEVICE_FOLD_STATE_UNKNOWN(0),
    DEVICE_FOLD_STATE_FOLDED(1),
    DEVICE_FOLD_STATE_UNFOLDED(2),
    DEVICE_FOLD_STATE_UNFOLDABLE(3),
    UNRECOGNIZED(-1);
    
    private final int value;
    
    private DeviceFoldState(final int value) {
        this.value = value;
    }
    
    @Override
    public final int getNumber() {
        if (this == DeviceFoldState.UNRECOGNIZED) {
            return EnumNumbers.unrecognizedNumber();
        }
        return this.value;
    }
    
    /**
     * toString prints the stored value, not the constant name, so DEVICE_FOLD_STATE_FOLDED prints
     * "1" and UNRECOGNIZED prints "-1" whatever getNumber returns.
     */
    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
