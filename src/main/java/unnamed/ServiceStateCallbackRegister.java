/*
 * Registers a telephony callback as the body of a two-argument coroutine lambda. Method a builds a
 * fresh copy for the given scope and continuation through c and runs that copy's body b with Unit,
 * and b makes the registration. Each copy carries over the manager and the callback, so every run
 * registers the same callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Registers the ServiceStateCallback with the subscription's TelephonyManager, run in the private
 * network telephony manager's callback context. Callbacks run on that manager's executor.
 */
final class ServiceStateCallbackRegister extends nkn implements Function2<Object, Object, Object> {
    final PrivateNetworkTelephonyManager manager;
    final ServiceStateCallback callback;

    public ServiceStateCallbackRegister(PrivateNetworkTelephonyManager manager, ServiceStateCallback callback, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final Object a(Object p1, Object p2) {
        return ((ServiceStateCallbackRegister) c((CoroutineScope) p1, (Continuation) p2)).b(Unit.INSTANCE);
    }

    @Override
    public final Object b(Object obj) {
        msp.w(obj);
        PrivateNetworkTelephonyManager manager = this.manager;
        manager.getTelephonyManager().registerTelephonyCallback(manager.executor, this.callback);
        // Returning Unit right after registering lets the coroutine finish without suspending;
        // ServiceStateCallbackUnregister removes the callback later.
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation c(Object obj, Continuation continuation) {
        return new ServiceStateCallbackRegister(this.manager, this.callback, continuation);
    }
}
