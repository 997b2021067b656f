/*
 * Suspend block that receives a Boolean flag and asks the manager to confirm the private network
 * connection for the held configuration with that flag. It returns whatever
 * confirmPrivateNetworkConnection produces.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

final class EnabledStateCoroutine extends nkn implements Function2<Object, Object, Object> {
    int label;
    boolean enabled;
    final PrivateNetworkManager manager;
    final ManagedConfigurationGrpc config;

    public EnabledStateCoroutine(PrivateNetworkManager manager, ManagedConfigurationGrpc config, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.config = config;
    }

    @Override
    public final Object a(Object p1, Object p2) {
        return ((EnabledStateCoroutine) c((Boolean) p1, (Continuation) p2)).b(Unit.INSTANCE);
    }

    @Override
    public final Object b(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        msp.w(obj);
        // On resume, obj is already the confirmation result, so it is returned as it is.
        if (i != 0) {
            return obj;
        }
        boolean z = this.enabled;
        PrivateNetworkManager privateNetworkManager = this.manager;
        ManagedConfigurationGrpc managedConfigurationGrpc = this.config;
        this.label = 1;
        Object confirmPrivateNetworkConnection = privateNetworkManager.confirmPrivateNetworkConnection(managedConfigurationGrpc, z, this);
        // The suspended marker passes through so the caller suspends too; any other value is the
        // finished result.
        return confirmPrivateNetworkConnection == coroutineSingletons ? coroutineSingletons : confirmPrivateNetworkConnection;
    }

    @Override
    public final Continuation c(Object obj, Continuation continuation) {
        EnabledStateCoroutine enabledStateCoroutine = new EnabledStateCoroutine(this.manager, this.config, continuation);
        // The flag is unboxed here, so a null argument would throw NullPointerException.
        enabledStateCoroutine.enabled = ((Boolean) obj).booleanValue();
        return enabledStateCoroutine;
    }
}
