/*
 * Exposes persistent-logging status as futures, and all of the work goes through one
 * SerialExecutor built around the supplied executor. loadStatus submits one WorkerCallable.
 * getPersistentLoggingAsync submits another and chains an AsyncDispatchFunction on the same
 * executor.
 */
package unnamed;

import java.util.Optional;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.ListenableFuture;

public final class PersistentLoggingHelper {
    private final Executor executor;
    /**
     * Copy-on-write gives each iteration a snapshot that is unaffected by adds or removes made at
     * the same time.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public Optional pendingResult = Optional.empty();
    public static final Logger6 logger = Logger6.forClass("com/google/android/apps/scone/satellite/common/enablement/impl/SatellitePersistentLoggingHelperImpl");

    public PersistentLoggingHelper(Executor executor) {
        this.executor = new SerialExecutor(executor);
    }

    public final ListenableFuture getPersistentLoggingAsync() {
        WorkerCallable task = new WorkerCallable(this, 16);
        Executor executor = this.executor;
        return kub.g(kox.s(task, executor), new AsyncDispatchFunction(this, 6), executor);
    }

    public final ListenableFuture loadStatus() {
        return kox.s(new WorkerCallable(this, 15), this.executor);
    }
}
