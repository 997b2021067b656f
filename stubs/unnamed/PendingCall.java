/*
 * Stand-in for gRPC's pending call (a call held by the managed channel until a config selector is
 * known; package private in grpc-core). The served DelayedClientCall does the holding and cancel.
 */
package unnamed;

import io.grpc.Deadline;
import io.grpc.internal.DelayedClientCall;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class PendingCall extends DelayedClientCall<Object, Object> {
    final ChannelScope scope;

    PendingCall(ChannelScope scope, Executor callExecutor, ScheduledExecutorService scheduler, Deadline deadline) {
        super(callExecutor, scheduler, deadline);
        this.scope = scope;
    }
}
