package unnamed;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

/**
 * A gRPC stub under its shrunk name: its callers read the channel as {@code a} and the call
 * options as {@code b}, and make a copy with other ones through {@link #a(GrpcChannel, GrpcCallOptions)}.
 */
public abstract class ngg extends AbstractStub<ngg> {
    public final GrpcChannel a;
    public final GrpcCallOptions b;

    protected ngg(GrpcChannel channel, GrpcCallOptions callOptions) {
        super(channel, callOptions.options);
        this.a = channel;
        this.b = callOptions;
    }

    /** A stub of this kind on the channel with the options. */
    public abstract ngg a(GrpcChannel channel, GrpcCallOptions callOptions);

    @Override
    protected final ngg build(Channel channel, CallOptions callOptions) {
        return a(GrpcChannel.of(channel), new GrpcCallOptions(callOptions));
    }

    /** A stub made by the factory on the channel, with the default options. */
    public static ngg f(AbstractStub.StubFactory factory, GrpcChannel channel) {
        return (ngg) AbstractStub.newStub(factory, channel);
    }
}
