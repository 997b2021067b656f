package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Maps each FoldState to the FoldState2 of the same position by ordinal. Subclasses supply apply_UNRECOGNIZED, the
 * result for UNRECOGNIZED, and applyDefault for any constant past the table.
 */
abstract class FoldStatusConverterBase implements Function<FoldState, FoldState2> {

    public FoldStatusConverterBase() {}

    public abstract FoldState2 apply_UNRECOGNIZED();

    /** Reached for constants past the table. Unless overridden it throws NullPointerException. */
    public FoldState2 applyDefault(FoldState value) {
        throw null;
    }

    @Override
    public final <V> Function<FoldState, V> andThen(Function<? super FoldState2, ? extends V> function) {
        return Function$_CC.$default$andThen(this, function);
    }

    /** A null value throws NullPointerException at ordinal(). */
    @Override
    public final FoldState2 apply(FoldState value) {
        // cases follow the declaration order of FoldState
        switch (value.ordinal()) {
            case 0:
                return FoldState2.FOLD_INVALID;
            case 1:
                return FoldState2.FOLD_CLOSED;
            case 2:
                return FoldState2.FOLD_HALF_OPEN;
            case 3:
                return FoldState2.FOLD_OPEN;
            case 4:
                return apply_UNRECOGNIZED();
            default:
                return applyDefault(value);
        }
    }

    @Override
    public final <V> Function<V, FoldState2> compose(Function<? super V, ? extends FoldState> function) {
        return Function$_CC.$default$compose(this, function);
    }
}
