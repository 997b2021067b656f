package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Maps each CpapDetectorType to the LevelValue of the same position by ordinal. Subclasses supply applyUnrecognized, the
 * result for UNRECOGNIZED, and applyDefault for any constant past the table.
 */
abstract class DataMonitorDetectorConverterBase implements Function<CpapDetectorType, LevelValue> {

    public DataMonitorDetectorConverterBase() {}

    public abstract LevelValue applyUnrecognized();

    /** Reached for constants past the table. Unless overridden it throws NullPointerException. */
    public LevelValue applyDefault(CpapDetectorType value) {
        throw null;
    }

    @Override
    public final <V> Function<CpapDetectorType, V> andThen(Function<? super LevelValue, ? extends V> function) {
        return Function$_CC.$default$andThen(this, function);
    }

    /** A null value throws NullPointerException at ordinal(). */
    @Override
    public final LevelValue apply(CpapDetectorType value) {
        // cases follow the declaration order of CpapDetectorType
        switch (value.ordinal()) {
            case 0:
                return LevelValue.DETECTOR_UNSPECIFIED;
            case 1:
                return LevelValue.DETECTOR_CPAP_BOTH;
            case 2:
                return LevelValue.DETECTOR_CP_ONLY;
            case 3:
                return LevelValue.DETECTOR_AP_ONLY;
            case 4:
                return applyUnrecognized();
            default:
                return applyDefault(value);
        }
    }

    @Override
    public final <V> Function<V, LevelValue> compose(Function<? super V, ? extends CpapDetectorType> function) {
        return Function$_CC.$default$compose(this, function);
    }
}
