/*
 * Duplexing modes with their numbers. toString prints the number, UNRECOGNIZED reports through
 * lox.b(), and no lookup from a number is provided.
 */
package unnamed;

public enum DuplexMode implements lop {
    DUPLEXING_UNKNOWN(0),
    DUPLEXING_TDD(1),
    DUPLEXING_FDD(2),
    UNRECOGNIZED(-1);

    private final int value;

    private DuplexMode(int i) {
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
