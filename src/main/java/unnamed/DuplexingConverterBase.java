package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Maps each DuplexMode to the DuplexingMode2 of the same position by ordinal. Subclasses supply apply_UNRECOGNIZED, the
 * result for UNRECOGNIZED, and applyDefault for any constant past the table.
 */
abstract class DuplexingConverterBase implements Function<DuplexMode, DuplexingMode2> {

    public DuplexingConverterBase() {}

    public abstract DuplexingMode2 apply_UNRECOGNIZED();

    /** Reached for constants past the table. Unless overridden it throws NullPointerException. */
    public DuplexingMode2 applyDefault(DuplexMode value) {
        throw null;
    }

    @Override
    public final <V> Function<DuplexMode, V> andThen(Function<? super DuplexingMode2, ? extends V> function) {
        return Function$_CC.$default$andThen(this, function);
    }

    /** A null value throws NullPointerException at ordinal(). */
    @Override
    public final DuplexingMode2 apply(DuplexMode value) {
        // cases follow the declaration order of DuplexMode
        switch (value.ordinal()) {
            case 0:
                return DuplexingMode2.DUPLEXING_UNKNOWN;
            case 1:
                return DuplexingMode2.DUPLEXING_TDD;
            case 2:
                return DuplexingMode2.DUPLEXING_FDD;
            case 3:
                return apply_UNRECOGNIZED();
            default:
                return applyDefault(value);
        }
    }

    @Override
    public final <V> Function<V, DuplexingMode2> compose(Function<? super V, ? extends DuplexMode> function) {
        return Function$_CC.$default$compose(this, function);
    }
}
