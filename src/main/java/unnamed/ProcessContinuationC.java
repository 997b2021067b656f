/*
 * Continuation for sendNotification. It stores the resumed value, sets the sign bit of label while
 * keeping its low bits, and calls the method again with 0, null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class ProcessContinuationC extends nkj {
    Object extra;
    Object result;
    int label;
    final PrivateNetworkManager manager;

    public ProcessContinuationC(PrivateNetworkManager manager, Continuation continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.sendNotification(0, null, this);
    }
}
