/*
 * Pairs each adapter state with a fixed integer code; fromStateValue maps a code back to its
 * constant, and getCode and toString give out the code instead of the name.
 */
package unnamed;

public enum AdapterState implements CodedEnum {
    STATE_UNKNOWN(0),
    STATE_OFF(10),
    STATE_TURNING_ON(11),
    STATE_ON(12),
    STATE_TURNING_OFF(13),
    STATE_BLE_TURNING_ON(14),
    STATE_BLE_ON(15),
    STATE_BLE_TURNING_OFF(16);


    /**
     * Checks 0 first, then 10 to 16 in a nested switch. Any other value, such as 5 or -1, returns
     * null.
     */
    public static AdapterState fromStateValue(int x) {
        switch (x) {
            case 0:
                return STATE_UNKNOWN;
            default:
                switch (x) {
                    case 10:
                        return STATE_OFF;
                    case 11:
                        return STATE_TURNING_ON;
                    case 12:
                        return STATE_ON;
                    case 13:
                        return STATE_TURNING_OFF;
                    case 14:
                        return STATE_BLE_TURNING_ON;
                    case 15:
                        return STATE_BLE_ON;
                    case 16:
                        return STATE_BLE_TURNING_OFF;
                    default:
                        return null;
                }
        }
    }
    public final int stateValue;
    private AdapterState(int code) {
        this.stateValue = code;
    }
    @Override
    public final int getCode() {
        return this.stateValue;
    }
    @Override
    public final String toString() {
        return Integer.toString(this.stateValue);
    }
}
