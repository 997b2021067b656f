/*
 * Maps fold-state numbers to enum constants and back, with UNRECOGNIZED reserved for numbers
 * outside the known set.
 */
package unnamed;

public enum FoldState implements CodedEnum {
    FOLD_INVALID(0),
    FOLD_CLOSED(1),
    FOLD_HALF_OPEN(2),
    FOLD_OPEN(3),
    UNRECOGNIZED(-1);

    /**
     * Gives null for any number other than 0 to 3, including -1, so this method never returns
     * UNRECOGNIZED.
     */
    public static FoldState fromNumber(int number) {
        if (number == 0) {
            return FOLD_INVALID;
        }
        if (number == 1) {
            return FOLD_CLOSED;
        }
        if (number == 2) {
            return FOLD_HALF_OPEN;
        }
        if (number == 3) {
            return FOLD_OPEN;
        }
        return null;
    }

    private final int number;

    FoldState(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            // UNRECOGNIZED takes its number from EnumUtil rather than its stored -1.
            return EnumUtil.unrecognizedNumber();
        }
        return number;
    }

    @Override
    public final String toString() {
        // Prints the number, not the name, so FOLD_HALF_OPEN prints as "2".
        return Integer.toString(number);
    }
}
