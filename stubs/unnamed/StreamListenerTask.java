/*
 * Stand-in for gRPC's delayed-stream listener callbacks (package private in grpc-core): the stream
 * whose listener they call. The copied runnables called it ListenerTask, which names a listener's
 * work elsewhere.
 */
package unnamed;

public class StreamListenerTask {
    final BufferedStream stream;

    StreamListenerTask(BufferedStream stream) {
        this.stream = stream;
    }
}
