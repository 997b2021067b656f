package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A suspend step for Flow.onEach, picked by kind. Kind 1 runs on each call state the private
 * network manager watches (PrivateNetworkSuspendLambda kind 6), before the states are
 * deduplicated; what it does beside passing the value on is not shown, so it does nothing (onEach
 * hands every value on unchanged). No other kind is built.
 */
public final class nuq implements Function2 {
    private final int kind;

    public nuq(Continuation continuation, int kind, Object unused) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        if (kind == 1) {
            return Unit.INSTANCE;
        }
        throw new UnsupportedOperationException("nuq kind " + kind);
    }
}
