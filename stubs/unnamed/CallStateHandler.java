/*
 * Stand-in for an outside RPC client's call-state handler (its library is not known; no registry
 * serves it): it gets the call's interim gRPC status, its final one, or the error that ended it.
 */
package unnamed;

import io.grpc.Status;

public interface CallStateHandler {
    void onStatus(Status status);

    void onFinalStatus(Status status);

    void onError(Throwable thrown);
}
