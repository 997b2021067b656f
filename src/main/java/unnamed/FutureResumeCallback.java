package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Uninterruptibles;
import java.util.concurrent.ExecutionException;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Resumes a coroutine suspended on a future once the future is done: with its value, with the
 * cause of its failure, or by cancelling the coroutine when the future was cancelled. The work
 * start-up body of SconeCoroutine adds it as the future's listener (kind 0).
 */
public final class FutureResumeCallback implements Runnable {
    private final ListenableFuture future;
    private final CancellableContinuation continuation;

    public FutureResumeCallback(ListenableFuture future, CancellableContinuation continuation, int kind) {
        this.future = future;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        if (future.isCancelled()) {
            continuation.cancel(null);
            return;
        }
        try {
            continuation.resumeWith(Uninterruptibles.getUninterruptibly(future));
        } catch (ExecutionException e) {
            continuation.resumeWith(ResultKt.createFailure(e.getCause()));
        }
    }
}
