package unnamed;

/** The base of the app's generated stubs; see {@link ngg}. */
public abstract class nge extends ngg {

    protected nge(GrpcChannel channel, GrpcCallOptions callOptions) {
        super(channel, callOptions);
    }

    protected nge(GrpcChannel channel, GrpcCallOptions callOptions, int unused) {
        super(channel, callOptions);
    }

    protected nge(GrpcChannel channel, GrpcCallOptions callOptions, Object unused) {
        super(channel, callOptions);
    }
}
