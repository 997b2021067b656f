package unnamed;

public enum RecoveryState implements lop {
    RECOVERY_STATE_UNSPECIFIED(0),
    RECOVERY_STATE_CHECKING(1),
    RECOVERY_STATE_RECOVERING(2),
    RECOVERY_STATE_COMPLETED(3),
    UNRECOGNIZED(-1);

    private final int number;

    RecoveryState(int number) {
        this.number = number;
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
