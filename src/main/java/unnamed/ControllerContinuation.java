/*
 * Continuation for notifyManagedProfile. It keeps the resumed value, sets the sign bit of label
 * while preserving its low bits, and re-enters that method with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class ControllerContinuation extends nkj {
    Object result;
    int label;
    final OpportunisticSubscriptionManager manager;

    public ControllerContinuation(OpportunisticSubscriptionManager manager, Continuation continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.notifyManagedProfile(this);
    }
}
