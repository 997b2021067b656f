/*
 * Maps WFC capability states to fixed numbers 0 to 3.
 */
package unnamed;

public enum WfcState implements CodedEnum {
    UNKNOWN_WFC_CAPABILITY_INFO(0),
    WFC_NOT_SUPPORTED(1),
    DISABLED(2),
    ENABLED(3);

    public final int number;

    WfcState(int i) {
        this.number = i;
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
