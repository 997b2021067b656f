/*
 * Lists device rotation states as coded constants whose numbers are positions, not degrees:
 * DEVICE_ROTATION_STATE_90 carries 2 and DEVICE_ROTATION_STATE_270 carries 4.
 */
package unnamed;

public enum DeviceRotationState implements CodedEnum
{
    DEVICE_ROTATION_STATE_UNKNOWN(0),
    DEVICE_ROTATION_STATE_0(1),
    DEVICE_ROTATION_STATE_90(2),
    DEVICE_ROTATION_STATE_180(3),
    DEVICE_ROTATION_STATE_270(4),
    UNRECOGNIZED(-1);
    
    private final int value;
    
    private DeviceRotationState(final int value) {
        this.value = value;
    }
    
    @Override
    public final int getNumber() {
        // UNRECOGNIZED defers to EnumNumbers.unrecognizedNumber() instead of returning -1.
        if (this == DeviceRotationState.UNRECOGNIZED) {
            return EnumNumbers.unrecognizedNumber();
        }
        return this.value;
    }
    
    /**
     * toString prints the stored value rather than the name, e.g. "3" for
     * DEVICE_ROTATION_STATE_180 and "-1" for UNRECOGNIZED.
     */
    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
