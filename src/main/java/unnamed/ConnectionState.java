/*
 * Enum of connection states: eight constants with wire numbers 0 to 7 that forNumber resolves,
 * UNRECOGNIZED, and four further constants whose stored value is -1.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;

public enum ConnectionState implements CodedEnum {
    CONNECTION_STATE_UNKNOWN(0),
    CONNECTION_STATE_DISCONNECTING(1),
    CONNECTION_STATE_DISCONNECTED(2),
    CONNECTION_STATE_CONNECTING(3),
    CONNECTION_STATE_CONNECTED(4),
    CONNECTION_STATE_SUSPENDED(5),
    CONNECTION_STATE_FAILED(6),
    CONNECTION_STATE_VALIDATION_FAILED(7),
    UNRECOGNIZED(-1),
    // The network callback states below are no wire values and carry -1. Declaration order fixes
    // ordinal(). Reordering changes any comparison based on it.
    UNKNOWN,
    LOST,
    AVAILABLE,
    VALIDATED;
    
    private final int value;

    private ConnectionState(int i) {
        this.value = i;
    }

    /**
     * Used by the last four constants; delegating with -1 makes their getNumber and toString both
     * give -1.
     */
    ConnectionState() {
        this(-1);
    }

    static {
        EnumEntriesKt.enumEntries(values());
    }

    /**
     * Only 0 to 7 resolve; -1 and any other number give null, so UNRECOGNIZED and the four
     * callback states are never returned from here.
     */
    public static ConnectionState forNumber(int i) {
        if (i == 0) {
            return CONNECTION_STATE_UNKNOWN;
        }
        if (i == 1) {
            return CONNECTION_STATE_DISCONNECTING;
        }
        if (i == 2) {
            return CONNECTION_STATE_DISCONNECTED;
        }
        if (i == 3) {
            return CONNECTION_STATE_CONNECTING;
        }
        if (i == 4) {
            return CONNECTION_STATE_CONNECTED;
        }
        if (i == 5) {
            return CONNECTION_STATE_SUSPENDED;
        }
        if (i == 6) {
            return CONNECTION_STATE_FAILED;
        }
        if (i != 7) {
            return null;
        }
        return CONNECTION_STATE_VALIDATION_FAILED;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED asks EnumUtil for its number, while UNKNOWN, LOST, AVAILABLE and VALIDATED
        // return their stored -1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        return EnumUtil.unrecognizedNumber();
    }

    @Override
    public final String toString() {
        // Gives the stored number, not the constant name; for example CONNECTION_STATE_CONNECTED
        // prints 4.
        return Integer.toString(this.value);
    }
}
