/*
 * Binds one WebSocket to its connector, for backlog figures and the upload flow. computeBacklog
 * counts bytes no longer waiting in OkHttp's send queue. asFlow builds the upload Flow and runs it
 * on the connector's context with its Job removed.
 */
package unnamed;

import java.util.Objects;

import okhttp3.WebSocket;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class WebSocketSessionHandle implements SessionHandle {
    final WebSocketConnector connector;
    final WebSocket socket;

    public WebSocketSessionHandle(WebSocketConnector connector, WebSocket socket) {
        this.connector = connector;
        this.socket = socket;
    }

    @Override
    public final long computeBacklog(long bytesSent) {
        // 100000 bytes with 30000 still queued gives 70000; a larger queue gives 0.
        return CoroutineAwaiter.max(bytesSent - socket.queueSize(), 0L);
    }

    @Override
    public final Flow asFlow() {
        UploadSenderCoroutine block = new UploadSenderCoroutine(this.socket, null);
        Flow flow = FlowKt.flow(block);
        CoroutineContext context = this.connector.context;
        CoroutineContext.Key jobKey = Job.Key;
        CoroutineContext minusKey = context.minusKey(jobKey);
        if (minusKey.get(jobKey) != null) {
            Objects.toString(minusKey);
            String exceptionMessage = "Flow context cannot contain job in it. Had ".concat(
                    String.valueOf(minusKey));
            throw new IllegalArgumentException(exceptionMessage);
        }
        // An empty context returns the flow unchanged; otherwise flowOn runs the upload in that
        // context.
        if (ArrayEquality.areEqual(minusKey, EmptyCoroutineContext.INSTANCE)) {
            return flow;
        }
        return FlowKt.flowOn(flow, minusKey);
    }
}
