package unnamed;

import io.grpc.Metadata;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.kotlin.ServerCalls;
import kotlin.coroutines.CoroutineContext;

/**
 * Handles the calls of a server-streaming method in the context: each request is handed to the
 * method's implementation and the flow it returns is sent back (grpc-kotlin's
 * serverStreamingServerMethodDefinition).
 */
public final class CoroutineServerStreamingHandler implements ServerCallHandler {
    private final ServerCallHandler handler;

    public CoroutineServerStreamingHandler(CoroutineContext context, MethodHandler method) {
        this.handler = ServerCalls.INSTANCE
                .serverStreamingServerMethodDefinition(context, method.method.descriptor, method.implementation)
                .getServerCallHandler();
    }

    @Override
    public ServerCall.Listener startCall(ServerCall call, Metadata headers) {
        return handler.startCall(call, headers);
    }
}
