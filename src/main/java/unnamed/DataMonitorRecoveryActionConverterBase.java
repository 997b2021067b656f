package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Maps each ActionType to the KindProto of the same position by ordinal. Subclasses supply applyUnrecognized, the
 * result for UNRECOGNIZED, and applyDefault for any constant past the table.
 */
abstract class DataMonitorRecoveryActionConverterBase implements Function<ActionType, KindProto> {

    public DataMonitorRecoveryActionConverterBase() {}

    public abstract KindProto applyUnrecognized();

    /** Reached for constants past the table. Unless overridden it throws NullPointerException. */
    public KindProto applyDefault(ActionType value) {
        throw null;
    }

    @Override
    public final <V> Function<ActionType, V> andThen(Function<? super KindProto, ? extends V> function) {
        return Function$_CC.$default$andThen(this, function);
    }

    /** A null value throws NullPointerException at ordinal(). */
    @Override
    public final KindProto apply(ActionType value) {
        // cases follow the declaration order of ActionType
        switch (value.ordinal()) {
            case 0:
                return KindProto.ACTION_UNSPECIFIED;
            case 1:
                return KindProto.ACTION_APM_TOGGLE;
            case 2:
                return KindProto.ACTION_MD_RESET;
            case 3:
                return KindProto.ACTION_OTHER;
            case 4:
                return applyUnrecognized();
            default:
                return applyDefault(value);
        }
    }

    @Override
    public final <V> Function<V, KindProto> compose(Function<? super V, ? extends ActionType> function) {
        return Function$_CC.$default$compose(this, function);
    }
}
