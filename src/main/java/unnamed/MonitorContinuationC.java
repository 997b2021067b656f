/*
 * Re-enters PrivateNetworkFlow.a with null and itself after saving the resumed value and setting
 * the sign bit of label while keeping its low bits.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class MonitorContinuationC extends nkj {
    Object result;
    int label;
    final PrivateNetworkFlow flow;

    public MonitorContinuationC(PrivateNetworkFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.a(null, this);
    }
}
