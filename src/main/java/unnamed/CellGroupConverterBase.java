package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Maps each CellGroup to the CellGroupType of the same position by ordinal. Subclasses supply
 * apply_UNRECOGNIZED, the result for UNRECOGNIZED, and applyDefault for any constant past the table.
 */
abstract class CellGroupConverterBase implements Function<CellGroup, CellGroupType> {

    public CellGroupConverterBase() {}

    public abstract CellGroupType apply_UNRECOGNIZED();

    /** Reached for constants past the table. Unless overridden it throws NullPointerException. */
    public CellGroupType applyDefault(CellGroup value) {
        throw null;
    }

    @Override
    public final <V> Function<CellGroup, V> andThen(Function<? super CellGroupType, ? extends V> function) {
        return Function$_CC.$default$andThen(this, function);
    }

    /** A null value throws NullPointerException at ordinal(). */
    @Override
    public final CellGroupType apply(CellGroup value) {
        // cases follow the declaration order of CellGroup
        switch (value.ordinal()) {
            case 0:
                return CellGroupType.CELL_GROUP_UNKNOWN;
            case 1:
                return CellGroupType.CELL_GROUP_MCG;
            case 2:
                return CellGroupType.CELL_GROUP_SCG;
            case 3:
                return apply_UNRECOGNIZED();
            default:
                return applyDefault(value);
        }
    }

    @Override
    public final <V> Function<V, CellGroupType> compose(Function<? super V, ? extends CellGroup> function) {
        return Function$_CC.$default$compose(this, function);
    }
}
