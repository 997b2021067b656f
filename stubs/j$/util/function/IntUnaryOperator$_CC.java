package j$.util.function;

import java.util.Objects;
import java.util.function.IntUnaryOperator;

/**
 * Stands in for the desugared JDK library's j$.util.function.IntUnaryOperator$_CC:
 * IntUnaryOperator's default andThen/compose as static methods taking the receiver first. They do
 * what the JDK defaults do.
 */
public final class IntUnaryOperator$_CC {
    private IntUnaryOperator$_CC() {}

    public static IntUnaryOperator $default$andThen(IntUnaryOperator operator, IntUnaryOperator after) {
        Objects.requireNonNull(after);
        return (int operand) -> after.applyAsInt(operator.applyAsInt(operand));
    }

    public static IntUnaryOperator $default$compose(IntUnaryOperator operator, IntUnaryOperator before) {
        Objects.requireNonNull(before);
        return (int operand) -> operator.applyAsInt(before.applyAsInt(operand));
    }
}
