package unnamed;

import io.grpc.MethodDescriptor;

/**
 * The builder of {@link RpcMethodDescriptor}, whose callers set its parts as fields; it builds a
 * served {@link MethodDescriptor}.
 */
public class DescriptorBuilder {
    public MethodDescriptor.MethodType type;
    public String fullMethodName;
    public MethodDescriptor.Marshaller requestMarshaller;
    public MethodDescriptor.Marshaller responseMarshaller;
    private boolean sampledToLocalTracing;

    DescriptorBuilder() {}

    /** Marks the method to be sampled into local tracing. */
    public final void enableSampling() {
        this.sampledToLocalTracing = true;
    }

    /** Marks the method to be sampled into local tracing. */
    public final void enableSampledToLocalTracing() {
        this.sampledToLocalTracing = true;
    }

    public final RpcMethodDescriptor build() {
        return new RpcMethodDescriptor(MethodDescriptor.newBuilder(requestMarshaller, responseMarshaller)
                .setType(type)
                .setFullMethodName(fullMethodName)
                .setSampledToLocalTracing(sampledToLocalTracing)
                .build());
    }
}
