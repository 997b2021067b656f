/*
 * Startup hook that, when start is called with a Context, submits a TaskRunnable2 built from that
 * context and the constant 4 to the injected scheduled executor. It returns the executor's
 * ListenableFuture, so the caller can wait on or chain the submitted task.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.ListeningExecutorService;
import android.content.Context;
import com.google.common.util.concurrent.ListenableFuture;

final class ExecutorStartupListener implements StartupListener {
    public static final Logger6 LOG_KEY =
            Logger6.create("com/google/android/apps/scone/ins/InsStartupListener");
    private final ListeningScheduledExecutorService executor;

    public ExecutorStartupListener(ListeningScheduledExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public final ListenableFuture start(Context context) {
        // The cast only picks the submit overload; a ListeningScheduledExecutorService already is
        // a ListeningExecutorService, so it cannot fail.
        return ((ListeningExecutorService) this.executor).submit(new TaskRunnable2(context,
                4));
    }
}
