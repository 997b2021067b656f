package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Equivalence of two consecutive values, picked by kind, for distinctUntilChanged. Kind 10: two
 * call states (TelephonyManager CALL_STATE_*) are equivalent when both are idle (0) or both are
 * not; the private network state follows only that (a nonzero state marks it unavailable,
 * PrivateNetworkFlow kind 4). No other kind is built.
 */
public final class EquivalenceLambda implements Function2 {
    private final int kind;

    public EquivalenceLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object previous, Object next) {
        if (kind == 10) {
            boolean previousIdle = ((Number) previous).intValue() == 0;
            boolean nextIdle = ((Number) next).intValue() == 0;
            return previousIdle == nextIdle;
        }
        throw new UnsupportedOperationException("EquivalenceLambda kind " + kind);
    }
}
