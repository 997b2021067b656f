package j$.util.function;

import java.util.Objects;

public interface IntPredicate {
    boolean test(int i);

    default IntPredicate and(IntPredicate other) {
        // A null argument fails here, at composition, rather than later when the result is tested.
        Objects.requireNonNull(other);
        return new i(this, other, 1);
    }

    default IntPredicate negate() {
        return new h(this);
    }

    default IntPredicate or(IntPredicate other) {
        Objects.requireNonNull(other);
        return new i(this, other, 0);
    }
}
