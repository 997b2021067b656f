package unnamed;

import java.util.Comparator;
import java.util.Objects;

/**
 * Orders the items of two store answers before Result.sameValues compares them, so that the same
 * items in another order still match. Kind 11 is built for id lists and 12 for timestamp lists of
 * MigratingFileStore, 13 for the timestamp lists of MigratingBlobStore; the stores' items show no
 * field to sort on, so every kind orders alike, by hash code, which equal items share.
 */
public final class ResultListComparator implements Comparator {
    public ResultListComparator(int kind) {
    }

    @Override
    public final int compare(Object first, Object second) {
        return Integer.compare(Objects.hashCode(first), Objects.hashCode(second));
    }
}
