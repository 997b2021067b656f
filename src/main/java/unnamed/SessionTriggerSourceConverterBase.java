package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Maps each StatusCode to the LoopbackSource of the same name by ordinal. Any constant past the table, UNRECOGNIZED
 * among them, gets the subclass's convert.
 */
abstract class SessionTriggerSourceConverterBase implements Function<StatusCode, LoopbackSource> {

    public SessionTriggerSourceConverterBase() {}

    public abstract LoopbackSource convert();

    @Override
    public final <V> Function<StatusCode, V> andThen(Function<? super LoopbackSource, ? extends V> function) {
        return Function$_CC.$default$andThen(this, function);
    }

    /** A null value throws NullPointerException at ordinal(). */
    @Override
    public final LoopbackSource apply(StatusCode value) {
        // cases follow the declaration order of StatusCode
        switch (value.ordinal()) {
            case 0:
                return LoopbackSource.SOURCE_UNKNOWN;
            case 1:
                return LoopbackSource.SOURCE_SERVER_LOOP_BACK_MODE;
            case 2:
                return LoopbackSource.SOURCE_PARTNER_LOOP_BACK_MODE;
            default:
                return convert();
        }
    }

    @Override
    public final <V> Function<V, LoopbackSource> compose(Function<? super V, ? extends StatusCode> function) {
        return Function$_CC.$default$compose(this, function);
    }
}
