package unnamed;

import io.grpc.ServiceDescriptor;

/** A gRPC service descriptor: {@code a} is the service name. */
public class GrpcServiceDescriptor {
    public final String a;
    public final ServiceDescriptor descriptor;

    public GrpcServiceDescriptor(GrpcServiceDescriptorBuilder builder) {
        this.descriptor = builder.build();
        this.a = descriptor.getName();
    }

    @Override
    public String toString() {
        return descriptor.toString();
    }
}
