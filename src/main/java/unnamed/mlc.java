package unnamed;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.MethodDescriptor;

/** A gRPC channel under its shrunk name, whose callers start calls with {@link #b}. */
public abstract class mlc extends Channel {

    /** Starts a call of the method with the options (Channel.newCall). */
    public final ClientCall b(mog method, mlb options) {
        return newCall(method.descriptor, options.options);
    }

    /** Starts a call of the method with the options; see {@link #b}. */
    public final ClientCall newCall(mog method, mlb options) {
        return b(method, options);
    }

    /** The channel as this name, wrapping one that is not. */
    static mlc of(Channel channel) {
        if (channel instanceof mlc) {
            return (mlc) channel;
        }
        return new mlc() {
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
