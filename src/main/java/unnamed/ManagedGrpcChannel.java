/*
 * Wraps a gRPC ManagedChannel so it can serve as this program's GrpcChannel. New calls, the
 * authority and toString go straight to the delegate, and so do the shutdown and termination
 * methods.
 */
package unnamed;

import io.grpc.CallOptions;
import io.grpc.ClientCall;
import io.grpc.ManagedChannel;
import io.grpc.MethodDescriptor;
import java.util.concurrent.TimeUnit;

/** A managed gRPC channel: it hands every call on to the served channel. */
public class ManagedGrpcChannel extends GrpcChannel {
    public final ManagedChannel delegate;

    public ManagedGrpcChannel(ManagedChannel delegate) {
        this.delegate = delegate;
    }

    @Override
    public <ReqT, RespT> ClientCall<ReqT, RespT> newCall(MethodDescriptor<ReqT, RespT> method, CallOptions options) {
        return delegate.newCall(method, options);
    }

    @Override
    public String authority() {
        return delegate.authority();
    }

    /**
     * Returns this rather than the delegate's result so calls can chain, as in
     * shutdown().awaitTermination(5, TimeUnit.SECONDS).
     */
    public final ManagedGrpcChannel shutdown() {
        delegate.shutdown();
        return this;
    }

    public final ManagedGrpcChannel shutdownNow() {
        delegate.shutdownNow();
        return this;
    }

    public final boolean isShutdown() {
        return delegate.isShutdown();
    }

    public final boolean isTerminated() {
        return delegate.isTerminated();
    }

    /**
     * Blocks for up to timeout in unit and returns true only if the delegate has terminated by
     * then. An interrupt while waiting propagates as InterruptedException.
     */
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
