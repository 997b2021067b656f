package unnamed;

import io.grpc.MethodDescriptor;

/** A gRPC method descriptor under its readable name; see {@link GrpcMethodDescriptor}. */
public final class RpcMethodDescriptor extends GrpcMethodDescriptor {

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
