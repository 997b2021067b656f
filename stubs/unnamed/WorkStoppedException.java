/*
 * Stand-in for WorkManager's internal exception that cancels a running worker's coroutine with the
 * stop reason (androidx.work.impl.WorkerStoppedException of the newer, coroutine-based WorkManager
 * the bundled worker wrapper copy was shrunk from; work-runtime 2.9.1, the served version, has no
 * such class). AsyncTraceEndCallback hands its reason to ListenableWorker.stop.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class WorkStoppedException extends CancellationException {
    public final int reason;

    public WorkStoppedException(int reason) {
        this.reason = reason;
    }
}
