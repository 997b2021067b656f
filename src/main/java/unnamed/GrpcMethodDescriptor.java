package unnamed;

import io.grpc.MethodDescriptor;

/**
 * A gRPC method descriptor: its callers read the type as {@code a}; the
 * served descriptor it hands on to is {@link #descriptor}.
 */
public class GrpcMethodDescriptor {
    public final MethodDescriptor.MethodType a;
    public final MethodDescriptor descriptor;

    GrpcMethodDescriptor(MethodDescriptor descriptor) {
        this.descriptor = descriptor;
        this.a = descriptor.getType();
    }

    /** A new builder (MethodDescriptor.newBuilder). */
    public static mod a() {
        return new mod();
    }

    /** "service/method" (MethodDescriptor.generateFullMethodName). */
    public static String c(String fullServiceName, String methodName) {
        return MethodDescriptor.generateFullMethodName(fullServiceName, methodName);
    }

    public final String getFullMethodName() {
        return descriptor.getFullMethodName();
    }

    @Override
    public String toString() {
        return descriptor.toString();
    }
}
