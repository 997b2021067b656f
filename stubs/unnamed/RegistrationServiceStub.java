/*
 * Stand-in for the generated gRPC future stub of the Stargate registration service (outside code:
 * generated from the server's API, which no registry serves). Plain stand-in: register is one
 * unary call on the stub's channel, its messages written and read by the app's ProtoMarshaller;
 * the method path is this stand-in's own.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.stub.AbstractFutureStub;
import io.grpc.stub.ClientCalls;

public final class RegistrationServiceStub extends AbstractFutureStub<RegistrationServiceStub> {
    public static final String SERVICE_NAME = "stargate.RegistrationService";

    @SuppressWarnings("unchecked")
    public static final MethodDescriptor<RegistrationRequest, RegistrationResponse> REGISTER =
            MethodDescriptor.<RegistrationRequest, RegistrationResponse>newBuilder(
                            (MethodDescriptor.Marshaller) new ProtoMarshaller(RegistrationRequest.DEFAULT_INSTANCE),
                            (MethodDescriptor.Marshaller) new ProtoMarshaller(RegistrationResponse.DEFAULT_INSTANCE))
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "Register"))
                    .build();

    public RegistrationServiceStub(Channel channel, CallOptions callOptions) {
        super(channel, callOptions);
    }

    @Override
    protected RegistrationServiceStub build(Channel channel, CallOptions callOptions) {
        return new RegistrationServiceStub(channel, callOptions);
    }

    /** Asks for the device's registration; the answer holds its status number. */
    public ListenableFuture<RegistrationResponse> register(RegistrationRequest request) {
        return ClientCalls.futureUnaryCall(getChannel().newCall(REGISTER, getCallOptions()), request);
    }
}
