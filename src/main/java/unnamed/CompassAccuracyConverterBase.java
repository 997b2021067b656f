package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Maps each CompassAccuracy to the CompassAccuracy2 of the same name by ordinal. Subclasses supply convertUnrecognized,
 * the result for UNRECOGNIZED, and convertDefault for any constant past the table.
 */
abstract class CompassAccuracyConverterBase implements Function<CompassAccuracy, CompassAccuracy2> {

    public CompassAccuracyConverterBase() {}

    public abstract CompassAccuracy2 convertUnrecognized();

    public abstract CompassAccuracy2 convertDefault();

    @Override
    public final <V> Function<CompassAccuracy, V> andThen(Function<? super CompassAccuracy2, ? extends V> function) {
        return Function$_CC.$default$andThen(this, function);
    }

    /** A null value throws NullPointerException at ordinal(). */
    @Override
    public final CompassAccuracy2 apply(CompassAccuracy value) {
        // cases follow the declaration order of CompassAccuracy
        switch (value.ordinal()) {
            case 0:
                return CompassAccuracy2.COMPASS_ACCURACY_UNKNOWN;
            case 1:
                return CompassAccuracy2.COMPASS_ACCURACY_LOW;
            case 2:
                return CompassAccuracy2.COMPASS_ACCURACY_MEDIUM;
            case 3:
                return CompassAccuracy2.COMPASS_ACCURACY_HIGH;
            case 4:
                return convertUnrecognized();
            default:
                return convertDefault();
        }
    }

    @Override
    public final <V> Function<V, CompassAccuracy2> compose(Function<? super V, ? extends CompassAccuracy> function) {
        return Function$_CC.$default$compose(this, function);
    }
}
