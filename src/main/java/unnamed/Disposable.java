package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * The lock a lifecycle-bound block runs under: lock suspends the caller until the lock is free and
 * takes it, dispose gives it back. One block at a time runs, so a block started again on the next
 * start event waits for the one before it to finish.
 */
public final class Disposable {
    private final Mutex mutex = MutexKt.Mutex(false);

    /** Takes the lock; returns the suspended marker while the caller waits for it. */
    public final Object lock(Continuation<? super Unit> continuation) {
        return mutex.lock(null, continuation);
    }

    /** Gives the lock back. */
    public final void dispose() {
        mutex.unlock(null);
    }
}
