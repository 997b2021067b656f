package unnamed;

import io.grpc.CallOptions;

/** The call option that holds the extra stream-tracer factories of a call, as a list. */
public final class TracerOptions {
    public static final CallOptions.Key TRACER_FACTORIES_KEY = CallOptions.Key.create("TracerOptions.TRACER_FACTORIES_KEY");

    private TracerOptions() {}
}
