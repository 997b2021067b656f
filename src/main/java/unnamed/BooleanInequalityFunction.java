/*
 * Adapts a fixed boolean into a Function that reports whether a Boolean input differs from it. The
 * andThen and compose methods defer to the shared default helpers in Function$_CC.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class BooleanInequalityFunction implements Function {
    public final boolean expected;

    public BooleanInequalityFunction(boolean z) {
        this.expected = z;
    }

    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        // A null input fails when it is unboxed.
        return Boolean.valueOf(((Boolean) obj).booleanValue() != this.expected);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
