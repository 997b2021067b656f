/*
 * Ranks insights from critical blocking down to informational, pairing each level with a fixed
 * number; forNumber maps a number back to its level.
 */
package unnamed;

public enum ImportanceLevel implements lop {
    IMPORTANCE_LEVEL_UNSPECIFIED(0),
    IMPORTANCE_LEVEL_CRITICAL_BLOCKING(1),
    IMPORTANCE_LEVEL_CRITICAL_DEGRADED(2),
    IMPORTANCE_LEVEL_IMPORTANT_TREND(3),
    IMPORTANCE_LEVEL_INFORMATIONAL(4),
    UNRECOGNIZED(-1);

    private final int value;

    private ImportanceLevel(int i) {
        this.value = i;
    }

    /**
     * Only 0 to 4 map to a constant; forNumber(5) and forNumber(-1) both return null, so
     * UNRECOGNIZED never comes back from here.
     */
    public static ImportanceLevel forNumber(int i) {
        if (i == 0) {
            return IMPORTANCE_LEVEL_UNSPECIFIED;
        }
        if (i == 1) {
            return IMPORTANCE_LEVEL_CRITICAL_BLOCKING;
        }
        if (i == 2) {
            return IMPORTANCE_LEVEL_CRITICAL_DEGRADED;
        }
        if (i == 3) {
            return IMPORTANCE_LEVEL_IMPORTANT_TREND;
        }
        if (i != 4) {
            return null;
        }
        return IMPORTANCE_LEVEL_INFORMATIONAL;
    }

    /**
     * UNRECOGNIZED reports lox.b() in place of its stored -1, so callers never see that -1 through
     * a().
     */
    @Override
    public final int a() {
        return this == UNRECOGNIZED ? lox.b() : this.value;
    }

    @Override // java.lang.Enum
    public final String toString() {
        return Integer.toString(this.value);
    }
}
