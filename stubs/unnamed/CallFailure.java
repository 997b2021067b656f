/*
 * Stand-in for an outside RPC client's failed outcome (its library is not known; no registry serves
 * it): the gRPC status the call failed with.
 */
package unnamed;

import io.grpc.Status;

public final class CallFailure {
    final Status status;

    private CallFailure(Status status) {
        this.status = status;
    }

    static CallFailure of(Status status) {
        return new CallFailure(status);
    }
}
