package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Maps each PadEffectiveness to the BoPadEffectiveness of the same position by ordinal. Subclasses supply
 * applyUnrecognized, the result for UNRECOGNIZED, and applyDefault for any constant past it.
 */
abstract class BoPaddingEffectivenessConverterBase implements Function<PadEffectiveness, BoPadEffectiveness> {

    public BoPaddingEffectivenessConverterBase() {}

    public abstract BoPadEffectiveness applyUnrecognized();

    /** Reached for ordinals past UNRECOGNIZED. Unless overridden it throws NullPointerException. */
    public BoPadEffectiveness applyDefault(PadEffectiveness value) {
        throw null;
    }

    @Override
    public final <V> Function<PadEffectiveness, V> andThen(Function<? super BoPadEffectiveness, ? extends V> function) {
        return Function$_CC.$default$andThen(this, function);
    }

    /** A null value throws NullPointerException at ordinal(). */
    @Override
    public final BoPadEffectiveness apply(PadEffectiveness value) {
        // cases follow the declaration order of PadEffectiveness
        switch (value.ordinal()) {
            case 0:
                return BoPadEffectiveness.BO_PAD_EFFECTIVENESS_UNKNOWN;
            case 1:
                return BoPadEffectiveness.BO_PAD_EFFECTIVE;
            case 2:
                return BoPadEffectiveness.BO_PAD_INEFFECTIVE;
            case 3:
                return applyUnrecognized();
            default:
                return applyDefault(value);
        }
    }

    @Override
    public final <V> Function<V, BoPadEffectiveness> compose(Function<? super V, ? extends PadEffectiveness> function) {
        return Function$_CC.$default$compose(this, function);
    }
}
