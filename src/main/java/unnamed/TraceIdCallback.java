/*
 * Callback interface that receives a ListenableFuture together with the UUID of its trace.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

public interface TraceIdCallback {
    void onTraceUpdate(ListenableFuture future, UUID traceId);
}
