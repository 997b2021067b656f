/*
 * Stand-in for gRPC's registry of the managed channel's uncommitted retriable streams (package
 * private in grpc-core). The copied channel runnables call it CallTracker, a name other callers use
 * for other things. Once shut down, the pending transport goes as soon as no stream is left.
 */
package unnamed;

import io.grpc.Status;
import io.grpc.internal.ClientStream;
import java.util.Collection;
import java.util.HashSet;

public class RetriableStreamRegistry {
    final Object lock = new Object();
    final Collection<ClientStream> streams = new HashSet<>();
    final ChannelCore owner;
    Status shutdownStatus;

    RetriableStreamRegistry(ChannelCore owner) {
        this.owner = owner;
    }

    /** Records the first shutdown; with no stream in flight the pending transport shuts down at once. */
    void shutdown(Status status) {
        boolean idle;
        synchronized (lock) {
            if (shutdownStatus != null) {
                return;
            }
            shutdownStatus = status;
            idle = streams.isEmpty();
        }
        if (idle) {
            owner.pendingTransport.shutdown(status);
        }
    }
}
