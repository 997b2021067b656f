/*
 * Lists four WFC capability states with fixed codes 0 to 3, which getCode returns. toString gives
 * the code's decimal digits instead of the constant name, so ENABLED prints 3.
 */
package unnamed;

public enum WfcCapability implements CodedEnum {
    UNKNOWN_WFC_CAPABILITY_INFO(0),
    WFC_NOT_SUPPORTED(1),
    DISABLED(2),
    ENABLED(3);

    public final int value;

    WfcCapability(int i) {
        this.value = i;
    }

    @Override
    public final int getCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        int i = this.value;
        StringBuilder sb = new StringBuilder(11);
        sb.append(i);
        return sb.toString();
    }
}
