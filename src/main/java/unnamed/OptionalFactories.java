package unnamed;

import com.google.common.base.Optional;

/** Guava's Optional factories (the served library). */
public final class OptionalFactories {

    private OptionalFactories() {}

    /** Optional.of: a null value throws NullPointerException. */
    public static Optional h(Object value) {
        return Optional.of(value);
    }

    /** Optional.fromNullable: a null value gives the absent Optional. */
    public static Optional g(Object value) {
        return Optional.fromNullable(value);
    }
}
