package unnamed;

/**
 * The modem state as the satellite metrics hold it, before the atom converter maps it to
 * ModemState3. The constants stand in converter order: ModemStateConverter maps each by its
 * position. Numbers 0 to 6 are stored; UNRECOGNIZED has none.
 */
public enum ModemStateInput implements CodedEnum {
    MODEM_STATE_OOS(0),
    MODEM_STATE_POWER_SAVE_MODE(1),
    MODEM_STATE_SEARCH(2),
    MODEM_STATE_IDLE(3),
    MODEM_STATE_IDLE_RACH_ONGOING(4),
    MODEM_STATE_CONNECTED(5),
    MODEM_STATE_CONNECTED_RACH_ONGOING(6),
    UNRECOGNIZED(-1);

    private final int value;

    private ModemStateInput(int value) {
        this.value = value;
    }

    /** Numbers 0 to 6 give their constant; any other number gives null. */
    public static ModemStateInput forNumber(int number) {
        switch (number) {
            case 0: return MODEM_STATE_OOS;
            case 1: return MODEM_STATE_POWER_SAVE_MODE;
            case 2: return MODEM_STATE_SEARCH;
            case 3: return MODEM_STATE_IDLE;
            case 4: return MODEM_STATE_IDLE_RACH_ONGOING;
            case 5: return MODEM_STATE_CONNECTED;
            case 6: return MODEM_STATE_CONNECTED_RACH_ONGOING;
            default: return null;
        }
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            return EnumNumbers.unrecognizedNumber();
        }
        return value;
    }

    @Override
    public final String toString() {
        return Integer.toString(value);
    }
}
