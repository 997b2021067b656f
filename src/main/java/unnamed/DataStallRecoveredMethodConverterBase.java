package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Maps the modem's RecoveryMethod to the atom's RecoveryMethod2 by ordinal: the APM toggle and
 * the modem reset have their own steps, UNRECOGNIZED its own, and every other constant goes to
 * applyDefault.
 */
abstract class DataStallRecoveredMethodConverterBase implements Function<RecoveryMethod, RecoveryMethod2> {

    public DataStallRecoveredMethodConverterBase() {}

    public abstract RecoveryMethod2 apmToggle();

    public abstract RecoveryMethod2 modemReset();

    public abstract RecoveryMethod2 unrecognized();

    public abstract RecoveryMethod2 applyDefault(RecoveryMethod method);

    @Override
    public final <V> Function<RecoveryMethod, V> andThen(Function<? super RecoveryMethod2, ? extends V> function) {
        return Function$_CC.$default$andThen(this, function);
    }

    /** A null method throws NullPointerException at ordinal(). */
    @Override
    public final RecoveryMethod2 apply(RecoveryMethod method) {
        // cases follow the declaration order of RecoveryMethod
        switch (method.ordinal()) {
            case 1:
                return apmToggle();
            case 2:
                return modemReset();
            case 3:
                return unrecognized();
            default:
                return applyDefault(method);
        }
    }

    @Override
    public final <V> Function<V, RecoveryMethod2> compose(Function<? super V, ? extends RecoveryMethod> function) {
        return Function$_CC.$default$compose(this, function);
    }
}
