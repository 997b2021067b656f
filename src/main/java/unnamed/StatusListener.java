package unnamed;

import io.grpc.Status;

/**
 * Adds onStatus, which delivers an RPC status, to BaseListener.
 */
public interface StatusListener extends BaseListener {
    void onStatus(Status status);
}
