/*
 * Converts PathLossDuration constants to PathLossDurationValue constants by the input's ordinal,
 * so the declaration order of the input decides each result. Ordinals 0 to 6 map directly, ordinal
 * 7 goes to the abstract mapExtended, and higher ordinals go to mapDefault, which throws
 * NullPointerException unless overridden.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

abstract class PathLossDurationMapper implements Function<PathLossDuration, PathLossDurationValue> {

    public PathLossDurationMapper() {}

    public abstract PathLossDurationValue mapExtended();

    public PathLossDurationValue mapDefault(PathLossDuration pathLossDuration) {
        throw null;
    }

    @Override
    public final <V> Function<PathLossDuration, V> andThen(Function<? super PathLossDurationValue, ? extends V> function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final PathLossDurationValue apply(PathLossDuration pathLossDuration) {
        // cases follow the declaration order of PathLossDuration
        switch (pathLossDuration.ordinal()) {
            // A null pathLossDuration throws NullPointerException at ordinal(). Example: ordinal 2
            // yields PATH_LOSS_DURATION_BETWEEN_30_59.
            case 0:
                return PathLossDurationValue.PATH_LOSS_DURATION_DEFAULT;
            case 1:
                return PathLossDurationValue.PATH_LOSS_DURATION_LOWER_THAN_30;
            case 2:
                return PathLossDurationValue.PATH_LOSS_DURATION_BETWEEN_30_59;
            case 3:
                return PathLossDurationValue.PATH_LOSS_DURATION_BETWEEN_60_89;
            case 4:
                return PathLossDurationValue.PATH_LOSS_DURATION_BETWEEN_90_119;
            case 5:
                return PathLossDurationValue.PATH_LOSS_DURATION_BETWEEN_120_149;
            case 6:
                return PathLossDurationValue.PATH_LOSS_DURATION_HIGHER_THAN_149;
            // Ordinal 7, the eighth declared constant, is the only one answered by the subclass
            // hook, which receives no argument.
            case 7:
                return mapExtended();
            default:
                return mapDefault(pathLossDuration);
        }
    }

    public final <V> Function<V, PathLossDurationValue> compose(Function<? super V, ? extends PathLossDuration> function) {
        // Runs the given function first and feeds its PathLossDuration result to apply.
        return Function$_CC.$default$compose(this, function);
    }
}
