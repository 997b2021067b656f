/*
 * Maps call categories to fixed numbers 0 through 7 and back: a() and toString() expose a
 * constant's number, and fromNumber turns a number into its constant.
 */
package unnamed;

public enum CallCategory2 implements lop {
    CALL_CATEGORY_UNKNOWN(0),
    CALL_CATEGORY_ALL_CALLS(1),
    CALL_CATEGORY_CS(2),
    CALL_CATEGORY_VOLTE(3),
    CALL_CATEGORY_VOWIFI(4),
    CALL_CATEGORY_VONR(5),
    CALL_CATEGORY_EPSFB(6),
    CALL_CATEGORY_CSFB(7);

    public final int number;

    private CallCategory2(int number) {
        this.number = number;
    }

    @Override
    public final int a() {
        return this.number;
    }

    @Override
    public final String toString() {
        // Gives the number, not the constant name: CALL_CATEGORY_VOLTE prints as "3", while name()
        // still returns the constant name.
        return Integer.toString(this.number);
    }

    public static CallCategory2 fromNumber(int number) {
        CallCategory2 category = null;

        switch (number) {
            case 0:
                return CALL_CATEGORY_UNKNOWN;
            case 1:
                return CALL_CATEGORY_ALL_CALLS;
            case 2:
                return CALL_CATEGORY_CS;
            case 3:
                return CALL_CATEGORY_VOLTE;
            case 4:
                return CALL_CATEGORY_VOWIFI;
            case 5:
                return CALL_CATEGORY_VONR;
            case 6:
                return CALL_CATEGORY_EPSFB;
            case 7:
                return CALL_CATEGORY_CSFB;
        }

        // Reached for any number outside 0..7, such as 8 or -1, so callers get null rather than an
        // exception.
        return category;
    }

}
