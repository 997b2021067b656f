/*
 * Stand-in for gRPC's tasks run in a channel's synchronization context (package private in
 * grpc-core): each task does its own work in execute.
 */
package unnamed;

public abstract class SyncTask {
    abstract void execute();
}
