package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Maps each SignalStrength2 to the SignalStrengthLevel of the same name by ordinal. Subclasses supply convertUnrecognized,
 * the result for UNRECOGNIZED, and convertDefault for any constant past the table.
 */
abstract class SignalStrengthConverterBase implements Function<SignalStrength2, SignalStrengthLevel> {

    public SignalStrengthConverterBase() {}

    public abstract SignalStrengthLevel convertUnrecognized();

    public abstract SignalStrengthLevel convertDefault();

    @Override
    public final <V> Function<SignalStrength2, V> andThen(Function<? super SignalStrengthLevel, ? extends V> function) {
        return Function$_CC.$default$andThen(this, function);
    }

    /** A null value throws NullPointerException at ordinal(). */
    @Override
    public final SignalStrengthLevel apply(SignalStrength2 value) {
        // cases follow the declaration order of SignalStrength2
        switch (value.ordinal()) {
            case 0:
                return SignalStrengthLevel.SIGNAL_STRENGTH_NONE_OR_UNKNOWN;
            case 1:
                return SignalStrengthLevel.SIGNAL_STRENGTH_POOR;
            case 2:
                return SignalStrengthLevel.SIGNAL_STRENGTH_MODERATE;
            case 3:
                return SignalStrengthLevel.SIGNAL_STRENGTH_GOOD;
            case 4:
                return SignalStrengthLevel.SIGNAL_STRENGTH_GREAT;
            case 5:
                return convertUnrecognized();
            default:
                return convertDefault();
        }
    }

    @Override
    public final <V> Function<V, SignalStrengthLevel> compose(Function<? super V, ? extends SignalStrength2> function) {
        return Function$_CC.$default$compose(this, function);
    }
}
