/*
 * Function whose apply, compose and andThen each throw NullPointerException through throw null, so
 * none of them returns.
 */
package unnamed;

import java.util.function.Function;

class StubFunction implements Function {
    public final Object apply(Object input) {
        throw null;
    }

    public final Function compose(Function function) {
        throw null;
    }

    public final Function andThen(Function function) {
        throw null;
    }
}
