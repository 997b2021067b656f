package unnamed;

import com.google.common.base.Function;

/**
 * Guava's Function (the served library) under the shrunk name its implementors use, whose apply
 * they write as a. It is a java.util.function.Function too, as the app passes it to both.
 */
public interface jzw<F, T> extends Function<F, T>, java.util.function.Function<F, T> {

    T a(F input);

    @Override
    default T apply(F input) {
        return a(input);
    }
}
