package unnamed;

import io.grpc.ServiceDescriptor;

/** The builder of {@link GrpcServiceDescriptor}: a service name and the methods added with {@link #l}. */
public final class GrpcServiceDescriptorBuilder {
    private final ServiceDescriptor.Builder builder;

    public GrpcServiceDescriptorBuilder(String serviceName) {
        this.builder = ServiceDescriptor.newBuilder(serviceName);
    }

    public final GrpcServiceDescriptorBuilder l(GrpcMethodDescriptor method) {
        builder.addMethod(method.descriptor);
        return this;
    }

    final ServiceDescriptor build() {
        return builder.build();
    }
}
