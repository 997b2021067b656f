package unnamed;

import java.util.Comparator;

/**
 * A comparator chosen by kind. Kind 9 orders the creation times of the significant events the
 * Nimbus provider returns; which way it orders them nothing shows, so compare throws.
 */
public final class ComparatorByKind implements Comparator {
    private final int kind;

    public ComparatorByKind(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        throw new UnsupportedOperationException("comparator kind " + kind + " not shown");
    }
}
