package j$.lang;

import java.util.function.Consumer;

/**
 * Stands in for the desugared JDK library's j$.lang.Iterable$_EL: the dispatch helper for
 * Iterable's default methods. Hands on to the JDK's Iterable.forEach.
 */
public final class Iterable$_EL {
    private Iterable$_EL() {}

    public static <T> void forEach(Iterable<T> iterable, Consumer<? super T> action) {
        iterable.forEach(action);
    }
}
