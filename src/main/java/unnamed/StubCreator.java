package unnamed;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

/**
 * Makes the stubs of the app's services on a channel; kind 0 makes {@link RegistrationServiceStub}s,
 * kind 1 {@link EmergencyContactsStub}s, kind 2 {@link DatagramServiceStub}s.
 */
public final class StubCreator implements AbstractStub.StubFactory {
    private final int kind;

    public StubCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public AbstractStub newStub(Channel channel, CallOptions callOptions) {
        switch (this.kind) {
            case 0:
                return new RegistrationServiceStub(channel, callOptions);
            case 1:
                return new EmergencyContactsStub(GrpcChannel.of(channel), new GrpcCallOptions(callOptions));
            case 2:
                return new DatagramServiceStub(GrpcChannel.of(channel), new GrpcCallOptions(callOptions));
            default:
                throw new IllegalArgumentException("No stub of kind " + this.kind);
        }
    }
}
