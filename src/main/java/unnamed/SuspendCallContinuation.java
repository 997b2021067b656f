/*
 * Continuation for the suspending getManagedConfigurationClient call. On resume it stores the
 * delivered result, sets the top bit of label and calls the owner's method again, passing itself
 * as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class SuspendCallContinuation extends nkj {
    Object result;
    int label;
    ComponentAddressBuilder state;
    final ManagedConfigurationClientProviderImpl owner;

    public SuspendCallContinuation(ManagedConfigurationClientProviderImpl owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object b(Object object) {
        this.result = object;
        // Marks the call as a resumption.
        this.label |= 0x80000000;
        return owner.getManagedConfigurationClient(this);
    }
}
