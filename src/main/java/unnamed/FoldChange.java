package unnamed;

/** The fold state the pointing UI logs when the device's hinge opens or closes. */
public enum FoldChange implements CodedEnum {
    FOLD_STATE_UNKNOWN(0),
    FOLD_STATE_FOLDED(1),
    FOLD_STATE_UNFOLDED(2),
    UNRECOGNIZED(-1);

    public final int number;

    FoldChange(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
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
