package unnamed;

import io.grpc.MethodDescriptor;

/** A gRPC method descriptor under its readable name; see {@link mog}. */
public final class RpcMethodDescriptor extends mog {

    RpcMethodDescriptor(MethodDescriptor descriptor) {
        super(descriptor);
    }

    public static RpcMethodDescriptorBuilder newBuilder() {
        return new RpcMethodDescriptorBuilder();
    }

    public static String generateFullMethodName(String fullServiceName, String methodName) {
        return c(fullServiceName, methodName);
    }
}
