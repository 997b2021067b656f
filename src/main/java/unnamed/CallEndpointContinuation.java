/*
 * Continuation for DiagnosticCallTestServiceImpl.performOutgoingCall that keeps the call, the
 * connection, three untyped slots and the last result between suspensions. b stores the resumed
 * value, flags label and calls performOutgoingCall again with null and zero arguments and itself.
 */
package unnamed;

import android.telecom.Call;
import kotlin.coroutines.Continuation;

final class CallEndpointContinuation extends nkj {
    Call call;
    CallEndpoint2 connection;
    int label;
    final DiagnosticCallTestServiceImpl owner;
    Object param1;
    Object param2;
    Object param3;
    Object result;

    public CallEndpointContinuation(DiagnosticCallTestServiceImpl service, Continuation continuation) {
        super(continuation);
        this.owner = service;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.owner.performOutgoingCall(null, null, 0, null, null, this);
    }
}
