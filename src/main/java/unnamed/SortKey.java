package unnamed;

import java.util.function.Function;

/**
 * Sort key Function whose mapping is fixed by kind at construction. Kind 1 reads a
 * PersonalisedDataStatsEntity's event time, the key the data status report sorts its rows by.
 */
public final class SortKey implements Function {
    private final int kind;

    public SortKey(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 1:
                return ((PersonalisedDataStatsEntity) obj).eventTime;
            default:
                throw null;
        }
    }
}
