package unnamed;

import com.google.common.base.Function;

/**
 * Guava's Function (the served library) under the shrunk name its implementors use, whose apply
 * they write as a.
 */
public interface jzw<F, T> extends Function<F, T> {

    T a(F input);

    @Override
    default T apply(F input) {
        return a(input);
    }
}
