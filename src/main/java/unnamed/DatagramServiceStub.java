package unnamed;

/** The stub of the satellite datagram service, on which DatagramSender starts its calls. */
public final class DatagramServiceStub extends RpcStub {

    public DatagramServiceStub(mlc channel, mlb callOptions) {
        super(channel, callOptions);
    }

    @Override
    public final ngg a(mlc channel, mlb callOptions) {
        return new DatagramServiceStub(channel, callOptions);
    }
}
