/*
 * Continuation state for confirmPrivateNetworkConnection. It stores the resumed value, sets the
 * sign bit of label while keeping its low bits, and calls the method again with null, false and
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class ConfirmConnectionContinuation extends nkj {
    Object extra;
    boolean flag;
    Object result;
    int label;
    final PrivateNetworkManager manager;

    public ConfirmConnectionContinuation(PrivateNetworkManager manager, Continuation continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.confirmPrivateNetworkConnection(null, false, this);
    }
}
