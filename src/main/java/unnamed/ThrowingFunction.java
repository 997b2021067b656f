/*
 * A Function whose andThen, apply and compose each throw NullPointerException, because each
 * executes throw null.
 */
package unnamed;

import java.util.function.Function;

class ThrowingFunction implements Function {
    ThrowingFunction() {}

    @Override
    public final Function andThen(Function function) {
        throw null;
    }

    @Override
    public final Object apply(Object input) {
        throw null;
    }

    public final Function compose(Function function) {
        throw null;
    }
}
