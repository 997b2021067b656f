/*
 * Dataless event; the int constructor ignores its argument and passes 0 upward.
 */
package unnamed;

public final class DefaultInputData extends ConstraintsEvent {
    public DefaultInputData() {
    }

    public DefaultInputData(int i) {
        super(0);
    }
}
