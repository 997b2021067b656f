/*
 * Decodes fold state codes 0 to 3, with forNumber as an alias for fromValue. The value and number
 * fields always hold the same code, and IntEnumValidators type 7 checks codes through fromValue.
 */
package unnamed;

public enum FoldState2 implements CodedEnum {
    /* Fold state is invalid */
    FOLD_INVALID(0),

    /* Closed */
    FOLD_CLOSED(1),

    /* Half open */
    FOLD_HALF_OPEN(2),

    /* Open */
    FOLD_OPEN(3);

    public final int value;
    /** The code under the name other callers read. */
    public final int number;
    FoldState2(int value) {
        this.value = value;
        // number copies the same code, so FOLD_HALF_OPEN has both value and number equal to 2.
        this.number = value;
    }

    public static FoldState2 forNumber(int value) {
        return fromValue(value);
    }

    public static FoldState2 fromValue(int value) {
        switch (value) {
            case 0: return FoldState2.FOLD_INVALID;
            case 1: return FoldState2.FOLD_CLOSED;
            case 2: return FoldState2.FOLD_HALF_OPEN;
            case 3: return FoldState2.FOLD_OPEN;
            // Codes outside 0 to 3 give null, which type 7 validation treats as invalid.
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
