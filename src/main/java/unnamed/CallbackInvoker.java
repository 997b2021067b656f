package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.ClosedSendChannelException;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * The callback a network-request constraint flow hands to the shared network callback
 * (ConnectivityCoroutine 1, kind 3): the first state that arrives cancels the job that would
 * report the constraint unmet after the timeout, and each state goes to the flow.
 */
public final class CallbackInvoker implements Function1 {
    private final Job timeoutJob;
    private final ProducerScope scope;
    private final int kind;

    public CallbackInvoker(Job timeoutJob, ProducerScope scope, int kind) {
        this.timeoutJob = timeoutJob;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        if (kind != 3) {
            throw new IllegalStateException("Unknown callback kind " + kind);
        }
        timeoutJob.cancel(null);
        try {
            scope.offer(state);
        } catch (ClosedSendChannelException e) {
            // The flow has ended; like a failed trySend, the state is dropped.
        }
        return Unit.INSTANCE;
    }
}
