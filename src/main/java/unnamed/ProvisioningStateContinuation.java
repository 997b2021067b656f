/*
 * Two-argument suspend lambda that, for each int it receives, calls sendNotification on the stored
 * PrivateNetworkManager with that int and the stored state. The entry a converts the Number
 * argument and goes through c, which makes a fresh instance holding the int, then runs that
 * instance's b.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

final class ProvisioningStateContinuation extends nkn implements Function2<Object, Object, Object> {
    int value;
    int label;
    final PrivateNetworkManager manager;
    final ManagedConfigurationGrpc state;

    public ProvisioningStateContinuation(PrivateNetworkManager privateNetworkManager, ManagedConfigurationGrpc managedConfigurationGrpc, Continuation continuation) {
        super(2, continuation);
        this.manager = privateNetworkManager;
        this.state = managedConfigurationGrpc;
    }

    @Override
    public final Object a(Object obj, Object obj2) {
        // Any Number is accepted and cut to int by intValue, e.g. a Long 5 becomes 5.
        int intValue = ((Number) obj).intValue();
        return ((ProvisioningStateContinuation) c(Integer.valueOf(intValue), (Continuation) obj2)).b(Unit.INSTANCE);
    }

    @Override
    public final Object b(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        msp.w(obj);
        if (i == 0) {
            int i2 = this.value;
            PrivateNetworkManager privateNetworkManager = this.manager;
            ManagedConfigurationGrpc managedConfigurationGrpc = this.state;
            // Setting label 1 before the call means a resume after COROUTINE_SUSPENDED returns
            // Unit instead of sending the notification a second time.
            this.label = 1;
            if (privateNetworkManager.sendNotification(i2, managedConfigurationGrpc, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation c(Object obj, Continuation continuation) {
        ProvisioningStateContinuation provisioningStateContinuation = new ProvisioningStateContinuation(this.manager, this.state, continuation);
        provisioningStateContinuation.value = ((Number) obj).intValue();
        return provisioningStateContinuation;
    }
}
