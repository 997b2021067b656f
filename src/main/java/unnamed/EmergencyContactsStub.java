package unnamed;

/** The future stub of the emergency contacts service. */
public final class EmergencyContactsStub extends nge {

    public EmergencyContactsStub(GrpcChannel channel, GrpcCallOptions callOptions) {
        super(channel, callOptions);
    }

    @Override
    public final ngg a(GrpcChannel channel, GrpcCallOptions callOptions) {
        return new EmergencyContactsStub(channel, callOptions);
    }
}
