/*
 * Suspend block that registers an ActiveDataSubscriptionListener with the manager's telephony
 * manager, with callbacks on the manager's executor, so id changes start reaching the listener's
 * producer scope. TelephonyCallbackUnregister3 takes the same pair and removes the listener.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class TelephonyCallbackRegister extends nkn implements Function2<Object, Object, Object> {
    final PrivateNetworkManager manager;
    final ActiveDataSubscriptionListener callback;

    public TelephonyCallbackRegister(PrivateNetworkManager manager, ActiveDataSubscriptionListener activeDataSubscriptionListener, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.callback = activeDataSubscriptionListener;
    }

    @Override
    public final Object a(Object p1, Object p2) {
        // a makes a fresh copy through c and runs it with Unit, so every invocation starts from
        // the beginning.
        return ((TelephonyCallbackRegister) c((CoroutineScope) p1, (Continuation) p2)).b(Unit.INSTANCE);
    }

    @Override
    public final Object b(Object obj) {
        msp.w(obj);
        PrivateNetworkManager privateNetworkManager = this.manager;
        // Registration completes in this one step; the block returns Unit without suspending.
        privateNetworkManager.getTelephonyManager().registerTelephonyCallback(privateNetworkManager.executor, this.callback);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation c(Object obj, Continuation continuation) {
        return new TelephonyCallbackRegister(this.manager, this.callback, continuation);
    }
}
