package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import io.grpc.ClientCall;
import io.grpc.stub.ClientCalls;

/** Unary gRPC calls whose one response comes as a future. */
public final class UnaryCalls {

    private UnaryCalls() {}

    public static ListenableFuture futureUnaryCall(ClientCall call, Object request) {
        return ClientCalls.futureUnaryCall(call, request);
    }
}
