package unnamed;

/**
 * Holds the last element a stream chunk passed to it, for the last-element search: hasValue turns
 * true on the first set, and each later set replaces the value.
 */
public final class LastElementState {
    public boolean hasValue;
    private Object value;

    public final void set(Object value) {
        this.hasValue = true;
        this.value = value;
    }

    /** Throws when nothing was set, as an empty chunk has no last element. */
    public final Object get() {
        if (!this.hasValue) {
            throw new IllegalStateException("No value set");
        }
        return this.value;
    }
}
