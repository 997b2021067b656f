/*
 * On resume this continuation stores the value, flags label and calls
 * ManagedConfigurationServiceImpl.getPrivateNetworkProfiles again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class ManagedConfigContinuation extends nkj {
    Object result;
    int label;
    final ManagedConfigurationServiceImpl owner;

    public ManagedConfigContinuation(ManagedConfigurationServiceImpl owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object b(Object result) {
        this.result = result;
        // Sign bit marks this continuation as being resumed.
        this.label |= 0x80000000;
        // The flag turns label 0 into 0x80000000, and result keeps the resumed value for that
        // call.
        return this.owner.getPrivateNetworkProfiles(this);
    }
}
