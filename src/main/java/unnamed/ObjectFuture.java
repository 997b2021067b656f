/*
 * Holds an AsyncResult whose pending description is its value's text, which becomes blank once
 * clearValue drops the reference.
 */
package unnamed;

public final class ObjectFuture extends AsyncResult {
    Object value;

    public ObjectFuture(Object value) {
        this.value = value;
    }

    @Override
    public final String pendingToString() {
        Object value = this.value;
        if (value == null) {
            return "";
        }
        return value.toString();
    }

    @Override
    protected final void clearValue() {
        value = null;
    }
}
