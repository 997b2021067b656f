/*
 * Stand-in for gRPC's managed channel as the first commit's inlined shutdownNow (CallbackAdapter
 * kind 5) reads the delegate of a ForwardingChannel; grpc-core's own internals are package-private.
 */
package unnamed;

public abstract class ManagedChannelBase {
}
