/*
 * Suspending two-argument lambda that turns a timed step on one telecom call into a boolean. b
 * converts timeout to milliseconds and builds a CallTestSessionContinuation over the call, the
 * owning service and the connected and disconnected call sets. It passes that block and itself to
 * nch.s. c copies every captured value onto a new instance bound to the given continuation, and a
 * runs c and then b with Unit.
 */
package unnamed;

import android.telecom.Call;

import java.time.Duration;

import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class CallDisconnectWait extends nkn implements Function2<Object, Object, Object> {

    final Call call;
    /**
     * 0 before the first run; set to 1 just before the suspending call, so a resumed b skips setup
     * and reads obj as the result.
     */
    int label;
    final DiagnosticCallTestServiceImpl owner;
    final Set connectedCalls;
    final Set disconnectedCalls;
    final Duration timeout;

    public CallDisconnectWait(Duration duration, Call call, DiagnosticCallTestServiceImpl service, Set set, Set set2, Continuation continuation) {
        super(2, continuation);
        this.timeout = duration;
        this.call = call;
        this.owner = service;
        this.connectedCalls = set;
        this.disconnectedCalls = set2;
    }

    @Override
    public final Object a(Object obj, Object obj2) {
        CallDisconnectWait wait = (CallDisconnectWait) c((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return wait.b(unit);
    }

    @Override
    public final Object b(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        msp.w(obj);
        // When b is resumed, label is 1 and obj already holds the outcome, so this whole block is
        // skipped.
        if (i == 0) {
            Duration duration = this.timeout;
            Call call = this.call;
            DiagnosticCallTestServiceImpl diagnosticCallTestServiceImpl = this.owner;
            Set set = this.connectedCalls;
            Set set2 = this.disconnectedCalls;
            // Duration.toMillis throws ArithmeticException when timeout is too large to fit in a
            // long count of milliseconds.
            long millis = duration.toMillis();
            CallTestSessionContinuation waitBlock = new CallTestSessionContinuation(call, diagnosticCallTestServiceImpl, set, set2, null, 6);
            this.label = 1;
            obj = nch.s(millis, waitBlock, this);
            // If nch.s suspended, the marker is returned at once and the outcome arrives later
            // through b with label 1.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Boolean bool = (Boolean) obj;
        // A null outcome counts as false instead of throwing on unboxing.
        return bool != null ? bool.booleanValue() : false;
    }

    @Override
    public final Continuation c(Object obj, Continuation continuation) {
        return new CallDisconnectWait(this.timeout, this.call, this.owner, this.connectedCalls, this.disconnectedCalls, continuation);
    }
}
