/*
 * Lists the call insight subcategories, each tied to a fixed number; InsightEventSet.Builder
 * stores that number through a() rather than the constant itself.
 */
package unnamed;

public enum CallInsightSubcategory implements lop {
    CALL_INSIGHT_SUBCATEGORY_UNSPECIFIED(0),
    CALL_INSIGHT_SUBCATEGORY_ALL(1),
    CALL_INSIGHT_SUBCATEGORY_CALL_DROP(2),
    CALL_INSIGHT_SUBCATEGORY_CALL_SETUP_FAILURE(3),
    CALL_INSIGHT_SUBCATEGORY_CALL_FAILURES(4),
    CALL_INSIGHT_SUBCATEGORY_AUDIO_ISSUE(5),
    UNRECOGNIZED(-1);

    private final int value;

    private CallInsightSubcategory(int i) {
        this.value = i;
    }

    /**
     * UNRECOGNIZED reports whatever lox.b() returns instead of its stored -1.
     */
    @Override
    public final int a() {
        return this == UNRECOGNIZED ? lox.b() : this.value;
    }

    /**
     * Prints the number, not the constant name: CALL_DROP prints "2", and UNRECOGNIZED prints "-1"
     * because no lox.b() check happens here.
     */
    @Override // java.lang.Enum
    public final String toString() {
        return Integer.toString(this.value);
    }
}
