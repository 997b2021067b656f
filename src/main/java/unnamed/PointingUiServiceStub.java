package unnamed;

/**
 * The asynchronous stub of the pointing UI server, which ChannelProvider makes for the keep-alive
 * pointing listener; the listener starts its pointing info call on the stub's channel and options.
 */
public final class PointingUiServiceStub extends RpcStub {

    public PointingUiServiceStub(GrpcChannel channel, GrpcCallOptions callOptions) {
        super(channel, callOptions);
    }

    @Override
    public final ngg a(GrpcChannel channel, GrpcCallOptions callOptions) {
        return new PointingUiServiceStub(channel, callOptions);
    }
}
