package unnamed;

import io.grpc.Metadata;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.stub.ServerCalls;

/**
 * Handles the calls of one unary or server-streaming method with the service's method handlers
 * (ServerCalls.asyncUnaryCall and asyncServerStreamingCall).
 */
public final class AsyncMethodCallHandler implements ServerCallHandler {
    private final ServerCallHandler handler;

    public AsyncMethodCallHandler(Object method, boolean serverStreaming) {
        this.handler = serverStreaming
                ? ServerCalls.asyncServerStreamingCall((ServerCalls.ServerStreamingMethod) method)
                : ServerCalls.asyncUnaryCall((ServerCalls.UnaryMethod) method);
    }

    @Override
    public ServerCall.Listener startCall(ServerCall call, Metadata headers) {
        return handler.startCall(call, headers);
    }
}
