/*
 * Stand-in for Play core's service-connection task (the maker's Play library, kept out of the
 * build): runs the given remote task once the connection manager has bound its service. The
 * connection is a ServiceConnectionManager, or the older form's ServiceHolder (CallSessionHelper's).
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class BoundServiceTask implements Runnable {
    private final ServiceTask task;

    public BoundServiceTask(Object connection, TaskCompletionSource taskSource,
            TaskCompletionSource completionSource, ServiceTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
