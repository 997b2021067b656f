/*
 * Continuation for DiagnosticCallTestServiceImpl.monitorCallDuration that keeps the call and the
 * last result between suspensions. b stores the result, sets the sign bit of label and calls
 * monitorCallDuration again with nulls and itself.
 */
package unnamed;

import android.telecom.Call;
import kotlin.coroutines.Continuation;

final class PollCallContinuation extends nkj {
    Call call;
    int label;
    final DiagnosticCallTestServiceImpl owner;
    Object result;

    public PollCallContinuation(DiagnosticCallTestServiceImpl service, Continuation continuation) {
        super(continuation);
        this.owner = service;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.monitorCallDuration(null, null, null, this);
    }
}
