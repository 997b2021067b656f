package unnamed;

import java.util.Comparator;

/**
 * Orders the items of two store answers before Result.sameValues compares them, so that the same
 * items in another order still match. Kind 11 is built for id lists and 12 for timestamp lists of
 * MigratingFileStore, 13 for the timestamp lists of MigratingBlobStore; the stores' items show no
 * field to sort on, so every kind orders by hash code, which equal items share.
 */
public final class ResultListComparator implements Comparator {
    private final int kind;

    public ResultListComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return Integer.compare(java.util.Objects.hashCode(first), java.util.Objects.hashCode(second));
    }
}
