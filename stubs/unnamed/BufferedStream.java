/*
 * Stand-in for gRPC's delayed stream listener side (io.grpc.internal.DelayedStream, package private
 * in grpc-core): callbacks queued for the listener until the real stream starts, and how it closed.
 */
package unnamed;

import io.grpc.Metadata;
import io.grpc.Status;
import io.grpc.internal.ClientStreamListener;
import java.util.ArrayList;
import java.util.List;

public class BufferedStream {
    final ClientStreamListener listener;
    volatile boolean closed;
    CloseInfo closeInfo;
    private List<Runnable> pendingCallbacks = new ArrayList<>();

    BufferedStream(ClientStreamListener listener) {
        this.listener = listener;
    }

    /** Runs the queued callbacks in order, including those queued while they run. */
    static void drainPending(BufferedStream stream) {
        while (true) {
            List<Runnable> toRun;
            synchronized (stream) {
                if (stream.pendingCallbacks.isEmpty()) {
                    return;
                }
                toRun = stream.pendingCallbacks;
                stream.pendingCallbacks = new ArrayList<>();
            }
            for (Runnable callback : toRun) {
                callback.run();
            }
        }
    }

    /** How the stream closed: what the listener's close receives. */
    static final class CloseInfo {
        final Status status;
        final ClientStreamListener.RpcProgress progress;
        final Metadata trailers;

        CloseInfo(Status status, ClientStreamListener.RpcProgress progress, Metadata trailers) {
            this.status = status;
            this.progress = progress;
            this.trailers = trailers;
        }
    }
}
