package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface SessionHandle {
    /**
     * Receives the session's byte count and returns the figure used in progress measurements.
     */
    long computeBacklog(long j);
    /**
     * Supplies the flow that drives traffic over the session's socket.
     */
    Flow asFlow();
}
