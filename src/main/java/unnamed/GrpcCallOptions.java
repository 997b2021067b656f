package unnamed;

import io.grpc.CallOptions;

/** gRPC call options; {@code a} is the default. */
public class GrpcCallOptions {
    public static final GrpcCallOptions a = new GrpcCallOptions(CallOptions.DEFAULT);

    public final CallOptions options;

    public GrpcCallOptions(CallOptions options) {
        this.options = options;
    }

    @Override
    public String toString() {
        return options.toString();
    }
}
