/*
 * Continuation for setPreferredOpportunisticDataSubscription, with an int extra slot. It stores
 * the resumed value, sets the sign bit of label while keeping its low bits, and re-enters with 0.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class ProcessContinuationD extends nkj {
    int extra;
    Object result;
    int label;
    final PrivateNetworkManager manager;

    public ProcessContinuationD(PrivateNetworkManager manager, Continuation continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.setPreferredOpportunisticDataSubscription(0, this);
    }
}
