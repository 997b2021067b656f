package unnamed;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.MethodDescriptor;

/** A gRPC channel, whose callers start calls with {@link #b}. */
public abstract class GrpcChannel extends Channel {

    /** Starts a call of the method with the options (Channel.newCall). */
    public final ClientCall b(GrpcMethodDescriptor method, GrpcCallOptions options) {
        return newCall(method.descriptor, options.options);
    }

    /** Starts a call of the method with the options; see {@link #b}. */
    public final ClientCall newCall(GrpcMethodDescriptor method, GrpcCallOptions options) {
        return b(method, options);
    }

    /** The channel as this name, wrapping one that is not. */
    static GrpcChannel of(Channel channel) {
        if (channel instanceof GrpcChannel) {
            return (GrpcChannel) channel;
        }
        return new GrpcChannel() {
            @Override
            public <ReqT, RespT> ClientCall<ReqT, RespT> newCall(MethodDescriptor<ReqT, RespT> method, CallOptions options) {
                return channel.newCall(method, options);
            }

            @Override
            public String authority() {
                return channel.authority();
            }
        };
    }
}
