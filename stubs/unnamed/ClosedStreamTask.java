/*
 * Stand-in for gRPC's delayed-stream close callback (package private in grpc-core): the stream whose
 * listener it closes.
 */
package unnamed;

public class ClosedStreamTask {
    final BufferedStream stream;

    ClosedStreamTask(BufferedStream stream) {
        this.stream = stream;
    }
}
