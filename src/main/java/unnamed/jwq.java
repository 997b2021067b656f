package unnamed;

import io.grpc.MethodDescriptor;

/** A gRPC method descriptor under another shrunk name; see {@link GrpcMethodDescriptor}. */
public final class jwq extends GrpcMethodDescriptor {

    jwq(MethodDescriptor descriptor) {
        super(descriptor);
    }

    /** A new builder (MethodDescriptor.newBuilder). */
    public static jwn a() {
        return new jwn();
    }
}
