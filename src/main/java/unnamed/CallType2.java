/*
 * Maps call technologies to fixed numbers 0 to 4 and back.
 */
package unnamed;

public enum CallType2 implements CodedEnum {
    UNKNOWN_CALLTYPE(0),
    CS(1),
    VOLTE(2),
    VOWIFI(3),
    VONR(4);

    public final int number;

    CallType2(int i) {
        this.number = i;
    }

    /**
     * Returns the constant for 0 to 4, for example 3 gives VOWIFI; any other number, such as 5 or
     * -1, gives null rather than UNKNOWN_CALLTYPE.
     */
    public static CallType2 forNumber(int i) {
        if (i == 0) {
            return UNKNOWN_CALLTYPE;
        }
        if (i == 1) {
            return CS;
        }
        if (i == 2) {
            return VOLTE;
        }
        if (i == 3) {
            return VOWIFI;
        }
        if (i != 4) {
            return null;
        }
        return VONR;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
