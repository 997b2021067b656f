/*
 * Stand-in for an instance held by gRPC's shared resource holder (package private in grpc-core):
 * how many users still hold it; at zero it may be released.
 */
package unnamed;

public class HeldInstance {
    int refCount;
}
