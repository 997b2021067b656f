/*
 * Stand-in for gRPC's forwarding managed channel as the first commit's inlined shutdownNow
 * (CallbackAdapter kind 5) reads it: the channel it forwards to (delegate). grpc-core's own class
 * is package-private.
 */
package unnamed;

public abstract class ForwardingChannel extends ManagedChannelBase {
    public final ManagedChannelBase delegate;

    protected ForwardingChannel(ManagedChannelBase delegate) {
        this.delegate = delegate;
    }
}
