package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import io.grpc.ClientCall;

/** Starts a unary gRPC call and gives its one response as a future; see {@link UnaryCalls}. */
public final class SingleFutureCallAdapter {

    private SingleFutureCallAdapter() {}

    public static ListenableFuture startUnaryCall(ClientCall call, Object request) {
        return UnaryCalls.futureUnaryCall(call, request);
    }
}
