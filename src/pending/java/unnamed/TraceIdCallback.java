package unnamed;

import java.util.UUID;

/**
 * Called with a pending result and the UUID trace id attached to it.
 */
public interface TraceIdCallback {
    void onTraceUpdate(PendingResult future, UUID traceId);
}
