/*
 * Suspending lambda that joins every Job in listeners one at a time, then passes a CallTestRunner
 * for callId, the service, the callback proxy and the connection to CoroutineUtils.m, and finally
 * removes callId from owner.pendingCalls. label tracks progress: 0 before the first join, 1 while
 * joining and 2 while the runner is outstanding. c copies all captured values onto a new instance,
 * and a runs c and then b with Unit.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ListenerNotifier extends nkn implements Function2<Object, Object, Object> {
    final CallEndpoint2 connection;
    /**
     * Saved iterator over listeners, so a resumed b continues with the next job instead of
     * starting the list again.
     */
    Object iterator;
    int label;
    final List listeners;
    final DiagnosticCallTestServiceImpl owner;
    final CallTestCallbackProxy listener;
    final String callId;

    public ListenerNotifier(List list, DiagnosticCallTestServiceImpl service, String str, CallEndpoint2 connection, CallTestCallbackProxy callTestCallbackProxy, Continuation continuation) {
        super(2, continuation);
        this.listeners = list;
        this.owner = service;
        this.callId = str;
        this.connection = connection;
        this.listener = callTestCallbackProxy;
    }

    @Override
    public final Object a(Object p0, Object p1) {
        ListenerNotifier notifier = (ListenerNotifier) this.c((CoroutineScope) p0, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        return notifier.b(unit);
    }

    // Joins the given jobs, runs the call test, then drops the test's id from the service.
    @Override
    public final Object b(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        Iterator it;
        // label 2 means the runner has finished. The removal sits in finally, so callId is dropped
        // even when resuming throws.
        if (label != 0) {
            if (label != 1) {
                try {
                    msp.w(obj);
                } finally {
                    this.owner.pendingCalls.remove(this.callId);
                }
                return Unit.INSTANCE;
            }
            it = (Iterator) this.iterator;
            msp.w(obj);
        } else {
            msp.w(obj);
            it = this.listeners.iterator();
        }
        while (it.hasNext()) {
            Job job = (Job) it.next();
            // The iterator and label are saved before each join. With three jobs, for example,
            // suspending on the second resumes straight into the third.
            this.iterator = it;
            this.label = 1;
            if (job.join(this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        try {
            DiagnosticCallTestServiceImpl service = this.owner;
            String str = this.callId;
            CallEndpoint2 connection = this.connection;
            CallTestCallbackProxy callTestCallbackProxy = this.listener;
            // The iterator is cleared because the join loop is finished and resumption now goes to
            // the label 2 path.
            this.iterator = null;
            this.label = 2;
            Object result = CoroutineUtils.m(new CallTestRunner(str, service, callTestCallbackProxy, connection, null), this);
            // Any result that did not suspend is replaced by Unit. Only the suspension marker
            // returns early, and removal is then left to the label 2 path.
            if (result != coroutineSingletons) {
                result = Unit.INSTANCE;
            }
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        } catch (Throwable e) {
            // A failing test still removes callId before rethrowing, so it does not stay
            // registered in pendingCalls.
            this.owner.pendingCalls.remove(this.callId);
            throw e;
        }
        // This removal covers the case where the runner completes without suspending.
        this.owner.pendingCalls.remove(this.callId);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation c(Object obj, Continuation continuation) {
        return new ListenerNotifier(this.listeners, this.owner, this.callId, this.connection, this.listener, continuation);
    }
}
