package unnamed;

/** A gRPC stub under its readable name: its channel and call options; see {@link ngg}. */
public abstract class RpcStub extends nge {
    public final GrpcChannel channel;
    public final GrpcCallOptions callOptions;

    protected RpcStub(GrpcChannel channel, GrpcCallOptions callOptions) {
        super(channel, callOptions);
        this.channel = channel;
        this.callOptions = callOptions;
    }
}
