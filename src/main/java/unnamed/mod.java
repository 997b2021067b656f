package unnamed;

import io.grpc.MethodDescriptor;

/**
 * The builder of {@link GrpcMethodDescriptor}, whose callers set its parts as fields: {@code a} the request
 * marshaller, {@code b} the response marshaller, {@code c} the method type and {@code d} the full
 * method name. It builds a served {@link MethodDescriptor}.
 */
public class mod {
    public MethodDescriptor.Marshaller a;
    public MethodDescriptor.Marshaller b;
    public MethodDescriptor.MethodType c;
    public String d;
    private boolean sampledToLocalTracing;

    mod() {}

    /** Marks the method to be sampled into local tracing. */
    public final void b() {
        this.sampledToLocalTracing = true;
    }

    final MethodDescriptor buildDescriptor() {
        return MethodDescriptor.newBuilder(a, b)
                .setType(c)
                .setFullMethodName(d)
                .setSampledToLocalTracing(sampledToLocalTracing)
                .build();
    }

    public GrpcMethodDescriptor a() {
        return new GrpcMethodDescriptor(buildDescriptor());
    }
}
