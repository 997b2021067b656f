package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Maps each PointingState2 to the PointingState4 of the same name by ordinal. Subclasses supply convertUnrecognized,
 * the result for UNRECOGNIZED, and convertDefault for any constant past the table.
 */
abstract class SatellitePointingStateConverterBase implements Function<PointingState2, PointingState4> {

    public SatellitePointingStateConverterBase() {}

    public abstract PointingState4 convertUnrecognized();

    public abstract PointingState4 convertDefault();

    @Override
    public final <V> Function<PointingState2, V> andThen(Function<? super PointingState4, ? extends V> function) {
        return Function$_CC.$default$andThen(this, function);
    }

    /** A null value throws NullPointerException at ordinal(). */
    @Override
    public final PointingState4 apply(PointingState2 value) {
        // cases follow the declaration order of PointingState2
        switch (value.ordinal()) {
            case 0:
                return PointingState4.POINTING_STATE_UNKNOWN;
            case 1:
                return PointingState4.POINTING_STATE_OUTSIDE;
            case 2:
                return PointingState4.POINTING_STATE_OVERLAPPING;
            case 3:
                return PointingState4.POINTING_STATE_CENTERED;
            case 4:
                return convertUnrecognized();
            default:
                return convertDefault();
        }
    }

    @Override
    public final <V> Function<V, PointingState4> compose(Function<? super V, ? extends PointingState2> function) {
        return Function$_CC.$default$compose(this, function);
    }
}
