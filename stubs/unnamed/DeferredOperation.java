/*
 * Stand-in for gRPC's operations deferred until a real stream or call exists (package private in
 * grpc-core): each performs itself.
 */
package unnamed;

public interface DeferredOperation {
    void perform();
}
