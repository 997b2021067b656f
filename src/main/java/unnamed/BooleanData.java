/*
 * Event carrying one boolean; the no-argument constructor sets it to true.
 */
package unnamed;

public final class BooleanData extends ConstraintsEvent {
    public final boolean booleanValue;

    public BooleanData(boolean booleanValue) {
        this.booleanValue = booleanValue;
    }

    public BooleanData() {
        this(true);
    }
}
