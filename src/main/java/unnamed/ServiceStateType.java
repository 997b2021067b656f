package unnamed;

/**
 * Codes run from 0 to 5, and toString prints the same number that getValue returns.
 */
public enum ServiceStateType implements CodedEnum {
    /* Network service state Unknown */
    SERVICE_STATE_UNKNOWN(0),

    /* Network service state in_service */
    SERVICE_STATE_IN_SERVICE(1),

    /* Network service state Limited Service  */
    SERVICE_STATE_LIMITED_SERVICE(2),

    /* Network service state no_service  */
    SERVICE_STATE_NO_SERVICE(3),

    /* Network service state No mobile data   */
    SERVICE_STATE_MOBILE_DATA_OFF(4),

    /* Network service state power_off  */
    SERVICE_STATE_POWER_OFF(5);

    public final int value;
    ServiceStateType(int value) {
        this.value = value;
    }

    /**
     * An unlisted code returns null, not SERVICE_STATE_UNKNOWN, so code 0 and an out-of-range code
     * stay distinguishable.
     */
    public static ServiceStateType fromValue(int value) {
        switch (value) {
            case 0: return ServiceStateType.SERVICE_STATE_UNKNOWN;
            case 1: return ServiceStateType.SERVICE_STATE_IN_SERVICE;
            case 2: return ServiceStateType.SERVICE_STATE_LIMITED_SERVICE;
            case 3: return ServiceStateType.SERVICE_STATE_NO_SERVICE;
            case 4: return ServiceStateType.SERVICE_STATE_MOBILE_DATA_OFF;
            case 5: return ServiceStateType.SERVICE_STATE_POWER_OFF;
            default: return null;
        }
    }

    @Override
    public final int getValue() {
        return value;
    }

    @Override
    public final String toString() {
        return Integer.toString(value);
    }
}
