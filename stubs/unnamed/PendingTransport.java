/*
 * Stand-in for gRPC's delayed client transport (io.grpc.internal.DelayedClientTransport, package
 * private in grpc-core): holds streams until a subchannel picker is known, and cancels them when
 * shut down now.
 */
package unnamed;

import io.grpc.LoadBalancer;
import io.grpc.Status;
import io.grpc.internal.ClientStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public class PendingTransport {
    final Object lock = new Object();
    final Collection<ClientStream> pendingStreams = new LinkedHashSet<>();
    LoadBalancer.SubchannelPicker picker;
    Status shutdownStatus;

    /** Takes a new picker; null (entering IDLE) forgets the last one and keeps the streams waiting. */
    void reprocess(LoadBalancer.SubchannelPicker newPicker) {
        if (newPicker != null) {
            throw new UnsupportedOperationException("PendingTransport.reprocess: no caller shows how a picked stream starts");
        }
        synchronized (lock) {
            picker = null;
        }
    }

    /** Takes no new streams; those waiting stay. */
    void shutdown(Status status) {
        synchronized (lock) {
            if (shutdownStatus == null) {
                shutdownStatus = status;
            }
        }
    }

    /** Shuts down and cancels every waiting stream with status. */
    void shutdownNow(Status status) {
        shutdown(status);
        List<ClientStream> streams;
        synchronized (lock) {
            streams = new ArrayList<>(pendingStreams);
            pendingStreams.clear();
        }
        for (ClientStream stream : streams) {
            stream.cancel(status);
        }
    }
}
