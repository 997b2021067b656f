package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Maps each SessionTypeInput to the SessionType of the same name by ordinal. Any constant past the table, UNRECOGNIZED
 * among them, gets the subclass's convert.
 */
abstract class SessionTypeConverterBase implements Function<SessionTypeInput, SessionType> {

    public SessionTypeConverterBase() {}

    public abstract SessionType convert();

    @Override
    public final <V> Function<SessionTypeInput, V> andThen(Function<? super SessionType, ? extends V> function) {
        return Function$_CC.$default$andThen(this, function);
    }

    /** A null value throws NullPointerException at ordinal(). */
    @Override
    public final SessionType apply(SessionTypeInput value) {
        // cases follow the declaration order of SessionTypeInput
        switch (value.ordinal()) {
            case 0:
                return SessionType.SESSION_TYPE_NON_EMERGENCY;
            case 1:
                return SessionType.SESSION_TYPE_EMERGENCY;
            case 2:
                return SessionType.SESSION_TYPE_DEMO;
            default:
                return convert();
        }
    }

    @Override
    public final <V> Function<V, SessionType> compose(Function<? super V, ? extends SessionTypeInput> function) {
        return Function$_CC.$default$compose(this, function);
    }
}
