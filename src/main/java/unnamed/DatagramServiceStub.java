package unnamed;

/** The stub of the satellite datagram service, on which DatagramSender starts its calls. */
public final class DatagramServiceStub extends RpcStub {

    public DatagramServiceStub(GrpcChannel channel, GrpcCallOptions callOptions) {
        super(channel, callOptions);
    }

    @Override
    public final ngg a(GrpcChannel channel, GrpcCallOptions callOptions) {
        return new DatagramServiceStub(channel, callOptions);
    }
}
