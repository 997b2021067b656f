package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Maps each DualSimMode to the KindMapping of the same position by ordinal. Subclasses supply apply_UNRECOGNIZED, the
 * result for UNRECOGNIZED, and applyDefault for any constant past the table.
 */
abstract class DsdsStatusConverterBase implements Function<DualSimMode, KindMapping> {

    public DsdsStatusConverterBase() {}

    public abstract KindMapping apply_UNRECOGNIZED();

    /** Reached for constants past the table. Unless overridden it throws NullPointerException. */
    public KindMapping applyDefault(DualSimMode value) {
        throw null;
    }

    @Override
    public final <V> Function<DualSimMode, V> andThen(Function<? super KindMapping, ? extends V> function) {
        return Function$_CC.$default$andThen(this, function);
    }

    /** A null value throws NullPointerException at ordinal(). */
    @Override
    public final KindMapping apply(DualSimMode value) {
        // cases follow the declaration order of DualSimMode
        switch (value.ordinal()) {
            case 0:
                return KindMapping.DSDS_NONE;
            case 1:
                return KindMapping.DSDS_SINGLE_SIM;
            case 2:
                return KindMapping.DSDS_DUAL_SIM;
            case 3:
                return apply_UNRECOGNIZED();
            default:
                return applyDefault(value);
        }
    }

    @Override
    public final <V> Function<V, KindMapping> compose(Function<? super V, ? extends DualSimMode> function) {
        return Function$_CC.$default$compose(this, function);
    }
}
