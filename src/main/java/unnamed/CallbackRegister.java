/*
 * Suspend block that registers a call-state telephony callback with the manager's telephony
 * manager, with events delivered on the manager's executor; CallbackUnregister holds the same
 * manager and callback and reverses this.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class CallbackRegister extends nkn implements Function2<Object, Object, Object> {
    final PrivateNetworkManager manager;
    final CallStateCallback callback;

    public CallbackRegister(PrivateNetworkManager privateNetworkManager, CallStateCallback callStateCallback, Continuation continuation) {
        super(2, continuation);
        this.manager = privateNetworkManager;
        this.callback = callStateCallback;
    }

    @Override
    public final Object a(Object p1, Object p2) {
        // a builds a fresh copy through c and runs it with Unit, so each invocation starts from
        // the beginning.
        return ((CallbackRegister) c((CoroutineScope) p1, (Continuation) p2)).b(Unit.INSTANCE);
    }

    @Override
    public final Object b(Object obj) {
        msp.w(obj);
        PrivateNetworkManager privateNetworkManager = this.manager;
        // The block finishes in one step without suspending and returns Unit once registration is
        // done.
        privateNetworkManager.getTelephonyManager().registerTelephonyCallback(privateNetworkManager.executor, this.callback);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation c(Object obj, Continuation continuation) {
        return new CallbackRegister(this.manager, this.callback, continuation);
    }
}
