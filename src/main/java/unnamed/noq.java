package unnamed;

import io.grpc.ServiceDescriptor;

/** The builder of {@link mpm}: a service name and the methods added with {@link #l}. */
public final class noq {
    private final ServiceDescriptor.Builder builder;

    public noq(String serviceName) {
        this.builder = ServiceDescriptor.newBuilder(serviceName);
    }

    public final noq l(mog method) {
        builder.addMethod(method.descriptor);
        return this;
    }

    final ServiceDescriptor build() {
        return builder.build();
    }
}
