package unnamed;

import java.util.function.Function;

/**
 * The value mappings the log arguments and download steps hand to ObjectsUtil.transform, chosen
 * by kind; some are bound to a value of their caller. Kind 11 takes a stored entry to its payload,
 * as the older version's log argument does (MetricsSupplier kind 8, ParisResultMapper kind 19).
 * No caller shows what the Geller sync log arguments make of a changed or uploaded element (kinds
 * 1, 2, 13 and 15) or what the download steps' kinds 16 to 18 make, so those throw.
 */
public final class ValueMapper implements Function {
    private final Object bound;
    private final int kind;

    public ValueMapper(int kind) {
        this(null, kind);
    }

    public ValueMapper(Object bound, int kind) {
        this.bound = bound;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 11:
                return ((EntryProto) obj).payload;
            default:
                throw new UnsupportedOperationException("no caller shows value mapping kind " + this.kind);
        }
    }
}
