/*
 * Continuation frame for PrivateNetworkFlow.emit. On resume it stores the result, sets the sign
 * bit of stateBits and calls emit again with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class LocationStateContinuation extends nkj {
    Object input;
    int stateBits;
    final PrivateNetworkFlow flow;

    public LocationStateContinuation(PrivateNetworkFlow privateNetworkFlow, Continuation continuation) {
        super(continuation);
        this.flow = privateNetworkFlow;
    }

    @Override
    public final Object b(Object obj) {
        this.input = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
