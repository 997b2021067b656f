package unnamed;

/** A gRPC stub under its readable name: its channel and call options; see {@link ngg}. */
public abstract class RpcStub extends nge {
    public final mlc channel;
    public final mlb callOptions;

    protected RpcStub(mlc channel, mlb callOptions) {
        super(channel, callOptions);
        this.channel = channel;
        this.callOptions = callOptions;
    }
}
