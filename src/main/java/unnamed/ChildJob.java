package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;

/**
 * Completion handler on one job of a wait-for-all. A job that fails resumes the wait with its
 * failure (only the first failure wins) and releases every other job's handler through the
 * disposer in node; the last job to complete normally resumes the wait with Unit.
 */
public final class ChildJob implements Function1<Throwable, Unit> {
    final ChildrenHolder holder;
    final CancellableContinuation continuation;
    /** The registration of this handler on its job, set right after invokeOnCompletion. */
    public DisposableHandle handle;
    /** Where the shared disposer is attached once every job has its handler. */
    public final DisposerSlot node = new DisposerSlot();

    public ChildJob(ChildrenHolder holder, CancellableContinuation continuation) {
        this.holder = holder;
        this.continuation = continuation;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (cause != null) {
            Object token = continuation.tryResumeWithException(cause);
            if (token != null) {
                continuation.completeResume(token);
                AllDisposer disposer = node.disposer;
                if (disposer != null) {
                    disposer.dispose();
                }
            }
        } else if (holder.notCompletedCount.decrementAndGet() == 0) {
            continuation.resumeWith(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    /** Holds the disposer that releases every job's handler of the same wait. */
    public static final class DisposerSlot {
        volatile AllDisposer disposer;

        public void attach(AllDisposer disposer) {
            this.disposer = disposer;
        }
    }
}
