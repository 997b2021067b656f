package unnamed;

import io.grpc.CallOptions;

/** gRPC call options under their shrunk name; {@code a} is the default. */
public class mlb {
    public static final mlb a = new mlb(CallOptions.DEFAULT);

    public final CallOptions options;

    public mlb(CallOptions options) {
        this.options = options;
    }

    @Override
    public String toString() {
        return options.toString();
    }
}
