package unnamed;

import kotlin.enums.EnumEntries;

public enum RecoveryState implements lop {
    RECOVERY_STATE_UNSPECIFIED(0),
    RECOVERY_STATE_CHECKING(1),
    RECOVERY_STATE_RECOVERING(2),
    RECOVERY_STATE_COMPLETED(3),
    UNRECOGNIZED(-1),
    // The recovery steps below are no wire values and carry -1. Declaration order sets the
    // iteration order of the weight map in RecoveryProgressTracker.
    INITIAL_CHECK,
    OTA_UPDATE,
    RECOVERY_ACTIONS,
    WAIT_FOR_LOSS,
    WAIT_FOR_RECOVERY,
    WAIT_FOR_IMS_REGISTRATION,
    PHONE_NUMBER_WAIT;

    /** The recovery steps only, so the wire states above never reach the weight map. */
    public static final EnumEntries ENTRIES = nhh.e(new RecoveryState[] {
            INITIAL_CHECK, OTA_UPDATE, RECOVERY_ACTIONS, WAIT_FOR_LOSS, WAIT_FOR_RECOVERY,
            WAIT_FOR_IMS_REGISTRATION, PHONE_NUMBER_WAIT});

    private final int number;

    RecoveryState(int number) {
        this.number = number;
    }

    RecoveryState() {
        this(-1);
    }

    @Override
    public final int a() {
        if (this == UNRECOGNIZED) {
            return lox.b();
        }
        return number;
    }

    @Override
    public final String toString() {
        return Integer.toString(number);
    }

}
