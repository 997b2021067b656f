package unnamed;

import io.grpc.CallOptions;

/** gRPC call options under their readable name; see {@link mlb}. */
public final class RpcCallOptions extends mlb {
    public static final RpcCallOptions DEFAULT = new RpcCallOptions(CallOptions.DEFAULT);

    public RpcCallOptions(CallOptions options) {
        super(options);
    }
}
