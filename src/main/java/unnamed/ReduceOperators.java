/*
 * A BinaryOperator whose only handled kind, 2, concatenates two byte arrays; every other kind
 * throws.
 */
package unnamed;

import java.util.function.BinaryOperator;

/** Reductions, by kind: 2 joins two byte arrays, the first one's bytes first. */
public final class ReduceOperators implements BinaryOperator {
    private final int kind;

    public ReduceOperators(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object left, Object right) {
        if (kind == 2) {
            byte[] first = (byte[]) left;
            byte[] second = (byte[]) right;
            // Left {1,2} and right {3} give {1,2,3}, with right's bytes starting at index
            // first.length, which is 2.
            byte[] joined = new byte[first.length + second.length];
            System.arraycopy(first, 0, joined, 0, first.length);
            System.arraycopy(second, 0, joined, first.length, second.length);
            return joined;
        }
        throw new IllegalArgumentException("Unknown reduce kind " + kind);
    }
}
