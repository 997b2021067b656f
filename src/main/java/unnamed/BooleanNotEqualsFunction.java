/*
 * Turns a Boolean into Boolean.TRUE exactly when it differs from expected, as a
 * java.util.function.Function whose andThen and compose are handed to Function$_CC helpers.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class BooleanNotEqualsFunction implements Function {
    public final boolean expected;

    public BooleanNotEqualsFunction(boolean z) {
        this.expected = z;
    }

    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        // With expected false the input passes through unchanged, and with expected true it is
        // inverted; a null input fails with NullPointerException on unboxing.
        return Boolean.valueOf(((Boolean) obj).booleanValue() != this.expected);
    }

    @Override
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
