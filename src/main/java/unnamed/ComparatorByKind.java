package unnamed;

import java.util.Comparator;

/**
 * A comparator chosen by kind. Kind 9 orders the creation times of the significant events the
 * Nimbus provider returns.
 */
public final class ComparatorByKind implements Comparator {
    private final int kind;

    public ComparatorByKind(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Kind 9: newest first, as the provider's queries return the same events
        // (ORDER BY event_timestamp_ms DESC).
        if (kind == 9) return ((Comparable) second).compareTo(first);
        throw new UnsupportedOperationException("comparator kind " + kind + " not shown");
    }
}
