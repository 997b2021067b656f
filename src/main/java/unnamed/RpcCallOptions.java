package unnamed;

import io.grpc.CallOptions;

/** gRPC call options under their readable name; see {@link GrpcCallOptions}. */
public final class RpcCallOptions extends GrpcCallOptions {
    public static final RpcCallOptions DEFAULT = new RpcCallOptions(CallOptions.DEFAULT);

    public RpcCallOptions(CallOptions options) {
        super(options);
    }
}
