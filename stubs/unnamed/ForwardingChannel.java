/*
 * Stand-in for gRPC's forwarding managed channel as the first commit's inlined shutdownNow
 * (CallbackAdapter kind 5) reads it: the channel it forwards to (delegate). grpc-core's own class
 * is package-private.
 */
package unnamed;

import io.grpc.ManagedChannel;

public abstract class ForwardingChannel extends ManagedChannel {
    public final ManagedChannel delegate;

    protected ForwardingChannel(ManagedChannel delegate) {
        this.delegate = delegate;
    }
}
