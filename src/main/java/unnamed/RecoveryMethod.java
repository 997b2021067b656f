/*
 * Recovery methods with their numbers. toString prints the number, UNRECOGNIZED reports through
 * lox.b() instead of -1, and no lookup from a number exists.
 */
package unnamed;

public enum RecoveryMethod implements lop {
    RECOVERED_METHOD_UNKNOWN(0),
    RECOVERED_APM_TOGGLE(1),
    RECOVERED_MODEM_RESET(2),
    UNRECOGNIZED(-1);
    private final int value;

    private RecoveryMethod(int i) {
        this.value = i;
    }

    @Override
    public final int a() {
        if (this == UNRECOGNIZED) {
            return lox.b();
        }
        return this.value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
