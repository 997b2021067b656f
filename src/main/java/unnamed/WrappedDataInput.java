/*
 * Event that wraps one Result value given at construction.
 */
package unnamed;

public final class WrappedDataInput extends ConstraintsEvent {
    public final Result value;

    public WrappedDataInput(Result value) {
        this.value = value;
    }
}
