package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Maps each PadPrimaryPath to the BoPadPrimaryPath of the same position by ordinal. Subclasses supply
 * applyUnrecognized, the result for UNRECOGNIZED, and applyDefault for any constant past it.
 */
abstract class BoPaddingPrimaryPathConverterBase implements Function<PadPrimaryPath, BoPadPrimaryPath> {

    public BoPaddingPrimaryPathConverterBase() {}

    public abstract BoPadPrimaryPath applyUnrecognized();

    /** Reached for ordinals past UNRECOGNIZED. Unless overridden it throws NullPointerException. */
    public BoPadPrimaryPath applyDefault(PadPrimaryPath value) {
        throw null;
    }

    @Override
    public final <V> Function<PadPrimaryPath, V> andThen(Function<? super BoPadPrimaryPath, ? extends V> function) {
        return Function$_CC.$default$andThen(this, function);
    }

    /** A null value throws NullPointerException at ordinal(). */
    @Override
    public final BoPadPrimaryPath apply(PadPrimaryPath value) {
        // cases follow the declaration order of PadPrimaryPath
        switch (value.ordinal()) {
            case 0:
                return BoPadPrimaryPath.BO_PAD_PRIMARY_PATH_UNKNOWN;
            case 1:
                return BoPadPrimaryPath.BO_PAD_PRIMARY_PATH_MCG;
            case 2:
                return BoPadPrimaryPath.BO_PAD_PRIMARY_PATH_SCG;
            case 3:
                return applyUnrecognized();
            default:
                return applyDefault(value);
        }
    }

    @Override
    public final <V> Function<V, BoPadPrimaryPath> compose(Function<? super V, ? extends PadPrimaryPath> function) {
        return Function$_CC.$default$compose(this, function);
    }
}
