package unnamed;

import java.util.function.Function;

/**
 * What the older CBRS data switcher (CbrsDataSwitcher) records of its threshold overrides in a
 * switch snapshot: kind 0 the override's kind, kind 1 its count. Nothing shows what an override
 * holds (the switcher only takes it as an Optional), so reading one throws.
 */
public final class ThresholdOverrideFunction implements Function<Object, Object> {
    private final CbrsDataSwitcher switcher;
    private final int kind;

    public ThresholdOverrideFunction(CbrsDataSwitcher switcher, int kind) {
        this.switcher = switcher;
        this.kind = kind;
    }

    @Override
    public Object apply(Object override) {
        throw new UnsupportedOperationException("ThresholdOverrideFunction kind " + kind);
    }
}
