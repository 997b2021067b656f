/*
 * Event carrying one int; the no-argument constructor stores -256.
 */
package unnamed;

public final class IntData extends ConstraintsEvent {
    public final int intValue;

    public IntData(int intValue) {
        this.intValue = intValue;
    }

    public IntData() {
        this(-256);
    }
}
