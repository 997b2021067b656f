/*
 * Stand-in for gRPC's orphan-tracking channel wrapper as the first commit's inlined shutdownNow
 * (CallbackAdapter kind 5) reads it: a forwarding channel whose cleanup reference is cleared once
 * the channel is shut down, so it is not reported as orphaned. grpc-core's own class is
 * package-private; nothing in the app makes one, so it stays abstract.
 */
package unnamed;

import io.grpc.ManagedChannel;

import java.lang.ref.WeakReference;

public abstract class OrphanChannelWrapper extends ForwardingChannel {
    public final WeakReference<OrphanChannelWrapper> cleanupRef = new WeakReference<>(this);

    protected OrphanChannelWrapper(ManagedChannel delegate) {
        super(delegate);
    }
}
