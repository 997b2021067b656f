package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Maps each RrcState to the RrcState2 of the same position by ordinal. Subclasses supply applyUnrecognized, the
 * result for UNRECOGNIZED, and applyDefault for any constant past the table.
 */
abstract class AbstractRrcStateConverter implements Function<RrcState, RrcState2> {

    public AbstractRrcStateConverter() {}

    public abstract RrcState2 applyUnrecognized();

    /** Reached for constants past the table. Unless overridden it throws NullPointerException. */
    public RrcState2 applyDefault(RrcState value) {
        throw null;
    }

    @Override
    public final <V> Function<RrcState, V> andThen(Function<? super RrcState2, ? extends V> function) {
        return Function$_CC.$default$andThen(this, function);
    }

    /** A null value throws NullPointerException at ordinal(). */
    @Override
    public final RrcState2 apply(RrcState value) {
        // cases follow the declaration order of RrcState
        switch (value.ordinal()) {
            case 0:
                return RrcState2.RRC_UNKNOWN;
            case 1:
                return RrcState2.RRC_IDLE;
            case 2:
                return RrcState2.RRC_CONNECTED;
            case 3:
                return RrcState2.RRC_INACTIVE;
            case 4:
                return applyUnrecognized();
            default:
                return applyDefault(value);
        }
    }

    @Override
    public final <V> Function<V, RrcState2> compose(Function<? super V, ? extends RrcState> function) {
        return Function$_CC.$default$compose(this, function);
    }
}
