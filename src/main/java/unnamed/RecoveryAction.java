/*
 * Maps the numbers 0 through 7 to recovery action constants. forNumber holds the switch,
 * fromNumber and fromValue delegate to it, and value and number store the same code.
 */
package unnamed;

public enum RecoveryAction implements CodedEnum {
    UNKNOWN_ACTION(0),
    RADIO_TOGGLE(1),
    MODEM_RESTART(2),
    TRIGGER_BUGREPORT(3),
    IMS_TOGGLE(4),
    RECOVERY_WAIT(5),
    IWLAN_RESTART(6),
    WIFI_TOGGLE(7);

    public final int value;
    /** The number under the name other callers read. */
    public final int number;

    RecoveryAction(int value) {
        this.value = value;
        this.number = value;
    }

    public static RecoveryAction forNumber(int value) {
        // Unlisted numbers, for example 8 or -1, return null instead of UNKNOWN_ACTION.
        switch (value) {
            case 0:
                return UNKNOWN_ACTION;
            case 1:
                return RADIO_TOGGLE;
            case 2:
                return MODEM_RESTART;
            case 3:
                return TRIGGER_BUGREPORT;
            case 4:
                return IMS_TOGGLE;
            case 5:
                return RECOVERY_WAIT;
            case 6:
                return IWLAN_RESTART;
            case 7:
                return WIFI_TOGGLE;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    @Override
    public final String toString() {
        // Returns the code as text, so IMS_TOGGLE prints as 4.
        return Integer.toString(this.value);
    }

    public static RecoveryAction fromNumber(int number) {
        return forNumber(number);
    }

    /**
     * Gives the same result as fromNumber: fromValue(7) and fromNumber(7) both return WIFI_TOGGLE.
     */
    public static RecoveryAction fromValue(int number) {
        return forNumber(number);
    }
}
