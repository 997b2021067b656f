/*
 * Every method throws a NullPointerException through throw null, so applying, composing or
 * chaining this function fails at once.
 */
package unnamed;

import java.util.function.Function;

class ThrowingStubFunctionOne implements Function {
    @Override
    public final Function andThen(Function function) {
        throw null;
    }

    @Override
    public final Object apply(Object o) {
        throw null;
    }

    public final Function compose(Function function) {
        throw null;
    }
}
