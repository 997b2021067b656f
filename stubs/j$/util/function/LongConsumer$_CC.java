package j$.util.function;

import java.util.Objects;
import java.util.function.LongConsumer;

/**
 * Stands in for the desugared JDK library's j$.util.function.LongConsumer$_CC: LongConsumer's
 * default andThen as a static method taking the receiver first. Does what the JDK default does.
 */
public final class LongConsumer$_CC {
    private LongConsumer$_CC() {}

    public static LongConsumer $default$andThen(LongConsumer consumer, LongConsumer after) {
        Objects.requireNonNull(after);
        return (long value) -> {
            consumer.accept(value);
            after.accept(value);
        };
    }
}
