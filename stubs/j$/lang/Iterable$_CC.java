package j$.lang;

import java.util.Objects;
import java.util.function.Consumer;

/**
 * Stands in for the desugared JDK library's j$.lang.Iterable$_CC: Iterable's default forEach as a
 * static method taking the receiver first, for classes that implement Iterable themselves.
 */
public final class Iterable$_CC {
    private Iterable$_CC() {}

    public static <T> void $default$forEach(Iterable<T> iterable, Consumer<? super T> action) {
        Objects.requireNonNull(action);
        for (T each : iterable) {
            action.accept(each);
        }
    }
}
