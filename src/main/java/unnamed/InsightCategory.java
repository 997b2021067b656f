/*
 * Names the insight category, call or mobile data, by a fixed number, with forNumber for the
 * reverse lookup.
 */
package unnamed;

public enum InsightCategory implements lop {
    INSIGHT_CATEGORY_UNSPECIFIED(0),
    INSIGHT_CATEGORY_CALL(1),
    INSIGHT_CATEGORY_MOBILE_DATA(2),
    UNRECOGNIZED(-1);

    private final int value;
    /**
     * Delegates to a(), so UNRECOGNIZED yields lox.b() rather than -1.
     */
    public final int getNumber() { return a(); }

    private InsightCategory(int i) {
        this.value = i;
    }

    /**
     * Accepts only 0, 1 and 2; any other number, -1 included, returns null.
     */
    public static InsightCategory forNumber(int i) {
        if (i == 0) {
            return INSIGHT_CATEGORY_UNSPECIFIED;
        }
        if (i == 1) {
            return INSIGHT_CATEGORY_CALL;
        }
        if (i != 2) {
            return null;
        }
        return INSIGHT_CATEGORY_MOBILE_DATA;
    }

    @Override
    public final int a() {
        return this == UNRECOGNIZED ? lox.b() : this.value;
    }

    @Override // java.lang.Enum
    public final String toString() {
        return Integer.toString(this.value);
    }
}
