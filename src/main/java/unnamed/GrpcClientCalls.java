package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import io.grpc.ClientCall;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.StreamObserver;

/** gRPC's client calls. */
public final class GrpcClientCalls {

    private GrpcClientCalls() {}

    /** Sends the request and gives the one response as a future (ClientCalls.futureUnaryCall). */
    public static ListenableFuture a(ClientCall call, Object request) {
        return ClientCalls.futureUnaryCall(call, request);
    }

    /**
     * Sends the request and passes the responses to the observer: one for a unary call, any
     * number for a server-streaming one.
     */
    public static void b(ClientCall call, Object request, StreamObserver observer, boolean streamingResponse) {
        if (streamingResponse) {
            ClientCalls.asyncServerStreamingCall(call, request, observer);
        } else {
            ClientCalls.asyncUnaryCall(call, request, observer);
        }
    }
}
