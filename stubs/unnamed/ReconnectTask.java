/*
 * Stand-in for gRPC's subchannel reconnect task (package private in grpc-core): the scheduled
 * reconnect and delayed shutdown handles, and the backoff between attempts.
 */
package unnamed;

import io.grpc.SynchronizationContext;

public abstract class ReconnectTask extends SyncTask {
    SynchronizationContext.ScheduledHandle reconnectFuture;
    SynchronizationContext.ScheduledHandle shutdownFuture;
    final Backoff backoff = new Backoff();

    /** Whether a backoff wait is under way; reset starts the next attempt without one. */
    static final class Backoff {
        boolean pending;

        void reset() {
            pending = false;
        }

        boolean isPending() {
            return pending;
        }
    }
}
