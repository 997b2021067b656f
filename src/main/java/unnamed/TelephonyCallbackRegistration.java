/*
 * Suspend block that registers a MobileDataCallback with the tracker's TelephonyManager, on the
 * tracker's executor, and completes with Unit without suspending. a() first lets c build a fresh
 * instance bound to the new continuation, then runs b on that instance to do the registration.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class TelephonyCallbackRegistration extends nkn implements Function2<Object, Object, Object> {
    final MobileDataTracker telephony;
    final MobileDataCallback callback;

    public TelephonyCallbackRegistration(MobileDataTracker telephony, MobileDataCallback callback, Continuation continuation) {
        super(2, continuation);
        this.telephony = telephony;
        this.callback = callback;
    }

    @Override
    public final Object a(Object obj, Object obj2) {
        Continuation create = c((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return ((TelephonyCallbackRegistration) create).b(unit);
    }

    @Override
    public final Object b(Object obj) {
        msp.w(obj);
        // Callbacks are delivered on telephony.executor, not on the coroutine's dispatcher.
        // Unregistering needs this same callback instance, as TelephonyCallbackUnregister2 uses.
        this.telephony.getTelephonyManager().registerTelephonyCallback(this.telephony.executor, this.callback);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation c(Object obj, Continuation continuation) {
        return new TelephonyCallbackRegistration(this.telephony, this.callback, continuation);
    }
}
